/*
 * One item in the chosen category's list, showing name and price; a tap opens that item's details
 * through the presenter.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;

public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    /**
     * Kept from the last bind, so the click reports the item shown rather than one looked up by
     * position.
     */
    public MenuItem menuItem;

    public MenuItemViewHolder(Context context, MenuContract.Presenter presenter, View view) {
        super(view);
        name = view.findViewById(R.id.name);
        // Reads the field at click time, so a rebound holder reports its new item.
        view.setOnClickListener(v -> presenter.onMenuItemClicked(menuItem));
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        name.setText(AppUtil.getNameAndPrice(menuItem.getName(), menuItem.getPrice()));
    }
}
