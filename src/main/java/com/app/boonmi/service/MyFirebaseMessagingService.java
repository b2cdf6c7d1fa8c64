/*
 * Handles Firebase Cloud Messaging events. For a message with a data payload, it reads four keys
 * with defaults and sets a preference flag. It forwards the notification count to EventsFragment's
 * static handler when one exists, then posts a system notification. Tapping that notification
 * opens EventHomeActivity with the event id and push type. A refreshed token is only written to
 * default shared preferences.
 */
package com.app.boonmi.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.boonmi.EventHomeActivity;
import com.app.boonmi.R;
import com.app.boonmi.fragments.EventsFragment;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0)
        {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Missing keys fall back to "" or 0. A present but non-numeric event_id or
            // total_notification makes Integer.parseInt throw NumberFormatException. For example,
            // data {message:"Hi", event_id:"12"} leads to sendNotification("Hi", "", 12, 0).
            sendNotification(
                remoteMessage.getData().get("message") != null ? remoteMessage.getData().get("message") : "",
                remoteMessage.getData().get("push_type") != null ? remoteMessage.getData().get("push_type") : "",
                remoteMessage.getData().get("event_id") != null ? Integer.parseInt(remoteMessage.getData().get("event_id")) : 0,
                remoteMessage.getData().get("total_notification") != null ? Integer.parseInt(remoteMessage.getData().get("total_notification")) : 0);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s)
    {
        Log.d(TAG, "Refreshed token: " + s);

        sendRegistrationToServer(s);
    }

    private void handleNow()
    {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Writes the token under key "Token" in the default preferences, and nothing in this method
     * sends it over the network.
     */
    private void sendRegistrationToServer(String token)
    {
        // stores the token locally in the default preferences
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        sp.edit().putString("Token", token).apply();
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String pushType, int EvevntId, int totalNOtification)
    {

        Log.d(TAG, "sendNotification: " + pushType);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Set on every data message, before the handler check or the notification, so it is
        // recorded even if no screen is listening.
        sp.edit().putBoolean("get_notification", true).apply();

        Log.d(TAG, "sendNotification: total_notification: " + totalNOtification);
        // The handler is static and may be null, in which case the count is not forwarded. The
        // count travels in the message bundle under "total_notification".
        if (EventsFragment.handler != null)
        {
            Message message = Message.obtain(null, 100, 1, 1); // send counter value to handler

            Bundle bundle = new Bundle();
            bundle.putInt("total_notification", totalNOtification);
            message.setData(bundle);

            EventsFragment.handler.sendMessage(message);
        }

        int min = 1;
        int max = 80;
        Random r = new Random();
        // nextInt(80) yields 0–79, and adding 1 gives 1–80. The same number serves as the
        // PendingIntent request code and the notification id. A message that draws a number still
        // in use replaces that earlier notification and its intent extras.
        int requestCode = r.nextInt(max - min + 1) + min;

        Intent intent = new Intent(this, EventHomeActivity.class);
        intent.putExtra("EventItem", EvevntId);
        intent.putExtra("Push_type", pushType);
        intent.putExtra("Flag", "View");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent fire once. FLAG_UPDATE_CURRENT overwrites the extras of an
        // existing PendingIntent with the same request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // This id must match the channel created below on Android O and later, or the notification
        // is not shown there.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.notification_icon)
                .setContentTitle(getString(R.string.app_name))
                .setColor(Color.GREEN)
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Runs on every message; creating a channel whose id already exists leaves its
            // user-visible settings unchanged.
            NotificationChannel channel = new NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);

            channel.setShowBadge(true);
            channel.canShowBadge();
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

            notificationManager.createNotificationChannel(channel);
        }

        // The random id from above decides whether this adds a new notification or replaces one.
        notificationManager.notify(requestCode /* ID of notification */, notificationBuilder.build());
    }
}
