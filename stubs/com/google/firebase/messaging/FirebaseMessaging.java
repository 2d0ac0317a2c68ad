package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging, which needs a Firebase project and Google's servers: it
 * issues one registration token of its own and keeps the notification delegation flag.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();
    private boolean notificationDelegationEnabled;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * This stub returns a random UUID at once; the real getToken gets the token from Firebase's
     * servers.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public void setNotificationDelegationEnabled(boolean enabled) {
        notificationDelegationEnabled = enabled;
        Log.i("FirebaseMessaging", "notification delegation enabled = " + notificationDelegationEnabled);
    }
}
