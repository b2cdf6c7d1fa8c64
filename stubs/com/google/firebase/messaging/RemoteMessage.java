// Stands in for com.google.firebase.messaging.RemoteMessage: delivery needs Google Play services
// on the device, and the registry serves only AndroidX builds of Firebase. It reads a delivered
// Intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A message read from a delivered Intent's extras: "from" is the sender, "gcm.notification.body"
 * (or "gcm.n.body") the body of its notification, and every other string extra not under "google."
 * or "gcm." is a data entry.
 */
public class RemoteMessage {

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras != null ? extras : new Bundle();
        from = bundle.getString("from");
        String body = bundle.getString("gcm.notification.body", bundle.getString("gcm.n.body"));
        notification = body != null ? new Notification(body) : null;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * The notification part, or null for a message that carries data only.
     */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
