/*
 * Fetches the signed-in customer's orders, keeps them with one chosen order, and serves rows for
 * the three lists. loadOrders does nothing without a signed-in customer. On success it replaces
 * the list and chooses the first order, which makes the view refresh. Menu item and timeline
 * counts and rows always read the chosen order, so both lists change together when another order
 * is clicked.
 */
package com.ixravel.history;

import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.calls.OrdersApiCall;
import com.ixravel.solosdk.api.models.objects.Order;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;

import java.util.ArrayList;

/**
 * Holds the signed-in customer's orders and the one chosen of them.
 */
public class OrdersPresenter implements OrdersContract.Presenter {
    public final OrdersContract.View view;
    public ArrayList<Order> orders = new ArrayList<>();
    /**
     * Chosen order; it starts as a freshly built Order until loading chooses one.
     */
    public Order order = new Order();

    public OrdersPresenter(OrdersContract.View view) {
        this.view = view;
    }

    @Override
    public void loadOrders() {
        // Reads AuthUtil.instance, so that must be set before this runs; when signed out, the
        // lists stay empty.
        if (!AuthUtil.instance.isSignedIn())
            return;
        new OrdersApiCall().getOrders(AuthUtil.instance.getCustomer().getId(), new ApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                // The list is replaced, not merged; an error leaves the earlier list in place.
                orders = (ArrayList<Order>) object;
                // With no orders, showOrder is never called and no order is chosen.
                if (!orders.isEmpty())
                    onOrderClicked(0);
            }

            @Override
            public void onError(Object object) {
                AppUtil.printRetrofitError(object);
            }
        });
    }

    @Override
    public int getOrdersCount() {
        return orders.size();
    }

    @Override
    public void onBindOrderViewAtPosition(int position, OrderViewHolder holder) {
        holder.setOrder(orders.get(position));
    }

    @Override
    public void onOrderClicked(int position) {
        // Position indexes the orders list, e.g. clicking the third row chooses orders.get(2).
        order = orders.get(position);
        view.showOrder();
    }

    @Override
    public int getMenuItemsCount() {
        return order.getMenuItems().size();
    }

    @Override
    public void onBindMenuItemViewAtPosition(int position, OrderMenuItemViewHolder holder) {
        holder.setMenuItem(order.getMenuItems().get(position));
    }

    @Override
    public int getTimeLineCount() {
        return order.getStatuses().size();
    }

    @Override
    public void onBindTimeLineViewAtPosition(int position, TimeLineViewHolder holder) {
        holder.setOrderStatus(order.getStatuses().get(position));
    }
}
