/*
 * Holds one user's identity and contact fields, and every field has a default value.
 */
package com.bralenia.adda.data.user

data class UserData(
    val ownerId: Long = -1,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val mobile: String = "",
    val profileImage: String = ""
) {
    /**
     * Joins the two names with a single space, so a blank part leaves a stray space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
