/*
 * Pairs the orders screen with its presenter. The presenter owns the orders and the chosen order,
 * adapters ask it for counts and bind rows by position, and onOrderClicked changes the chosen
 * order and calls View.showOrder.
 */
package com.ixravel.history;

import com.ixravel.history.viewholders.OrderMenuItemViewHolder;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.history.viewholders.TimeLineViewHolder;

public interface OrdersContract {
    interface View {
        void showOrder();
    }

    interface Presenter {
        void loadOrders();

        int getOrdersCount();

        void onBindOrderViewAtPosition(int position, OrderViewHolder holder);

        void onOrderClicked(int position);

        /**
         * The menu item and timeline counts refer only to the chosen order.
         */
        int getMenuItemsCount();

        void onBindMenuItemViewAtPosition(int position, OrderMenuItemViewHolder holder);

        int getTimeLineCount();

        void onBindTimeLineViewAtPosition(int position, TimeLineViewHolder holder);
    }
}
