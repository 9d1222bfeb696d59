/*
 * Takes a response object with "user", "adda" and "app" sections, deserializes each section into
 * the nested data classes with the shared Gson adapter, and stores the results in shared
 * preferences, UserDataHelper, LabelsHelper and UpdateHelper. parseResponse calls the three
 * section parsers in a fixed order. Each parser reads its own section and returns early when Gson
 * yields null, so an empty section does not stop the later ones from being stored.
 */
package com.bralenia.adda.helpers

import androidx.core.content.edit
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice
import com.bralenia.adda.pojo.updatePermission.globaldata.DeepLinks
import com.bralenia.adda.utils.JsonUtils
import timber.log.Timber

object PermissionsParser {

    /**
     * Stores nothing when data is null; asJsonObject throws if data is not a JSON object.
     */
    fun parseResponse(data: JsonElement?) {
        val dataDoc = data?.asJsonObject ?: return

        parseUserData(dataDoc["user"])
        parseAddaData(dataDoc["adda"])
        parseAppData(dataDoc["app"])
    }

    private fun parseUserData(userJson: JsonElement) {
        val gson = JsonUtils.gsonAdapter
        // Gson returns null for a JSON null, and that null check below is the only guard here.
        // Kotlin non-null fields can still hold null when their keys are absent, because Gson does
        // not enforce Kotlin nullability.
        val userData: User? = gson.fromJson(userJson, object : TypeToken<User>() {}.type)
        Timber.d(userData.toString())
        if (userData == null) return

        // A missing phone becomes empty strings, so saveUserData always gets non-null phone
        // values.
        val isdCode = userData.phone?.isd_code ?: ""
        val number = userData.phone?.number ?: ""

        UserDataHelper.saveUserData(
            userData.id,
            userData.first_name,
            userData.last_name,
            userData.email,
            isdCode,
            number,
            userData.profile_photo
        )

        val preferences = PreferenceHelper.getInstance().preferences
        // The KTX edit block applies its changes asynchronously by default, after all puts are
        // collected.
        preferences.edit {
            putBoolean("isAuthentic", userData.is_authentic)
            putInt("is_owner", userData.is_owner)
            putInt("is_admin", userData.is_admin)
            putBoolean("should_upload_documents", userData.should_upload_documents)
            // Stored as true only when a phone is present and is_phone_verified is exactly 1. A
            // missing phone stores false.
            putBoolean("isphone_verified", userData.phone?.is_phone_verified == 1)
        }

        Timber.d("User data saved")
    }

    private fun parseAddaData(addaJson: JsonElement) {
        val gson = JsonUtils.gsonAdapter
        val addaData: Adda? = gson.fromJson(addaJson, object : TypeToken<Adda>() {}.type)
        Timber.d(addaData.toString())
        if (addaData == null) return

        with(addaData) {
            // The adda id and name are kept on UserDataHelper, not written to preferences.
            UserDataHelper.currentAptId = id
            UserDataHelper.addaName = name

            val preferences = PreferenceHelper.getInstance().preferences
            preferences.edit {
                putInt("is_gatekeeper_premium", is_gatekeeper_premium)
                putBoolean("is_clubhouse_adda", is_clubhouse_adda)
                // Only the value 1 maps to true. For example, 0 or 2 both store false.
                putBoolean("is_india", is_indian_adda == 1)
                putString("currency_symbol", currency.symbol)
                putBoolean("isCurrencyPosRight", currency.symbol_on_right)
                putBoolean(
                    "com.bralenia.adda.embassy.show_declaration",
                    declaration.should_show
                )
                putString(
                    "com.bralenia.adda.embassy.declaration_message",
                    declaration.message
                )
                // The encoder lists are saved in List.toString form, so listOf(3, 5) is stored as
                // "[3, 5]", and readers must parse that text.
                putString("qr_encoders", gk_configuration.qr_encoders.toString())
                putString("panic_encoders", gk_configuration.panic_encoders.toString())
                putInt("panic_alert_level", gk_configuration.panic_alert_level)
                // Raw JSON of the devices is stored, not the parsed list
                putString(
                    "clubhouse_devices",
                    addaJson.asJsonObject.get("clubhouse_devices").toString()
                )
            }

            // Display labels are handed to LabelsHelper after the preference edit has been queued.
            LabelsHelper.saveDisplayLabels(labels)
            Timber.d("Adda data saved")
        }
    }

    private fun parseAppData(appJson: JsonElement) {
        val gson = JsonUtils.gsonAdapter
        val appData: App? = gson.fromJson(appJson, object : TypeToken<App>() {}.type)
        Timber.d(appData.toString())
        if (appData == null) return

        PreferenceHelper.getInstance().saveString("exotel_number", appData.exotel_number)
        // Deep links are saved as a JSON string through toJsonString, not as the parsed object.
        PreferenceHelper.getInstance().saveString("deep_links", appData.deep_links.toJsonString())
        // The update fields are set as properties on the UpdateHelper instance rather than written
        // to preferences in this code.
        UpdateHelper.getInstance().features = appData.versionDtl.features
        UpdateHelper.getInstance().canUpdate = appData.versionDtl.can_update
        UpdateHelper.getInstance().askInterval = appData.versionDtl.askUpdateInterval

        Timber.d("App data saved")
    }

    /**
     * Mirrors the "user" section. is_admin and is_owner stay Ints and are stored unchanged.
     */
    data class User(
        val id: String,
        val first_name: String,
        val last_name: String,
        val email: String,
        val phone: Phone?,
        val profile_photo: String,
        val is_admin: Int,
        val is_owner: Int,
        val is_authentic: Boolean,
        val should_upload_documents: Boolean
    )

    data class Phone(
        val isd_code: String,
        val number: String,
        val is_phone_verified: Int
    )

    /**
     * Mirrors the "adda" section. Its labels field must match the shape of LabelsHelper.Labels.
     */
    data class Adda(
        val id: Long,
        val name: String,
        val logo: String,
        val currency: Currency,
        val declaration: Declaration,
        val gk_configuration: GkConfiguration,
        val is_clubhouse_adda: Boolean,
        val is_gatekeeper_premium: Int,
        val is_indian_adda: Int,
        val labels: LabelsHelper.Labels,
        val clubhouse_devices: List<ClubhouseDevice>
    )

    data class Currency(
        val symbol: String,
        val symbol_on_right: Boolean
    )

    data class Declaration(
        val message: String,
        val should_show: Boolean
    )

    /**
     * parseAddaData stores only panic_encoders, qr_encoders and panic_alert_level from this
     * configuration.
     */
    data class GkConfiguration(
        val panic_encoders: List<Int>,
        val qr_encoders: List<Int>,
        val panic_alert_level: Int,
        val show_resident_id_card: Int,
        val show_panic_alert: Int,
        val is_app_to_app_notification_enabled: Int
    )

    data class App(
        val deep_links: DeepLinks,
        val exotel_number: String,
        val versionDtl: VersionDtl
    )

    /**
     * Describes the version details, whose features, can_update and askUpdateInterval fields feed
     * UpdateHelper.
     */
    data class VersionDtl(
        val askUpdateInterval: Int,
        val can_update: Boolean,
        val features: String,
        val latestVersion: Int,
        val updateUrl: String
    )
}
