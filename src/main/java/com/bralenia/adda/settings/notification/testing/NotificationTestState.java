package com.bralenia.adda.settings.notification.testing;

/**
 * Stages of a notification test run, as NotificationTestActivity shows them.
 */
public enum NotificationTestState {
    RESET, STARTED, SUCCESS, FAILURE, INVOKE_FAILURE, NOT_STARTED
}
