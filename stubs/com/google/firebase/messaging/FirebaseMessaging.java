// Stand-in for Firebase Cloud Messaging: no messaging server is reachable here, so a topic
// subscription is only logged.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The instance (getInstance). */
    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    /** Subscribes to a topic (subscribeToTopic). */
    public void a(String topic) {
        Log.i("FirebaseMessaging", "subscribed to topic " + topic);
    }
}
