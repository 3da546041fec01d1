/*
 * Two-row adapter for a menu item shown on a pull-to-zoom list. Row 0 is the header image and row
 * 1 the item details, and each is built by a factory registered per item type with the base
 * RecyclerListAdapter.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;
import com.ixravel.menu.viewholders.MenuItemImageViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public class MenuItemRecyclerListAdapter extends RecyclerListAdapter {
    public MenuContract.Presenter menuPresenter;
    public MenuItemRecyclerListAdapter(Context context, PullZoomRecyclerView recyclerView, MenuContract.Presenter presenter){
        this.menuPresenter = presenter;
        // The header factory passes the zoom list to the image holder along with the context and
        // presenter.
        addViewType(TYPE_HEADER, new ViewHolderFactory() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MenuItemImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item_image,parent, false), context, recyclerView, menuPresenter);
            }
        });
        // Keyed by MenuItem.class, so this factory serves the row whose getItem returns the
        // presenter's MenuItem.
        addViewType(MenuItem.class, new ViewHolderFactory() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MenuItemDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item_details,parent, false), context,menuPresenter);
            }
        });

    }

    @Override
    public Object getItem(int i) {
        // Position 0 returns the header marker. Any other position, which with a count of 2 is
        // only 1, asks the presenter for its current item.
        if (i ==0)
            return ITEM_HEADER;
        else
            return menuPresenter.getMenuItem();
    }

    @Override
    public int getItemCount() {
        // Fixed count: one header row plus one details row.
        return 2;
    }
}
