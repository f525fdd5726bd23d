// Stand-in for Firebase Cloud Messaging's RemoteMessage (the real SDK cannot be had here): the data
// payload of one push, built by the host or a test from a map.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
