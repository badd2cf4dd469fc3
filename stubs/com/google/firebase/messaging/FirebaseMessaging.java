// Stand-in for Firebase Cloud Messaging's client. The messaging service is out of reach here, so this
// instance issues its own registration token once, off the calling thread, as the service would.
package com.google.firebase.messaging;

import java.util.UUID;

import unnamed.FirebaseAppProvider;
import unnamed.ie8;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private ie8<String> token;

    /**
     * The app argument is ignored, so every app shares one instance, whereas Firebase keeps one
     * instance per app.
     */
    public static synchronized FirebaseMessaging getInstance(FirebaseAppProvider app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    // getToken()
    public synchronized ie8<String> d() {
        if (token == null) {
            ie8<String> task = new ie8<>();
            new Thread(() -> task.setResult(UUID.randomUUID().toString().replace("-", "")), "fcm-token").start();
            token = task;
        }
        return token;
    }
}
