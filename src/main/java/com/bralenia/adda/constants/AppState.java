/*
 * Allows only these four ints where the annotation is used; with SOURCE retention, build-time
 * tooling checks it and it is gone at runtime.
 */
package com.bralenia.adda.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * States the app start flow can be in.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({AppState.NEED_WALK_THROUGH, AppState.MOVE_IN_PENDING, AppState.USER_LOGGED_IN, AppState.WAITING_FOR_LOGIN})
public @interface AppState {

    int NEED_WALK_THROUGH = 1;
    int MOVE_IN_PENDING = 2;
    int WAITING_FOR_LOGIN = 3;
    int USER_LOGGED_IN = 4;

}
