/*
 * Details row of the item list. It builds three nested lists once, wires their taps to the
 * presenter, and refreshes them on each bind. A size tap records the choice and redraws the sizes,
 * a modifier tap toggles the presenter's selection, and an ingredient change marks it removed or
 * kept. All three nested adapters read the presenter's chosen item, so bind only has to notify
 * them.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.adapters.IngredientsRecyclerViewAdapter;
import com.ixravel.menu.adapters.ModifierGroupsRecyclerViewAdapter;
import com.ixravel.menu.adapters.RecyclerListAdapter;
import com.ixravel.menu.adapters.SizesRecyclerViewAdapter;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.AppUtil;

/**
 * The item's name and price, its sizes, modifier groups and ingredients; taps go to the presenter.
 */
public class MenuItemDetailsViewHolder extends RecyclerListAdapter.ViewHolder {
    public TextView name;
    public SizesRecyclerViewAdapter sizesAdapter;
    public ModifierGroupsRecyclerViewAdapter modifierGroupsAdapter;
    public IngredientsRecyclerViewAdapter ingredientsAdapter;

    public MenuItemDetailsViewHolder(View view, Context context, MenuContract.Presenter presenter) {
        super(view);
        name = view.findViewById(R.id.name);
        sizesAdapter = new SizesRecyclerViewAdapter(context, presenter);
        sizesAdapter.onAction = position -> {
            presenter.onSizeClicked(position);
            // Redrawn after recording, so the previously checked radio clears; the radios sit in
            // separate rows and don't clear each other.
            sizesAdapter.notifyDataSetChanged();
        };
        ((RecyclerView) view.findViewById(R.id.sizes)).setAdapter(sizesAdapter);
        // Receives the presenter's map once, here; the presenter clears and refills that same map,
        // so it stays current for later items.
        modifierGroupsAdapter = new ModifierGroupsRecyclerViewAdapter(context, presenter, presenter.getShowModifierItemPrice());
        modifierGroupsAdapter.onAction = presenter::onModifierItemClicked;
        ((RecyclerView) view.findViewById(R.id.modifier_groups)).setAdapter(modifierGroupsAdapter);
        ingredientsAdapter = new IngredientsRecyclerViewAdapter(context, presenter);
        ingredientsAdapter.onCheckedChanged = presenter::onIngredientCheckedChanged;
        ((RecyclerView) view.findViewById(R.id.ingredients)).setAdapter(ingredientsAdapter);
    }

    @Override
    public void bind(Object item) {
        // The cast fails unless only MenuItem items are bound to this holder.
        MenuItem menuItem = (MenuItem) item;
        name.setText(AppUtil.getNameAndPrice(menuItem.getName(), menuItem.getPrice()));
        // The nested lists are refreshed, not rebuilt, because their adapters read from the
        // presenter.
        sizesAdapter.notifyDataSetChanged();
        modifierGroupsAdapter.notifyDataSetChanged();
        ingredientsAdapter.notifyDataSetChanged();
    }
}
