// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): topic subscriptions complete at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Takes any topic; real FCM rejects invalid names.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
