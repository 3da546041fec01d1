/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message that carries a notification
 * payload becomes a high-priority system notification, and each refreshed registration token is
 * reported to the backend. onMessageReceived first makes sure a notification channel exists, then
 * picks icons by the cached concept key, builds the notification with a tap action that opens
 * SplashActivity, and posts it under a counter kept in shared preferences. onNewToken stores the
 * token, makes sure a device unique id exists, and registers the device through postIdentify; on
 * success it saves the returned device id and sends the current language for that id.
 */
package com.ixravel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.frescassaladbar.android.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.calls.UtilitiesApiCall;
import com.ixravel.splash.SplashActivity;
import com.ixravel.util.AppUtil;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification part, so they are dropped here; the title and
        // body reads below therefore never see null.
        if (remoteMessage.getNotification() == null)
            return;

        // The default notification sound is set on the channel for API 26+ and on the builder for
        // older releases, where the builder's own sound applies.
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that, the builder's sound, lights, vibration and
        // priority settings take effect instead.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the app_name string, the same id passed to the builder below. The
            // channel is created only once, and on API 26+ the app cannot change its sound,
            // vibration or importance after creation.
            if (notificationManager.getNotificationChannel(getResources().getString(R.string.app_name)) == null) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library

                NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(getResources().getString(R.string.app_name));
                channel.setSound(sound, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build());
                channel.enableLights(true);
                channel.enableVibration(true);
                // Masking with 0xFFFFFF keeps only the RGB bits of the main color, and the #FF
                // prefix forces full alpha; e.g. 0x80123456 formats as #FF123456.
                channel.setLightColor(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & AppUtil.getColorMain(this)))));
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // The pattern alternates off and on durations in milliseconds, starting with a 100
                // ms delay.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(getApplicationContext(),
                getResources().getString(R.string.app_name));

        // Icons are chosen by the concept key cached in CacheUtil. Each listed key maps to its own
        // small icon and large splash bitmap, and any other key falls through to the default pair
        // in the else branch. The key must be non-null, since equals is called on it.
        String conceptKey = CacheUtil.getInstance().getConceptKey();
        if (conceptKey.equals("KLr4tADQ9XV")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.houseofjasmine);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_house_of_jasmine));
        } else if (conceptKey.equals("9u6llY2ksk6")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.zawyt_alshawarma);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_zawyt_alshawarma));
        } else if (conceptKey.equals("CGqbTzpyKa9")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.waybackburgers);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_wayback_burgers));
        } else if (conceptKey.equals("CQcFAwgLDA0")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.burgerizzr);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_burgerizzr));
        } else if (conceptKey.equals("I2nax3mpGgq")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.ic_solologo);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_solo));
        } else if (conceptKey.equals("pPWdMm48Uft")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.four_twins);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_four_twins));
        } else if (conceptKey.equals("f3HiKzfFg5g")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.biscotti);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_biscotti));
        } else if (conceptKey.equals("n6HIZy7vOoX")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.ic_tawouklogo);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_tawouk));
        } else if (conceptKey.equals("lhURUZcT9C6")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.ic_brotherslogo);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_brothers));
        } else if (conceptKey.equals("LRFXlO5i54q")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.frescassaladbar);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_frescassaladbar));
        } else if (conceptKey.equals("XEZwh9xS8kj")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.olayan_food_services);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_olayan_food_services));
        } else if (conceptKey.equals("iOeTpxh9n9U")) {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.lavajava);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_lava_java));
        } else {
            builder.setSmallIcon(com.frescassaladbar.android.R.drawable.ic_solologo);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.frescassaladbar.android.R.drawable.splash_solo));

        }
        // Title and body come from the notification payload. The same body also feeds the
        // BigTextStyle, so long text can expand instead of being cut to one line.
        builder.setContentTitle(remoteMessage.getNotification().getTitle());
        builder.setContentText(remoteMessage.getNotification().getBody());
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(remoteMessage.getNotification().getBody());
        builder.setStyle(bigTextStyle);
        builder.setSound(sound);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        // Set a custom light color
        builder.setLights(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & AppUtil.getColorMain(this)))), 200, 200);
        // Set notification priority
        builder.setPriority(Notification.PRIORITY_HIGH);
        // No defaults, as they would override the custom sound, lights and vibration
        builder.setDefaults(0);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        // Set a custom vibrate sequence
        builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        // Tapping opens SplashActivity, and SINGLE_TOP reuses that activity if it is already on
        // top. Request code 0 with FLAG_UPDATE_CURRENT means every post shares one PendingIntent
        // and replaces its extras.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT));


        // a stored value of 0 means no id yet, so numbering starts at 1
        int notifyId = CacheUtil.getInstance().cacheSharedPreferences.getInt("NotificationId", 0);
        // The stored value is the id for the next message. On the first run it reads 0, posts with
        // id 1 and stores 2; the next message posts with 2 and stores 3.
        if (notifyId == 0)
            notifyId = 1;
        int id = notifyId + 1;
        id = id % Integer.MAX_VALUE;
        SharedPreferences.Editor editor = CacheUtil.getInstance().cacheSharedPreferences.edit();
        editor.putInt("NotificationId", id);
        editor.apply();


        // The id also serves as the tag. Distinct ids keep each message as its own notification
        // rather than replacing the previous one.
        if (notificationManager != null)
            notificationManager.notify(String.valueOf(notifyId), notifyId, builder.build());
    }

    @Override
    public void onNewToken(String token) {
        // The new token is saved before anything else, so it stays stored even if the identify
        // call below fails.
        AuthUtil.instance.authSharedPreferences.edit().putString("firebase", token).apply();
        // generate and save a random unique id if none is stored yet
        String uniqueId = AuthUtil.instance.getUniqueId();
        // A unique id is generated once and reused on later token refreshes, so the backend sees
        // the same device under a new token.
        if (uniqueId.isEmpty()) {
            uniqueId = UUID.randomUUID().toString();
            AuthUtil.instance.setUniqueId(uniqueId);
        }

        // Customer id and mobile stay null for signed-out users and are passed to postIdentify as
        // null.
        String customerId = null;
        String customerMobile = null;
        if (AuthUtil.instance.isSignedIn()) {
            customerId = AuthUtil.instance.getCustomer().getId();
            customerMobile = AuthUtil.instance.getCustomer().getAttributes().getMobile();
            // for this concept, drop the first character of the mobile and prefix the dialing code
            if (CacheUtil.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                // This drops the first character of the stored mobile and prepends the concept's
                // dialing code; e.g. dialing code 44 and mobile 07123 give 447123. The mobile must
                // be non-empty for substring(1) to succeed.
                customerMobile = CacheUtil.getInstance().getConcept().getDialingCode()
                        + AuthUtil.instance.getCustomer().getAttributes().getMobile().substring(1);
            }
        }

        // This registers the token, the unique id and the optional customer details; the response
        // carries the device id under data.id.
        new UtilitiesApiCall().postIdentify(token, uniqueId, customerMobile, customerId, new ApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                try {
                    JSONObject obj = new JSONObject(object.toString());
                    obj = obj.getJSONObject("data");
                    //save to identify and change app lang for notification
                    AuthUtil.instance.setDeviceId(obj.getString("id"));

                    // changeLanguage is keyed by the device id just saved, so it runs only after
                    // identify succeeds and only when a non-empty id came back.
                    if (!AuthUtil.instance.getDeviceId().isEmpty()) {
                        // This sends the current app language so later notifications for this
                        // device can use it; its success result is ignored.
                        new UtilitiesApiCall().changeLanguage(AuthUtil.instance.getDeviceId(), LocaleUtil.getInstance().getLanguage(),
                                new ApiRequestListener() {
                                    @Override
                                    public void onSuccess(Object object) {

                                    }

                                    @Override
                                    public void onError(Object object) {
                                        AppUtil.printRetrofitError(object);
                                    }
                                });
                    }
                } catch (JSONException e) {
                    // A response without data or data.id lands here before setDeviceId runs, so
                    // the device id stays as it was and no language change is sent.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object object) {
                // Identify failures are only logged, and the token saved above remains stored.
                AppUtil.printRetrofitError(object);
            }
        });
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // When the app's task is removed, the service requests that it be started again.
        Intent restartServiceIntent = new Intent(this, FirebaseService.class);
        startService(restartServiceIntent);
    }
}
