/*
 * Stand-in for the TimelineView of com.github.vipulasri.timelineview (the served versions lack it):
 * a marker with the line above and below it that its row's place in the list calls for.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;
    public int lineType;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour and width are fixed here, and no timeline attributes from the layout are
        // read, unlike the library, which styles the marker and lines from its XML attributes.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4);
    }

    public static int getTimeLineViewType(int position, int total) {
        if (total == 1)
            return ONLYONE;
        if (position == 0)
            return START;
        return position == total - 1 ? END : NORMAL;
    }

    public void initLine(int lineType) {
        this.lineType = lineType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f;
        if (lineType == NORMAL || lineType == END)
            canvas.drawLine(x, 0, x, y, paint);
        if (lineType == NORMAL || lineType == START)
            canvas.drawLine(x, y, x, getHeight(), paint);
        canvas.drawCircle(x, y, x / 2, paint);
    }
}
