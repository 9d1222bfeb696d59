/*
 * Holds a user's basic profile as parsed by Gson, with each property bound to its JSON key through
 * SerializedName. The var properties can be changed after parsing, while full_name, unit_details
 * and the verified and hide flags stay read-only.
 */
package com.bralenia.adda.profile.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave a non-null String property holding
 * null.
 */
data class BasicInfo(
    @SerializedName("first_name") var first_name: String,
    @SerializedName("last_name") var last_name: String,
    @SerializedName("full_name") val full_name: String,
    @SerializedName("unit_details") val unit_details: String,
    @SerializedName("isd") var isd: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("phone_verified") val phone_verified: Boolean,
    @SerializedName("hide_phone") val hide_phone: Boolean,
    @SerializedName("hide_email") val hide_email: Boolean,
    @SerializedName("hide_name") val hide_name: Boolean,
    @SerializedName("email") var email: String,
    @SerializedName("email_verified") val email_verified: Boolean,
    @SerializedName("yob") var yob: String,
    @SerializedName("gender") var gender: String,
    @SerializedName("profile_image_url") var profile_image_url: String
)
