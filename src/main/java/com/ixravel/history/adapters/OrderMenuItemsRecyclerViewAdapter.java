/*
 * Lists an order's menu items in a RecyclerView and leaves the data to the orders presenter. Both
 * the item count and each row's content come from the presenter. The adapter only inflates
 * item_order_menu_item rows and wraps them in OrderMenuItemViewHolder.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.history.OrdersContract;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;

public class OrderMenuItemsRecyclerViewAdapter extends RecyclerView.Adapter {
    public final OrdersContract.Presenter ordersPresenter;
    public Context mContext;

    public OrderMenuItemsRecyclerViewAdapter(Context context, OrdersContract.Presenter orderPresenter) {
        this.ordersPresenter = orderPresenter;
        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        // The count must match what the presenter can bind, so a change to the presenter's menu
        // items needs a notify call on this adapter.
        return ordersPresenter.getMenuItemsCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderMenuItemViewHolder.
        OrderMenuItemViewHolder itemsHolder = (OrderMenuItemViewHolder) holder;
        ordersPresenter.onBindMenuItemViewAtPosition(position, itemsHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_menu_item, parent, false);
        return new OrderMenuItemViewHolder(mContext, ordersPresenter, view);
    }
}
