/*
 * Callbacks that let the add or edit member flow start document upload, show success, or show the
 * no-email/phone screen.
 */
package com.bralenia.adda.myUnit.members.create

interface AddEditMemberInteractionListener {
    fun uploadDocuments(memberId: String, flatId: Long, isMemberNewlyAdded: Boolean)
    fun onAddMemberSuccess(isEmailOrPhoneAdded: Boolean, isMemberNewlyAdded: Boolean)
    fun showNoEmailPhoneAddedScreen()
}
