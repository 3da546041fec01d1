/*
 * Adapter for the modifier groups of the current item. It hands the count and the binding to the
 * presenter and passes, for each position, the price-display flag stored under that position in a
 * shared map.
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
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;

import java.util.HashMap;

public class ModifierGroupsRecyclerViewAdapter extends RecyclerView.Adapter {


    public final MenuContract.Presenter menuPresenter;
    public ModifierItemViewHolder.OnAction onAction;

    public Context context;
    /**
     * The initial empty map is replaced by the constructor argument, so the adapter reads the
     * caller's own map object.
     */
    public HashMap<Integer, Boolean> showModifierItemPrice = new HashMap<>();


    public ModifierGroupsRecyclerViewAdapter(Context context, MenuContract.Presenter presenter, HashMap<Integer, Boolean> showModifierItemPrice) {
        this.context = context;
        menuPresenter = presenter;
        this.showModifierItemPrice = showModifierItemPrice;
    }

    @Override
    public int getItemCount() {
        return menuPresenter.getModifierGroupsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModifierGroupViewHolder groupHolder = ((ModifierGroupViewHolder) holder);
        // Looks the flag up by group position; for example, an entry 1→true applies to group 1. A
        // position with no entry gives null.
        menuPresenter.onBindModifierGroupViewAtPosition(position, groupHolder, showModifierItemPrice.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_group, parent, false);
        ModifierGroupViewHolder modifierGroupViewHolder = new ModifierGroupViewHolder(context, menuPresenter, view);
        // The listener is set on each holder when it is created, so assign onAction before the
        // list is laid out.
        modifierGroupViewHolder.onAction = onAction;
        return modifierGroupViewHolder;
    }

}
