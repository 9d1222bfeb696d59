package com.bralenia.adda.helpers;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread, for results from background work and delayed UI steps.
 */
public class UIHandler extends Handler {

    public UIHandler() {
        super(Looper.getMainLooper());
    }
}
