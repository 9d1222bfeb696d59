/*
 * Reports whether the device runs Android 4.1 (API 16) or newer.
 */
package com.bralenia.adda.helpers;

import android.os.Build;

/**
 * Platform version checks.
 */
public class Utils {

    private Utils() {
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
