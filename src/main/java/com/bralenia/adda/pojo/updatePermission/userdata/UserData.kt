/*
 * Describes a user record read from JSON by Gson: each constructor property is bound to a
 * snake_case key through @SerializedName, and nested objects such as the user type map onto their
 * own classes. The text fields id, firstname, lastname, email and profile_photo have no defaults,
 * so Kotlin callers must pass them, while the other properties default to null, false or 0.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserData(@SerializedName("id")
                        @Expose
                        val id: String,

                        @SerializedName("firstname")
                        @Expose
                        val firstName: String,

                        @SerializedName("lastname")
                        @Expose
                        val lastName: String,

                        @SerializedName("user_type")
                        @Expose
                        val userType: UserType? = null,

                        @SerializedName("email")
                        @Expose
                        val email: String,

                        @SerializedName("phone")
                        @Expose

                        val phone: Phone? = null,

                        @SerializedName("privacy_settings")
                        @Expose

                        val privacySettings: PrivacySettings? = null,

                        @SerializedName("occupation")
                        @Expose
                        val occupation: String? = null,

                        @SerializedName("hobbies")
                        @Expose
                        val hobbies: String? = null,

                        @SerializedName("languages")
                        @Expose
                        val languages: String? = null,

                        @SerializedName("url")
                        @Expose
                        val url: String? = null,

                        @SerializedName("social_network")
                        @Expose
                        val socialNetwork: String? = null,

                        @SerializedName("profile_photo")
                        @Expose
                        val profilePhoto: String,

                        @SerializedName("is_owner")
                        @Expose
                        val isOwner: Int = 0,

                        @SerializedName("is_association")
                        @Expose
                        val isAssociation: String? = null,

                        @SerializedName("is_user_deactivated")
                        @Expose
                        val isUserDeactivated: Boolean = false,

                        @SerializedName("notifications")
                        @Expose
                        val notifications: Notifications? = null,

                        @SerializedName("all_user_flats")
                        @Expose
                        val userFlats: JsonArray? = null,

                        @Expose
                        val isAuthentic: Boolean = false,

                        @SerializedName("is_admin")
                        @Expose
                        val isAdmin: Int = 0,

                        @SerializedName("is_manager")
                        @Expose
                        val isManager: Int = 0,

                        @SerializedName("ivr_details")
                        @Expose
                        val ivrDetails: IvrDetails? = null,

                        @SerializedName("hide_logged_in_state_join_adda")
                        @Expose
                        val hideLoggedInJoinAdda: Boolean? = false)
