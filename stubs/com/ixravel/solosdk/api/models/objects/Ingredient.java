/*
 * Stand-in for the solosdk SDK's ingredient of a menu item (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class Ingredient {
    private String name;

    public String getName() {
        return name;
    }
}
