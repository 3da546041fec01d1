/*
 * Image row at the top of the details list; it registers its own view with the
 * PullZoomRecyclerView so pulling down enlarges it.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.adapters.RecyclerListAdapter;

/**
 * The item's image, which grows while the list is pulled down.
 */
public class MenuItemImageViewHolder extends RecyclerListAdapter.ViewHolder {
    public MenuItemImageViewHolder(View view, Context context, PullZoomRecyclerView recyclerView, MenuContract.Presenter presenter) {
        super(view);
        // Runs each time a holder of this type is created, so the list zooms the latest image
        // view.
        recyclerView.setZoomView(view);
    }
}
