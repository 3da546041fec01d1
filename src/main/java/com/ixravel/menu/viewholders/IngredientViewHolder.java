/*
 * One ingredient checkbox for the chosen item; a tap reports its row position and new checked
 * state through onCheckedChanged.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.Ingredient;

public class IngredientViewHolder extends RecyclerView.ViewHolder {
    public interface OnCheckedChanged {
        void onCheckedChanged(int position, boolean checked);
    }

    /**
     * Must be set by the adapter before the first tap.
     */
    public OnCheckedChanged onCheckedChanged;
    public CheckBox check;

    public IngredientViewHolder(Context context, MenuContract.Presenter presenter, View view) {
        super(view);
        check = view.findViewById(R.id.check);
        // A click listener, not a checked-change listener, so setChecked during binding never
        // reports back. The box has already toggled when this runs, so isChecked gives the new
        // state.
        check.setOnClickListener(v -> onCheckedChanged.onCheckedChanged(getAdapterPosition(), check.isChecked()));
    }

    public void setIngredient(Ingredient ingredient, boolean checked) {
        check.setText(ingredient.getName());
        check.setChecked(checked);
    }
}
