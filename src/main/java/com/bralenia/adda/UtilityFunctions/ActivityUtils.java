package com.bralenia.adda.UtilityFunctions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks before using a context that may belong to a closed screen.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * False for a finishing or destroyed activity, also when wrapped; other contexts are valid.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) return false;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
