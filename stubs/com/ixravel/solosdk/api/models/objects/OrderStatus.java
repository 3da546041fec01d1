/*
 * Stand-in for the solosdk SDK's order status (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class OrderStatus {
    private String name;
    private String date;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
