/*
 * Adapter for the items of one menu category. The count and each bind go to the presenter together
 * with that category, so one presenter can serve many of these adapters.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

public class MenuItemsRecyclerViewAdapter extends RecyclerView.Adapter {

    public final MenuContract.Presenter menuPresenter;
    /**
     * Public and mutable; replacing it changes which category later counts and binds query.
     */
    public MenuCategory menuCategory;
    public Context mContext;

    public MenuItemsRecyclerViewAdapter(Context context, MenuCategory menuCategory, MenuContract.Presenter presenter) {
        mContext = context;
        menuPresenter = presenter;
        this.menuCategory = menuCategory;
    }

    @Override
    public int getItemCount() {
        return menuPresenter.getMenuItemsCount(menuCategory);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder itemHolder = ((MenuItemViewHolder) holder);
        menuPresenter.onBindMenuItemViewAtPosition(menuCategory, position, itemHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item, parent, false);
        // The holder gets the context passed to the constructor, not the parent's context.
        return new MenuItemViewHolder(mContext, menuPresenter, view);
    }
}
