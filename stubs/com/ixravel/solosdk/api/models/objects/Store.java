/*
 * Stand-in for the solosdk SDK's store (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class Store {
    private String id;

    public String getId() {
        return id;
    }
}
