/*
 * Opens the order history with and without a signed-in customer, who is stored as customer JSON in
 * AuthUtil's preferences. It reads three lists: the orders, the selected order's menu items and
 * that order's status timeline. The stubbed orders call answers the sample orders for the customer
 * id, or an empty list for an id with none. Tapping another order should swap the items and the
 * timeline to that order.
 */
package com.ixravel.history;

import static org.junit.Assert.assertEquals;

import com.frescassaladbar.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.AppTest;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.util.AuthUtil;

import org.junit.Test;

public class OrdersActivityTest extends AppTest {
    private String text(int id, int position) {
        return text(row(list(id), position).findViewById(R.id.name));
    }

    private int lineType(int position) {
        // lineType is the field that the stub TimelineView's initLine sets.
        return ((TimeLineViewHolder) list(R.id.timeline).findViewHolderForAdapterPosition(position)).timeline.lineType;
    }

    @Test
    public void showsTheSignedInCustomersOrders() {
        // Written before open, so the customer is already stored when the activity starts.
        AuthUtil.instance.authSharedPreferences.edit().putString("customer", "{\"id\":\"1\"}").apply();
        open(OrdersActivity.class);

        assertEquals(2, list(R.id.orders).getAdapter().getItemCount());
        assertEquals("#1002", text(R.id.orders, 0));
        assertEquals("Orange Juice  12.00", text(R.id.order_menu_items, 1));
        assertEquals("Placed  2026-12-01 12:30", text(R.id.timeline, 0));
        // The first order has three statuses, so getTimeLineViewType gives START for position 0,
        // NORMAL for 1 and END for 2, which is total minus 1.
        assertEquals(TimelineView.START, lineType(0));
        assertEquals(TimelineView.NORMAL, lineType(1));
        assertEquals(TimelineView.END, lineType(2));

        // Selects the second order. The lists below are then expected to show its single item and
        // single status.
        tap(row(list(R.id.orders), 1));

        assertEquals(1, list(R.id.order_menu_items).getAdapter().getItemCount());
        assertEquals("Caesar Salad  26.00", text(R.id.order_menu_items, 0));
        assertEquals("Cancelled  2026-11-20 19:10", text(R.id.timeline, 0));
        // A single status makes the total 1, which gives ONLYONE before the position is looked at.
        assertEquals(TimelineView.ONLYONE, lineType(0));
    }

    @Test
    public void showsNoOrdersWhenNoOneIsSignedIn() {
        open(OrdersActivity.class);

        // With no customer stored, the screen still opens and the orders adapter has no rows.
        assertEquals(0, list(R.id.orders).getAdapter().getItemCount());
    }
}
