/*
 * RecyclerView adapter for the ingredient list that holds no rows itself. Both the item count and
 * the binding come from the shared presenter, and each new IngredientViewHolder receives the
 * adapter's current check-change listener.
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
import com.ixravel.menu.viewholders.IngredientViewHolder;

public class IngredientsRecyclerViewAdapter extends RecyclerView.Adapter {

    public final MenuContract.Presenter menuPresenter;
    /**
     * Read only when a holder is created, so set it before the list first lays out; holders that
     * already exist keep the listener they were given.
     */
    public IngredientViewHolder.OnCheckedChanged onCheckedChanged;

    public Context mContext;

    public IngredientsRecyclerViewAdapter(Context context, MenuContract.Presenter presenter) {
        mContext = context;
        menuPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        return menuPresenter.getIngredientsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IngredientViewHolder ingredientHolder = ((IngredientViewHolder) holder);
        menuPresenter.onBindIngredientViewAtPosition(position, ingredientHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredient, parent, false);
        IngredientViewHolder ingredientViewHolder = new IngredientViewHolder(mContext, menuPresenter, view);
        ingredientViewHolder.onCheckedChanged = onCheckedChanged;
        return ingredientViewHolder;
    }
}
