/*
 * Menu screen with a category strip, the chosen category's items, and a hidden pull-to-zoom list
 * holding one item's details. It builds a MenuPresenter with itself as view, hands the presenter
 * to every adapter, then loads the menu. The presenter calls showMenuCategory to mark a category
 * and swap the item list's category, and showMenuItem to refresh and reveal the details list. Back
 * hides the details before leaving the screen, and a button opens the orders screen.
 */
package com.ixravel.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.frescassaladbar.android.R;
import com.ixravel.history.OrdersActivity;
import com.ixravel.menu.adapters.MenuCategoriesRecyclerViewAdapter;
import com.ixravel.menu.adapters.MenuItemRecyclerListAdapter;
import com.ixravel.menu.adapters.MenuItemsRecyclerViewAdapter;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

/**
 * The menu's categories and the chosen category's items; a chosen item shows over them.
 */
public class MenuActivity extends Activity implements MenuContract.View {
    public MenuContract.Presenter presenter;
    public MenuCategoriesRecyclerViewAdapter categoriesAdapter;
    public MenuItemsRecyclerViewAdapter menuItemsAdapter;
    public MenuItemRecyclerListAdapter menuItemAdapter;
    public PullZoomRecyclerView menuItemView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        presenter = new MenuPresenter(this);
        categoriesAdapter = new MenuCategoriesRecyclerViewAdapter(this, presenter);
        ((RecyclerView) findViewById(R.id.categories)).setAdapter(categoriesAdapter);
        // The category starts null, so the item list counts zero rows until a category is shown.
        menuItemsAdapter = new MenuItemsRecyclerViewAdapter(this, null, presenter);
        ((RecyclerView) findViewById(R.id.menu_items)).setAdapter(menuItemsAdapter);
        menuItemView = findViewById(R.id.menu_item);
        // The PullZoomRecyclerView is passed in so the image row can register itself as its zoom
        // view.
        menuItemAdapter = new MenuItemRecyclerListAdapter(this, menuItemView, presenter);
        menuItemView.setAdapter(menuItemAdapter);
        findViewById(R.id.orders).setOnClickListener(v -> startActivity(new Intent(this, OrdersActivity.class)));
        // Called last so all adapters exist before the presenter calls back.
        presenter.loadMenu();
    }

    @Override
    public void showMenuCategory(int position, MenuCategory menuCategory) {
        // Both adapter fields are set before notifying, because the adapters read them while
        // rebinding.
        categoriesAdapter.selected = position;
        categoriesAdapter.notifyDataSetChanged();
        menuItemsAdapter.menuCategory = menuCategory;
        menuItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMenuItem() {
        menuItemAdapter.notifyDataSetChanged();
        // Refreshed before being shown, so the list never appears with the previous item's rows.
        menuItemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the details list is visible, back only hides it; the presenter keeps the
        // selections until another item is chosen.
        if (menuItemView.getVisibility() == View.VISIBLE)
            menuItemView.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }
}
