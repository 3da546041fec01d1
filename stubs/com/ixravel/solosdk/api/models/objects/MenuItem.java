/*
 * Stand-in for the solosdk SDK's menu item (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;

public class MenuItem {
    private String name;
    private double price;
    private ArrayList<Size> sizes;
    private ArrayList<ModifierGroup> modifierGroups;
    private ArrayList<Ingredient> ingredients;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public ArrayList<Size> getSizes() {
        return sizes;
    }

    public ArrayList<ModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public ArrayList<Ingredient> getIngredients() {
        return ingredients;
    }
}
