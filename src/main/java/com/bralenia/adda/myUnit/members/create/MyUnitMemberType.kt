/*
 * Member roles whose toString gives lowercase names, e.g. TENANT_FAMILY gives "tenant_family".
 */
package com.bralenia.adda.myUnit.members.create

import java.util.Locale

enum class MyUnitMemberType {
    OWNER,
    OWNER_FAMILY,
    TENANT,
    TENANT_FAMILY
    ;

    override fun toString(): String {
        // Locale.ROOT keeps the result independent of the device language.
        return name.lowercase(Locale.ROOT)
    }
}
