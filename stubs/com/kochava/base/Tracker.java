/*
 * Stand-in for the Kochava tracker SDK, which no registry serves: it keeps the configuration the app
 * gives it and tracks nothing.
 */
package com.kochava.base;

import android.content.Context;

public final class Tracker {
    public static Configuration configuration;

    public static void configure(Configuration configuration) {
        Tracker.configuration = configuration;
    }

    public static class Configuration {
        public String appGuid;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
