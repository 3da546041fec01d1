/*
 * Stand-in for the solosdk SDK's menu category (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;

public class MenuCategory {
    private String name;
    private ArrayList<MenuItem> menuItems;

    public String getName() {
        return name;
    }

    public ArrayList<MenuItem> getMenuItems() {
        return menuItems;
    }
}
