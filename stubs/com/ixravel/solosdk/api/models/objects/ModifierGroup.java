/*
 * Stand-in for the solosdk SDK's modifier group (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;

public class ModifierGroup {
    private String name;
    /** Ids of the stores that do not offer this group. */
    private ArrayList<String> excludedLocations;
    private ArrayList<ModifierItem> modifierItems;

    public String getName() {
        return name;
    }

    public ArrayList<String> getExcludedLocations() {
        return excludedLocations;
    }

    public ArrayList<ModifierItem> getModifierItems() {
        return modifierItems;
    }
}
