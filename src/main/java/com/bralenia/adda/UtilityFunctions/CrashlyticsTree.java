package com.bralenia.adda.UtilityFunctions;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Forwards Timber output from INFO upwards to Crashlytics; verbose and debug lines are dropped.
 * Throwables logged at WARN or ERROR are recorded as non-fatal exceptions.
 */
public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(@Nullable String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(tag == null ? message : tag + ": " + message);
        if (t != null && priority >= Log.WARN) {
            crashlytics.recordException(t);
        }
    }
}
