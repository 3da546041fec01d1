/*
 * Returns one fixed string as the environment URL.
 */
package com.ixravel.util;

public class EnvUtil {
    /** The solosdk backend's base URL; set the real one for a release build. */
    public static String getEnvironmentUrl() {
        return "YOUR_SOLO_API_URL";
    }
}
