/*
 * One modifier item checkbox; a tap reports the bound ModifierItem through onAction.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.util.AppUtil;

public class ModifierItemViewHolder extends RecyclerView.ViewHolder {
    public interface OnAction {
        void onAction(ModifierItem modifierItem);
    }

    public OnAction onAction;
    public CheckBox check;
    /**
     * The last bound item, so taps report it directly rather than by position.
     */
    public ModifierItem modifierItem;

    public ModifierItemViewHolder(Context context, MenuContract.Presenter presenter, View view) {
        super(view);
        check = view.findViewById(R.id.check);
        // The click listener fires after the box toggles and not on setChecked in setModifierItem,
        // so binding never reports a tap.
        check.setOnClickListener(v -> onAction.onAction(modifierItem));
    }

    public void setModifierItem(ModifierItem modifierItem, boolean showPrice, boolean checked) {
        this.modifierItem = modifierItem;
        // With showPrice, e.g. "Bacon" at 1.5 reads "Bacon  1.50"; without it, only the name
        // shows.
        check.setText(showPrice ? AppUtil.getNameAndPrice(modifierItem.getName(), modifierItem.getPrice()) : modifierItem.getName());
        check.setChecked(checked);
    }
}
