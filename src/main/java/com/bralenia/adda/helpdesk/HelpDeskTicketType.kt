/*
 * Source-only IntDef that limits ticket type ints to PERSONAL 0 or COMMUNITY 1, checked by lint on
 * annotated parameters and fields.
 */
package com.bralenia.adda.helpdesk

import androidx.annotation.IntDef
import com.bralenia.adda.helpdesk.HelpDeskTicketType.Companion.COMMUNITY
import com.bralenia.adda.helpdesk.HelpDeskTicketType.Companion.PERSONAL

@Retention(AnnotationRetention.SOURCE)
@IntDef(PERSONAL, COMMUNITY)
annotation class HelpDeskTicketType {
    companion object {
        const val PERSONAL = 0
        const val COMMUNITY = 1
    }
}
