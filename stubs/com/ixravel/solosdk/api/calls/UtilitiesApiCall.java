/*
 * Stand-in for the solosdk SDK's device calls (see SoloApi).
 */
package com.ixravel.solosdk.api.calls;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloApi;

import java.util.HashMap;
import java.util.Map;

public class UtilitiesApiCall {
    /** Registers the device, or updates the one with the same unique id, and answers {"data":{"id":...}}. */
    public void postIdentify(String token, String uniqueId, String mobile, String customerId, ApiRequestListener listener) {
        HashMap<String, JsonObject> devices = SoloApi.instance.devices;
        String id = String.valueOf(devices.size() + 1);
        for (Map.Entry<String, JsonObject> device : devices.entrySet()) {
            if (device.getValue().get("uniqueId").getAsString().equals(uniqueId))
                id = device.getKey();
        }
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        device.addProperty("uniqueId", uniqueId);
        device.addProperty("mobile", mobile);
        device.addProperty("customerId", customerId);
        devices.put(id, device);
        listener.onSuccess("{\"data\":{\"id\":\"" + id + "\"}}");
    }

    public void changeLanguage(String deviceId, String language, ApiRequestListener listener) {
        JsonObject device = SoloApi.instance.devices.get(deviceId);
        if (device == null) {
            listener.onError("No device " + deviceId);
            return;
        }
        device.addProperty("language", language);
        listener.onSuccess(device);
    }
}
