/*
 * Stand-in for the solosdk SDK's size of a menu item (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class Size {
    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
