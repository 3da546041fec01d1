/*
 * Shows three linked lists for the signed-in customer: past orders, and the chosen order's menu
 * items and status timeline. The activity builds an OrdersPresenter with itself as view, gives
 * that presenter to each adapter, then asks it to load. Adapters pull counts and rows from the
 * presenter. When the presenter picks an order it calls showOrder, which refreshes all three lists
 * at once.
 */
package com.ixravel.history;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.history.adapters.OrderMenuItemsRecyclerViewAdapter;
import com.ixravel.history.adapters.OrdersRecyclerViewAdapter;
import com.ixravel.history.adapters.TimeLineAdapter;

/**
 * The customer's orders, and the chosen order's menu items and status timeline.
 */
public class OrdersActivity extends Activity implements OrdersContract.View {
    public OrdersContract.Presenter presenter;
    public RecyclerView.Adapter ordersAdapter, menuItemsAdapter, timeLineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        presenter = new OrdersPresenter(this);
        ordersAdapter = new OrdersRecyclerViewAdapter(this, presenter);
        ((RecyclerView) findViewById(R.id.orders)).setAdapter(ordersAdapter);
        menuItemsAdapter = new OrderMenuItemsRecyclerViewAdapter(this, presenter);
        ((RecyclerView) findViewById(R.id.order_menu_items)).setAdapter(menuItemsAdapter);
        timeLineAdapter = new TimeLineAdapter(this, presenter);
        ((RecyclerView) findViewById(R.id.timeline)).setAdapter(timeLineAdapter);
        // Loading comes last so the adapters exist before showOrder can be called back.
        presenter.loadOrders();
    }

    @Override
    public void showOrder() {
        // The orders list is refreshed here too, because this is the only refresh that runs after
        // orders arrive.
        ordersAdapter.notifyDataSetChanged();
        menuItemsAdapter.notifyDataSetChanged();
        timeLineAdapter.notifyDataSetChanged();
    }
}
