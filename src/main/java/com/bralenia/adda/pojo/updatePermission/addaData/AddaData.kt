/*
 * Holds the settings and flags for one adda, mapped to and from JSON by Gson through the
 * annotations on each constructor property. The @Expose marks matter only when Gson is built to
 * exclude unannotated fields, and every property here carries one. Each @SerializedName gives the
 * JSON key. The key for id comes from its property name. The gate configuration is a nested
 * GkConfiguration, and the two module lists stay raw JsonArray values for callers to read.
 */
package com.bralenia.adda.pojo.updatePermission.addaData

import com.bralenia.adda.helpers.PermissionsParser.GkConfiguration
import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both JsonArray properties have no default, so Kotlin callers must always pass them, and the
 * class gets no no-argument constructor. When built in Kotlin, isGatekeeperPremium defaults to -1
 * rather than 0. conversationModeration is the only Boolean that defaults to true.
 */
data class AddaData(
    @Expose
    val id: Long = 0,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("logo")
    @Expose
    val logo: String? = null,
    @SerializedName("background_image")
    @Expose
    val backgroundImage: String? = null,
    @SerializedName("is_gatekeeper_premium")
    @Expose
    val isGatekeeperPremium: Int = -1,
    @SerializedName("gk_configuration")
    @Expose
    val gkConfiguration: GkConfiguration? = null,
    @SerializedName("is_builder_adda")
    @Expose
    val isBuilderAdda: Boolean = false,
    @SerializedName("is_foundation_adda")
    @Expose
    val isFoundationAdda: Boolean = false,
    @SerializedName("is_clubhouse_adda")
    @Expose
    val isClubhouseAdda: Boolean = false,
    @SerializedName("addaCity")
    @Expose
    val addaCity: String? = null,
    @SerializedName("isBuzzarActive")
    @Expose
    val isBuzzarActive: Boolean = false,
    @SerializedName("should_show_parcel_history")
    @Expose
    val shouldShowParcelHistory: Boolean = false,
    @SerializedName("clubhouse_devices")
    @Expose
    val clubhouseDevices: List<ClubhouseDevice> = listOf(),
    @SerializedName("is_user_on_wrong_app")
    @Expose
    val isUserOnWrongApp: Boolean = false,
    @SerializedName("correct_app_to_show")
    @Expose
    val correctAppToShow: String? = null,
    @SerializedName("conversation_moderation")
    @Expose
    val conversationModeration: Boolean = true,
    @SerializedName("directory_modules")
    @Expose
    val directoryModules: JsonArray,
    @SerializedName("discover_modules")
    @Expose
    val discoverModules: JsonArray,
    @SerializedName("is_chat_restricted")
    @Expose
    val isChatRestricted: Boolean = false,
    @SerializedName("show_discover_intro")
    @Expose
    val showDiscoverIntro: Boolean = false,
    @SerializedName("hide_id_card_adda_name")
    @Expose
    val hideIdCardAddaName: Boolean = false
)
