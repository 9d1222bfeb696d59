package com.bralenia.adda.Interfaces;

import android.os.Message;

/**
 * Implemented by fragments that take actions sent by their host activity.
 */
public interface OnActivityActionListener {
    void activityPerformedAction(Message action);
}
