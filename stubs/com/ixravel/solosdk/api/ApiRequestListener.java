/*
 * Stand-in for the solosdk SDK's request callback (see SoloApi).
 */
package com.ixravel.solosdk.api;

public interface ApiRequestListener {
    void onSuccess(Object object);

    void onError(Object object);
}
