/*
 * Shows the order history list. The orders presenter supplies the count and binds each row, while
 * this adapter inflates item_order rows into OrderViewHolder instances that share the same
 * presenter and context.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.history.OrdersContract;
import com.ixravel.history.viewholders.OrderViewHolder;

public class OrdersRecyclerViewAdapter extends RecyclerView.Adapter {
    public final OrdersContract.Presenter ordersPresenter;
    public Context context;

    public OrdersRecyclerViewAdapter(Context context, OrdersContract.Presenter ordersPresenter) {
        this.context = context;
        this.ordersPresenter = ordersPresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        // The holder receives the constructor's context and the presenter rather than the parent's
        // context.
        return new OrderViewHolder(context, ordersPresenter, view);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the presenter, so the adapter must be notified
        // whenever the presenter's order list changes.
        return ordersPresenter.getOrdersCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates is an OrderViewHolder.
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        ordersPresenter.onBindOrderViewAtPosition(position, orderHolder);
    }
}
