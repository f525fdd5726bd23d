// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the real SDK cannot be had here);
// no server is reached, so subscribing does nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns void; the SDK returns a Task.
     */
    public void subscribeToTopic(String topic) {
    }
}
