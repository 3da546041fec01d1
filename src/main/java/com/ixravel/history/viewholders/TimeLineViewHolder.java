/*
 * One status entry on the chosen order's timeline: a timeline marker plus the status name and
 * date.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.OrdersContract;
import com.ixravel.solosdk.api.models.objects.OrderStatus;

public class TimeLineViewHolder extends RecyclerView.ViewHolder {
    public TimelineView timeline;
    public TextView name;

    public TimeLineViewHolder(Context context, OrdersContract.Presenter presenter, View view, int viewType) {
        super(view);
        timeline = view.findViewById(R.id.timeline);
        // Set once at creation from the view type, and RecyclerView only reuses this holder for
        // rows of that same type.
        timeline.initLine(viewType);
        name = view.findViewById(R.id.name);
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        // Two spaces separate name and date, the same layout getNameAndPrice uses.
        name.setText(orderStatus.getName() + "  " + orderStatus.getDate());
    }
}
