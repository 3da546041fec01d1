/*
 * Drives FirebaseService directly, without FCM. Messages are built from the data bundle FCM would
 * deliver and passed to onMessageReceived, and the posted notifications are read back from
 * Robolectric's shadow NotificationManager by tag and id. Token refreshes go through onNewToken to
 * the stubbed device calls, and the test then checks their in-memory device map and AuthUtil's
 * preferences. The concept key, and sometimes the concept, are written into CacheUtil's
 * preferences before a call because they choose the notification icon and the mobile number's
 * dialing code.
 */
package com.ixravel.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.frescassaladbar.android.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixravel.AppTest;
import com.ixravel.solosdk.api.SoloApi;
import com.ixravel.splash.SplashActivity;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class FirebaseServiceTest extends AppTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh service.
     */
    private final FirebaseService service = Robolectric.setupService(FirebaseService.class);
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));

    /** A message as FCM delivers it: with a notification payload, or data only. */
    private static RemoteMessage message(boolean withNotification) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            // Setting "gcm.n.e" to "1" marks the bundle as carrying a notification payload, so
            // RemoteMessage exposes the title and body below. Without it the message counts as
            // data only.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "Your order");
            bundle.putString("gcm.n.body", "is on its way");
        }
        bundle.putString("orderId", "1002");
        return new RemoteMessage(bundle);
    }

    private Notification receive(String conceptKey) {
        // apply() updates the in-memory preferences at once, so the service sees the new key on
        // the next call.
        CacheUtil.instance.cacheSharedPreferences.edit().putString("conceptKey", conceptKey).apply();
        // The service numbers notifications 1, 2, and so on, using the number as both tag and id,
        // so the next one is size()+1. After two earlier messages, for example, the third is read
        // back with tag "3" and id 3.
        int id = notifications.size() + 1;
        service.onMessageReceived(message(true));
        return notifications.getNotification(String.valueOf(id), id);
    }

    @Test
    public void showsMessagesWithNumberedIds() {
        service.onMessageReceived(message(true));
        service.onMessageReceived(message(true));

        Notification first = notifications.getNotification("1", 1);
        assertEquals("Your order", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("is on its way", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Frescas Salad Bar", first.getChannelId());
        assertEquals(R.drawable.frescassaladbar, first.getSmallIcon().getResId());
        // Tapping the notification should start the splash screen, read back from the
        // PendingIntent's shadow.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        // The second message gets tag "2" and id 2, so it does not replace the first.
        assertNotNull(notifications.getNotification("2", 2));
        // Two messages leave a single channel, so posting again reuses the channel rather than
        // adding one.
        assertEquals(1, notifications.getNotificationChannels().size());
    }

    @Test
    public void picksTheConceptsIconsOrTheDefaultOnes() {
        // A known concept key selects that concept's own small icon, and an unknown key falls back
        // to the default icon.
        assertEquals(R.drawable.waybackburgers, receive("CGqbTzpyKa9").getSmallIcon().getResId());
        assertEquals(R.drawable.ic_solologo, receive("unknown").getSmallIcon().getResId());
    }

    @Test
    public void showsNothingForADataOnlyMessage() {
        service.onMessageReceived(message(false));

        // A bundle without the notification marker posts nothing.
        assertEquals(0, notifications.size());
    }

    @Test
    public void registersTheTokenAndTheLanguage() {
        // The unique id is read after the first token and compared after the second, so a token
        // refresh must keep it. Because of that, the stub's postIdentify finds the same unique id
        // and overwrites device "1" rather than adding device "2".
        service.onNewToken("token-1");
        String uniqueId = AuthUtil.instance.getUniqueId();
        service.onNewToken("token-2");

        assertEquals("token-2", AuthUtil.instance.authSharedPreferences.getString("firebase", null));
        assertEquals(uniqueId, AuthUtil.instance.getUniqueId());
        // The device id is taken from postIdentify's {"data":{"id":"1"}} answer.
        assertEquals("1", AuthUtil.instance.getDeviceId());
        JsonObject device = SoloApi.instance.devices.get("1");
        assertEquals("token-2", device.get("token").getAsString());
        assertEquals(uniqueId, device.get("uniqueId").getAsString());
        // Only the stub's changeLanguage adds "language", so the service must call it with the
        // device id from identify. The value is LocaleUtil's "en".
        assertEquals("en", device.get("language").getAsString());
        // With no customer stored, customerId is passed as null, which addProperty stores as
        // JsonNull.
        assertTrue(device.get("customerId").isJsonNull());
    }

    @Test
    public void sendsTheSignedInCustomerWithTheConceptsDialingCode() {
        // A customer with id 7 and a stored mobile number makes someone signed in.
        AuthUtil.instance.authSharedPreferences.edit()
                .putString("customer", "{\"id\":\"7\",\"attributes\":{\"mobile\":\"0501234567\"}}").apply();
        CacheUtil.instance.cacheSharedPreferences.edit().putString("conceptKey", "CQcFAwgLDA0")
                .putString("concept", "{\"dialingCode\":\"+966\"}").apply();
        // Under this concept key, the cached concept's dialingCode replaces the number's leading
        // zero: "+966" and "0501234567" give "+966501234567".
        service.onNewToken("token");
        JsonObject burgerizzr = SoloApi.instance.devices.get("1");

        assertEquals("7", burgerizzr.get("customerId").getAsString());
        assertEquals("+966501234567", burgerizzr.get("mobile").getAsString());

        // Under another concept key the number is sent as stored, even though the cached concept
        // still carries a dialing code.
        CacheUtil.instance.cacheSharedPreferences.edit().putString("conceptKey", "LRFXlO5i54q").apply();
        service.onNewToken("token");

        assertEquals("0501234567", SoloApi.instance.devices.get("1").get("mobile").getAsString());
    }

    @Test
    public void startsAgainWhenTheTaskIsRemoved() {
        // Drops any service start recorded earlier, so the next start read is the one that
        // onTaskRemoved requests.
        shadowOf(service).clearStartedServices();
        service.onTaskRemoved(new Intent());

        Intent restart = shadowOf(service).getNextStartedService();
        assertEquals(FirebaseService.class.getName(), restart.getComponent().getClassName());
    }
}
