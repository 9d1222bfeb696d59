package com.bralenia.adda.Interfaces;

/**
 * Result of a presenter action: the parsed data (null on failure) and a message to show.
 */
public interface ActionResponseHandler<T> {
    void onActionPerformed(T data, String message);
}
