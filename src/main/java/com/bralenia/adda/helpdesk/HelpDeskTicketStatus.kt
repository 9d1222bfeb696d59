package com.bralenia.adda.helpdesk

import androidx.annotation.IntDef

/**
 * Source retention means these int values are checked by lint only, never at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(OPEN, RESOLVED)
annotation class HelpDeskTicketStatus {
    companion object {
        const val OPEN = 0
        const val RESOLVED = 1
    }
}
