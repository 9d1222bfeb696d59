/*
 * Defines the allowed ticket status ints, OPEN 0 and RESOLVED 1, as a source-only IntDef that lint
 * checks on annotated values.
 */
package com.bralenia.adda.helpdesk

import androidx.annotation.IntDef
import com.bralenia.adda.helpdesk.HelpDeskTicketStatus.Companion.OPEN
import com.bralenia.adda.helpdesk.HelpDeskTicketStatus.Companion.RESOLVED

@Retention(AnnotationRetention.SOURCE)
@IntDef(OPEN, RESOLVED)
annotation class HelpDeskTicketStatus {
    companion object {
        const val OPEN = 0
        const val RESOLVED = 1
    }
}
