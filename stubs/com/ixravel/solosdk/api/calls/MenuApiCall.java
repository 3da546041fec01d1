/*
 * Stand-in for the solosdk SDK's menu call (see SoloApi): answers the menu's categories.
 */
package com.ixravel.solosdk.api.calls;

import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.SoloApi;

public class MenuApiCall {
    public void getMenu(ApiRequestListener listener) {
        listener.onSuccess(SoloApi.instance.sampleData.menu);
    }
}
