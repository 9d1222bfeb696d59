/*
 * The section kinds of the my-unit screen, put in order by MyUnitUpdates.sectionsOrder.
 */
package com.bralenia.adda.ui.myUnit

enum class MyUnitSectionType {
    MEMBERS_VEHICLES,
    MY_DUES,
    GATE_UPDATES,
    MY_DOCUMENT,
    UPLOAD_DOCUMENT_HOOK,
    ACCOUNTING_DISABLED,
    GK_NOT_ENABLED
}
