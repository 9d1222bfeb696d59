/*
 * Reads the restriction model stored under the "restriction" key in saved state. It exposes the
 * header, message and helpdesk flag as read-only values, which default to empty strings and false
 * when no model is stored.
 */
package com.bralenia.adda.myUnit.members.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class AddEditMemberRestrictionViewModel(state: SavedStateHandle): ViewModel() {

    private val memberRestriction: AddEditMemberRestrictionModel? = state.get<AddEditMemberRestrictionModel>("restriction")

    var warningHeader: String = ""
        private set
    var warningMessage: String = ""
        private set
    var isHelpDeskEnabled: Boolean = false
        private set

    init {
        memberRestriction?.run {
            warningHeader = header
            warningMessage = message
            isHelpDeskEnabled = is_helpdesk_enabled
        }
    }
}
