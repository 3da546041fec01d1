/*
 * Stand-in for the solosdk SDK's modifier item (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class ModifierItem {
    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
