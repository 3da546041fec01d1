/*
 * Stand-in for the solosdk SDK's SoloAuth (see SoloApi): keeps the language the app sets.
 */
package com.ixravel.solosdk.api;

public class SoloAuth {
    private static final SoloAuth instance = new SoloAuth();
    public String language;

    public static SoloAuth getInstance() {
        return instance;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
