/*
 * Stand-in for the solosdk SDK and its backend, which no registry serves: the backend's work is done
 * in-process, on the sample data of solo-data.json.
 */
package com.ixravel.solosdk.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.Order;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class SoloApi {
    public static SoloApi instance;
    /** The devices the backend has identified, by the id it gave each. */
    public final HashMap<String, JsonObject> devices = new HashMap<>();
    public SampleData sampleData;

    public static void init(Context context, String url, String apiKey, String conceptKey) {
        instance = new SoloApi();
        instance.sampleData = new Gson().fromJson(new InputStreamReader(
                SoloApi.class.getResourceAsStream("/solo-data.json")), SampleData.class);
    }

    public static class SampleData {
        public ArrayList<MenuCategory> menu;
        /** Each customer's orders, by customer id. */
        public HashMap<String, ArrayList<Order>> orders;
    }
}
