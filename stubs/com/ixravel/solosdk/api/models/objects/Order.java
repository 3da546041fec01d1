/*
 * Stand-in for the solosdk SDK's order (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;

public class Order {
    private String id;
    private ArrayList<MenuItem> menuItems = new ArrayList<>();
    private ArrayList<OrderStatus> statuses = new ArrayList<>();

    public String getId() {
        return id;
    }

    public ArrayList<MenuItem> getMenuItems() {
        return menuItems;
    }

    public ArrayList<OrderStatus> getStatuses() {
        return statuses;
    }
}
