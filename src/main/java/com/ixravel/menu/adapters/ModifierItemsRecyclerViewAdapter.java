/*
 * Adapter for the items inside one modifier group. It is fixed at construction to that group, its
 * position in the groups list and a price-display flag, and the presenter receives all three on
 * every bind along with the row position.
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
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

public class ModifierItemsRecyclerViewAdapter extends RecyclerView.Adapter {


    public final MenuContract.Presenter menuPresenter;
    public ModifierItemViewHolder.OnAction onAction;

    public Context mContext;
    /**
     * Index of this group in the outer groups list, passed through unchanged to each bind.
     */
    public int modifierGroupPosition;
    public ModifierGroup modifierGroup;
    /**
     * One flag for the whole group, shared by every item row.
     */
    public boolean showModifierItemPrice;

    public ModifierItemsRecyclerViewAdapter(Context context, MenuContract.Presenter presenter, int modifierGroupPosition, ModifierGroup modifierGroup, boolean showModifierItemPrice) {
        mContext = context;
        menuPresenter = presenter;
        this.modifierGroupPosition = modifierGroupPosition;
        this.modifierGroup = modifierGroup;
        this.showModifierItemPrice = showModifierItemPrice;
    }

    @Override
    public int getItemCount() {
        return menuPresenter.getModifierItemsCount(modifierGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModifierItemViewHolder itemHolder = ((ModifierItemViewHolder) holder);
        // For example, the second item of the group at position 3 binds as (3, group, flag, 1,
        // holder).
        menuPresenter.onBindModifierItemViewAtPosition(modifierGroupPosition, modifierGroup, showModifierItemPrice, position, itemHolder);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_item, parent, false);
        ModifierItemViewHolder modifierItemViewHolder = new ModifierItemViewHolder(mContext, menuPresenter, view);
        // Holders created before onAction is assigned keep a null listener.
        modifierItemViewHolder.onAction = onAction;

        return modifierItemViewHolder;
    }

}
