/*
 * Wraps a private SharedPreferences file that holds the signed-in customer and the device ids.
 * Nothing is cached in memory, so every getter reads the stored value.
 */
package com.ixravel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Customer;

/**
 * The signed-in customer (JSON under "customer") and this device's ids.
 */
public class AuthUtil {
    /**
     * Must be assigned before use; OrdersPresenter reads it without a check.
     */
    public static AuthUtil instance;
    public SharedPreferences authSharedPreferences;

    public AuthUtil(Context context) {
        authSharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    public String getUniqueId() {
        return authSharedPreferences.getString("uniqueId", "");
    }

    public void setUniqueId(String uniqueId) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        authSharedPreferences.edit().putString("uniqueId", uniqueId).apply();
    }

    public String getDeviceId() {
        return authSharedPreferences.getString("deviceId", "");
    }

    public void setDeviceId(String deviceId) {
        authSharedPreferences.edit().putString("deviceId", deviceId).apply();
    }

    public boolean isSignedIn() {
        // Signed in means a customer JSON is stored and parses to a non-null Customer.
        return getCustomer() != null;
    }

    public Customer getCustomer() {
        // Parsed afresh on every call; with no stored JSON, Gson returns null.
        return new Gson().fromJson(authSharedPreferences.getString("customer", null), Customer.class);
    }
}
