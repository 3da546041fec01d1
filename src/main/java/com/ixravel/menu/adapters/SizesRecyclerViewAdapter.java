/*
 * Adapter for the size options of the current item. The presenter supplies the count and the
 * binding, and each new SizeViewHolder receives the adapter's onAction listener.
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
import com.ixravel.menu.viewholders.SizeViewHolder;

public class SizesRecyclerViewAdapter extends RecyclerView.Adapter {


    public final MenuContract.Presenter menuPresenter;
    /**
     * Assigned to holders only in onCreateViewHolder, so set it before rows are created.
     */
    public SizeViewHolder.OnAction onAction;

    public Context context;

    public SizesRecyclerViewAdapter(Context context, MenuContract.Presenter presenter) {
        this.context = context;
        menuPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        return menuPresenter.getSizesCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SizeViewHolder sizeHolder = ((SizeViewHolder) holder);
        // What the row shows is decided by the presenter; the adapter keeps no per-row state.
        menuPresenter.onBindSizeViewAtPosition(position, sizeHolder);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, parent, false);
        SizeViewHolder sizeViewHolder = new SizeViewHolder(context, menuPresenter, view);
        sizeViewHolder.onAction = onAction;
        return sizeViewHolder;
    }

}
