/*
 * One category in the strip; a tap asks the presenter to show that category.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView name;

    public MenuCategoryViewHolder(Context context, MenuContract.Presenter presenter, View view) {
        super(view);
        name = view.findViewById(R.id.name);
        // The position is read at click time, so it stays correct after rebinding.
        view.setOnClickListener(v -> presenter.onMenuCategoryClicked(getAdapterPosition()));
    }

    public void setMenuCategory(MenuCategory menuCategory, boolean selected) {
        name.setText(menuCategory.getName());
        // Drives the view's selected state, which state-list drawables and colours in the layout
        // can react to.
        itemView.setSelected(selected);
    }
}
