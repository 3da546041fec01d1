/*
 * Renders an order's status timeline. The presenter supplies the step count and binds each step.
 * The TimelineView library turns each position into a line type, which reaches the holder as the
 * view type so that first, middle and last steps can draw their connector lines differently.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.OrdersContract;
import com.ixravel.history.viewholders.TimeLineViewHolder;

public class TimeLineAdapter extends RecyclerView.Adapter {

    public OrdersContract.Presenter ordersPresenter;
    public Context context;

    public TimeLineAdapter(Context context, OrdersContract.Presenter ordersPresenter) {
        this.context = context;
        this.ordersPresenter = ordersPresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timeline, parent, false);
        // The viewType from getItemViewType is passed into the holder, so the line shape is fixed
        // when the holder is created.
        return new TimeLineViewHolder(context, ordersPresenter, view, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TimeLineViewHolder timeLineViewHolder = (TimeLineViewHolder) holder;
        // Binding only fills content from the presenter; the line type was already set at
        // creation.
        ordersPresenter.onBindTimeLineViewAtPosition(position, timeLineViewHolder);
    }

    @Override
    public int getItemCount() {
        return ordersPresenter.getTimeLineCount();

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both the position and the total count, so a change in count can
        // change the type of the previous last row. That row needs rebinding through a notify
        // call.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
}
