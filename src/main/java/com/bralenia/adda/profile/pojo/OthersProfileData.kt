/*
 * Holds an owner's profile as Gson reads it by the @SerializedName keys: contact details, three
 * hide_ flags, and hobby and work-area lists.
 */
package com.bralenia.adda.profile.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so a loaded profile is read-only. The hide_phone, hide_email and
 * hide_name flags are only carried as data, and this class does not mask phone, email or
 * full_name.
 */
data class OthersProfileData(
    @SerializedName("owner_id")
    val owner_id: Int,
    @SerializedName("full_name")
    val full_name: String,
    @SerializedName("unit_details")
    val unit_details: String,
    @SerializedName("isd")
    val isd: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("hide_phone")
    val hide_phone: Boolean,
    @SerializedName("hide_email")
    val hide_email: Boolean,
    @SerializedName("hide_name")
    val hide_name: Boolean,
    @SerializedName("email")
    val email: String,
    @SerializedName("yob")
    val yob: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("profile_image_url")
    val profile_image_url: String,
    @SerializedName("hobbies")
    val hobbies: List<String>,
    @SerializedName("area_of_work")
    val area_of_work: List<String>,
    @SerializedName("language")
    val language: String,
    @SerializedName("job_tittle")
    val job_tittle: String
)
