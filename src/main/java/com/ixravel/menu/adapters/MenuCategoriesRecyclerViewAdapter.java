/*
 * Adapter for the menu category list. It hands the count and the binding to the presenter and
 * marks only the row whose position equals selected.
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
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;

public class MenuCategoriesRecyclerViewAdapter extends RecyclerView.Adapter {

    public final MenuContract.Presenter menuPresenter;

    public Context context;
    /**
     * Position of the highlighted category, starting at the first one. Changing it affects only
     * rows that are bound afterwards.
     */
    public int selected = 0;

    public MenuCategoriesRecyclerViewAdapter(Context context, MenuContract.Presenter presenter) {
        this.context = context;
        menuPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        return menuPresenter.getMenuCategoriesCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuCategoryViewHolder categoryHolder = ((MenuCategoryViewHolder) holder);
        // The flag is true for exactly one position. For example, with selected = 2 only row 2 is
        // bound as selected.
        menuPresenter.onBindMenuCategoryViewAtPosition(position, categoryHolder, position == selected);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_category, parent, false);
        return new MenuCategoryViewHolder(context, menuPresenter, view);
    }
}
