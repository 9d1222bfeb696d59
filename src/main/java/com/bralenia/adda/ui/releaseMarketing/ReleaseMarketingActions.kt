/*
 * Names the app screens a marketing page link can request; each is matched by its lowercase name.
 */
package com.bralenia.adda.ui.releaseMarketing

import java.util.Locale

enum class ReleaseMarketingActions {
    ADD_MEMBER, MY_UNIT_LANDING, WHATS_NEW, ANNOUNCEMENTS, CREATE_POST, CREATE_POLL, UPLOAD_PHOTO, DISCOVER_SERVICES_LANDING,
    DISCOVER_XO_LANDING_PAGE, DISCOVER_REAL_ESTATE_LANDING, DISCOVER_BUZZAR_LANDING, INVITE_VISITOR, FIND_HELPERS,
    MY_HELPERS, CREATE_HELPDESK_TICKET, HELPDESK_LANDING, FACILITY_LANDING, MY_PROFILE, DOCUMENT_LANDING, DIRECTORY_LANDING,
    EXTERNAL, VISITOR_LANDING;

    /**
     * Locale.ROOT keeps WHATS_NEW as whats_new on any device locale.
     */
    override fun toString(): String {
        return this.name.lowercase(Locale.ROOT)
    }
}
