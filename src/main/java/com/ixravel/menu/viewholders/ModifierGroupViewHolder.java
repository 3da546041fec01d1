/*
 * One modifier group: its name and a nested list of its items. Every bind builds a fresh item
 * adapter for the group, passing the group's position, the group and whether to show prices. It
 * also passes on this holder's onAction.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.adapters.ModifierItemsRecyclerViewAdapter;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

public class ModifierGroupViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must be set before setModifierGroup, because it is copied into each new adapter at bind
     * time; setting it later does not reach the current adapter.
     */
    public ModifierItemViewHolder.OnAction onAction;
    public TextView name;
    public RecyclerView modifierItems;
    public Context context;
    public MenuContract.Presenter presenter;

    public ModifierGroupViewHolder(Context context, MenuContract.Presenter presenter, View view) {
        super(view);
        this.context = context;
        this.presenter = presenter;
        name = view.findViewById(R.id.name);
        modifierItems = view.findViewById(R.id.modifier_items);
    }

    public void setModifierGroup(int position, ModifierGroup modifierGroup, boolean showModifierItemPrice) {
        name.setText(modifierGroup.getName());
        // A new adapter is built on each bind because a recycled holder can show a different
        // group.
        ModifierItemsRecyclerViewAdapter adapter = new ModifierItemsRecyclerViewAdapter(context, presenter, position, modifierGroup, showModifierItemPrice);
        adapter.onAction = onAction;
        modifierItems.setAdapter(adapter);
    }
}
