// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): logged events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Every logged event in order: its name and its parameters (may be null). */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Keeps even events whose names the real SDK would drop.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }
}
