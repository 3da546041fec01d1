/*
 * Stand-in for the pull-zoom RecyclerView of com.dinuscxj.pullzoom, which no registry serves: while
 * the list is pulled down at its top, its zoom view grows; on release it takes its height back.
 */
package com.dinuscxj.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PullZoomRecyclerView extends RecyclerView {
    private View zoomView;
    private int zoomHeight;
    private float downY;

    public PullZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        zoomHeight = zoomView.getLayoutParams().height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomView != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
            } else if (action == MotionEvent.ACTION_MOVE && !canScrollVertically(-1) && event.getY() > downY) {
                zoomView.getLayoutParams().height = zoomHeight + (int) (event.getY() - downY) / 2;
                zoomView.requestLayout();
                return true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                zoomView.getLayoutParams().height = zoomHeight;
                zoomView.requestLayout();
            }
        }
        return super.onTouchEvent(event);
    }
}
