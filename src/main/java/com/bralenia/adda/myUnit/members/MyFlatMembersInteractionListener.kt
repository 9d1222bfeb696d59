/*
 * Callbacks a members screen uses to have its host add or edit a flat's member, open tenancy
 * details or pending approvals, or upload a member's documents.
 */
package com.bralenia.adda.myUnit.members

import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.MyUnitMember

interface MyFlatMembersInteractionListener {
    fun addMember(flatId: Long, isOwner: Boolean)
    fun editMember(flatId: Long, isOwner: Boolean, member: MyUnitMember)
    fun openTenancyDetails()
    fun loadPendingApprovalScreen(addToBackStack: Boolean)
    /**
     * alreadyUploadedDocuments may be null.
     */
    fun uploadDocuments(memberId: String, flatId: Long, alreadyUploadedDocuments: ArrayList<FileInfo>?)
}
