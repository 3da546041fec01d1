/*
 * Stand-in for the solosdk SDK's order history call (see SoloApi): answers the customer's orders.
 */
package com.ixravel.solosdk.api.calls;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloApi;

import java.util.ArrayList;

public class OrdersApiCall {
    public void getOrders(String customerId, ApiRequestListener listener) {
        listener.onSuccess(SoloApi.instance.sampleData.orders.getOrDefault(customerId, new ArrayList<>()));
    }
}
