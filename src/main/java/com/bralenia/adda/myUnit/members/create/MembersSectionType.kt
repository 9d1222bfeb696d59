/*
 * Five kinds of section: flat data, owners, tenants, caretakers, and an add-member entry.
 */
package com.bralenia.adda.myUnit.members.create

enum class MembersSectionType {
    FLAT_DATA,
    OWNERS_DATA,
    TENANTS_DATA,
    CARETAKERS_DATA,
    ADD_MEMBER_HOOK
}
