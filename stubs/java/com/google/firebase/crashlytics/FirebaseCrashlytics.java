// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): crash reporting is
// a host service. What the app tells it is kept in memory and sent nowhere.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    /** Like the real log, only the latest lines are kept. */
    private static final int MAX_LOGS = 64;

    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new HashMap<>();
    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> exceptions = new ArrayDeque<>();
    private boolean collectionEnabled;
    private String userId;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(String message) {
        if (logs.size() == MAX_LOGS) logs.removeFirst();
        logs.addLast(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (exceptions.size() == MAX_LOGS) exceptions.removeFirst();
        exceptions.addLast(throwable);
    }
}
