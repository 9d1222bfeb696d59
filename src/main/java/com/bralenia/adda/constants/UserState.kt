/*
 * Four integer user-state codes, 1 to 4, and a source-only IntDef annotation that lets lint limit
 * annotated Int values to them.
 */
package com.bralenia.adda.constants

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(UserState.WRONG_APP, UserState.ACC_DEACTIVATED, UserState.UNAPPROVED, UserState.READY)
annotation class UserState {
    companion object {
        const val WRONG_APP = 1
        const val ACC_DEACTIVATED = 2
        const val UNAPPROVED = 3
        const val READY = 4
    }
}
