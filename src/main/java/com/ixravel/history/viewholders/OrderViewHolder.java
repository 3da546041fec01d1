/*
 * One order row, labelled with the order id; a click tells the presenter which order to show.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.history.OrdersContract;
import com.ixravel.solosdk.api.models.objects.Order;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    public TextView name;

    public OrderViewHolder(Context context, OrdersContract.Presenter presenter, View view) {
        super(view);
        name = view.findViewById(R.id.name);
        // getAdapterPosition is read at click time, so the row's current position is reported even
        // after the holder is rebound.
        view.setOnClickListener(v -> presenter.onOrderClicked(getAdapterPosition()));
    }

    public void setOrder(Order order) {
        // An id of 42 shows as "#42".
        name.setText("#" + order.getId());
    }
}
