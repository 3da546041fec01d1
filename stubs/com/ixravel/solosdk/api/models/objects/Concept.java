/*
 * Stand-in for the solosdk SDK's concept (a restaurant brand) (see SoloApi).
 */
package com.ixravel.solosdk.api.models.objects;

public class Concept {
    private String dialingCode;

    public String getDialingCode() {
        return dialingCode;
    }
}
