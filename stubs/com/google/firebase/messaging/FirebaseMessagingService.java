// Stands in for com.google.firebase.messaging.FirebaseMessagingService: delivery needs Google Play
// services on the device, and the registry serves only AndroidX builds of Firebase. This Service
// takes what would be delivered as an Intent (the manifest registers the app's subclass for the
// action com.google.firebase.MESSAGING_EVENT).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started Intent becomes one call: with the action ACTION_NEW_TOKEN its EXTRA_TOKEN string goes
 * to onNewToken; any other Intent is a message, and its extras reach onMessageReceived as a
 * RemoteMessage.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
