/*
 * One row of the chosen order's menu items, showing name and price through
 * AppUtil.getNameAndPrice.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.history.OrdersContract;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;

public class OrderMenuItemViewHolder extends RecyclerView.ViewHolder {
    public TextView name;

    public OrderMenuItemViewHolder(Context context, OrdersContract.Presenter presenter, View view) {
        super(view);
        name = view.findViewById(R.id.name);
    }

    public void setMenuItem(MenuItem menuItem) {
        // The price prints with two decimals, e.g. a name "Salad" with price 7.5 reads "Salad
        // 7.50".
        name.setText(AppUtil.getNameAndPrice(menuItem.getName(), menuItem.getPrice()));
    }
}
