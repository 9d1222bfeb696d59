/*
 * Holds one snapshot of a unit's member data: the order in which sections are shown, optional flat
 * details, separate owner, tenant and caretaker lists, and their heading strings.
 */
package com.bralenia.adda.myUnit.members

import com.bralenia.adda.myUnit.members.create.MembersSectionType
import com.bralenia.adda.pojo.MyFlat
import com.bralenia.adda.pojo.MyUnitMember

import java.util.ArrayList

data class MyUnitMembersUpdates(
    val sectionsOrder: ArrayList<MembersSectionType>,
    val flatDetails: MyFlat?,
    val ownersList: ArrayList<MyUnitMember>,
    val tenantsList: ArrayList<MyUnitMember>,
    val careTakerList: ArrayList<MyUnitMember>,
    val primaryHeading: String,
    val secondaryHeading: String,
    val caretaker_heading: String

)
