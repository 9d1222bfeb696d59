/*
 * Takes JSON responses from the server and spreads their values into app state: UserDataHelper
 * fields, PreferenceHelper keys, a Paper "adda" book, Crashlytics and analytics. savePermissions
 * splits one object into "user", "global", "adda", "modules" and "misc" sections and runs a
 * handler for each, in that order. handleUserdataResponse does similar work for a flat login
 * object and writes many of the same keys, so whichever runs last decides their values. Both paths
 * pass permission blocks to saveToPref, which writes them as one batch.
 */
package com.bralenia.adda.utils

import androidx.collection.ArrayMap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UpdateHelper
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.updatePermission.addaData.AddaData
import com.bralenia.adda.pojo.updatePermission.globaldata.GlobalData
import com.bralenia.adda.pojo.updatePermission.globaldata.Perms
import com.bralenia.adda.pojo.updatePermission.moduleData.Modules
import com.bralenia.adda.pojo.updatePermission.userdata.UserData
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getLong
import com.bralenia.adda.utils.JsonUtils.getString
import com.bralenia.adda.utils.JsonUtils.gsonAdapter

import io.paperdb.Paper

import org.json.JSONException

import timber.log.Timber

/**
 * Reads the "message" field through JsonUtils.getString.
 */
val JsonObject.message
    get() = this.getString("message")

/**
 * Only a status of exactly "success", case included, gives true.
 */
val JsonObject.isSuccess
    get() = "success" == this.getString("status")

object ResponseParserUtil {
    // Each of the five sections goes straight to its handler with no null check.
    fun savePermissions(permissionsObject: JsonObject) {
        val userObj = permissionsObject.getAsJsonObject("user")
        handleUserJson(userObj)
        val globalJson = permissionsObject.getAsJsonObject("global")
        handleGlobalData(globalJson)
        val addaJson = permissionsObject.getAsJsonObject("adda")
        handleAddaData(addaJson)
        val modulesJson = permissionsObject.getAsJsonObject("modules")
        handleModulesData(modulesJson)
        val miscJson = permissionsObject.getAsJsonObject("misc")
        handleMiscData(miscJson)
        // The notification count is zeroed after every permission refresh.
        PreferenceHelper.getInstance().saveInt("notification_count", 0)

        // resetUserData runs only after all five handlers have written. The userDetails getter is
        // then read and its result discarded, so any rebuild it performs sees the new values.
        ApartmentAddaApp.getInstance().resetUserData()
        ApartmentAddaApp.getInstance().userDetails
    }

    // Gson maps the section into UserData, whose identity fields go to UserDataHelper. Nested
    // blocks (privacy, notifications, flats, IVR) are written only when present, so an absent
    // block leaves earlier values untouched.
    private fun handleUserJson(userObject: JsonObject) {
        //Getting user information
        val userData = gsonAdapter
            .fromJson(userObject, UserData::class.java)

        Timber.d("%s", userData)

        UserDataHelper.ownerId = userData.id
        UserDataHelper.userFirstName = userData.firstName
        UserDataHelper.userLastName = userData.lastName
        UserDataHelper.userEmail = userData.email
        // A missing phone block stores an empty string, not null.
        UserDataHelper.userMobile = userData.phone?.number ?: ""
        UserDataHelper.userImage = userData.profilePhoto

        val preferenceHelper = PreferenceHelper.getInstance()

        userData.privacySettings?.let {
            preferenceHelper.saveBoolean("should_hide_phone", it.shouldHidePhone)
            preferenceHelper.saveBoolean("should_hide_email", it.shouldHideEmail)
        }

        // The phone counts as verified only when isPhoneVerified is exactly 1. A missing phone
        // block gives false.
        preferenceHelper.saveBoolean("isphone_verified", userData.phone?.isPhoneVerified == 1)

        preferenceHelper.saveString("user_type", userData.userType?.userType)
        preferenceHelper.saveString("user_type_color", userData.userType?.userTypeColor)

        preferenceHelper.saveString("occupation", userData.occupation)
        preferenceHelper.saveString("hobbies", userData.hobbies)
        preferenceHelper.saveString("languages", userData.languages)

        preferenceHelper.saveString("url", userData.url)
        preferenceHelper.saveString("social_network", userData.socialNetwork)

        preferenceHelper.saveInt("is_owner", userData.isOwner)
        preferenceHelper.saveString("is_association", userData.isAssociation)
        preferenceHelper.saveInt("is_admin", userData.isAdmin)
        preferenceHelper.saveInt("is_manager", userData.isManager)
        preferenceHelper.saveBoolean("isAuthentic", userData.isAuthentic)

        userData.notifications?.let {
            preferenceHelper.saveInt("admin_notification", it.adminNotification)
            preferenceHelper.saveInt("group_notification", it.groupNotification)
            preferenceHelper.saveInt("resident_notification", it.residentNotification)
            preferenceHelper.saveInt("response_notification", it.responseNotification)
        }

        userData.userFlats?.let {
            preferenceHelper.saveString(
                "com.bralenia.adda.embassy.at_home_flat_details", it.toString()
            )
        }

        userData.ivrDetails?.let {
            preferenceHelper.saveBoolean("show_ivr_pop_up", it.showIvrPopUp)
            preferenceHelper.saveBoolean("has_opted_for_dnd", it.hasOptedForDnd)
            preferenceHelper.saveString("ivr_whitelist_number", it.ivrWhitelistNumber)
        }

        // Comparing with true turns a null flag into false.
        preferenceHelper.saveBoolean(
            "hide_join_adda_link",
            userData.hideLoggedInJoinAdda == true
        )

        Timber.d("User data saved")
    }


    //Method to handle global json
    private fun handleGlobalData(globalData: JsonObject) {
        // Most values come from the Gson model. Some keys further down are read straight from the
        // raw globalData object as strings instead.
        val data =
            gsonAdapter.fromJson(globalData, GlobalData::class.java)

        Timber.d("%s", globalData.toString())

        val preferenceHelper = PreferenceHelper.getInstance()

        preferenceHelper.saveString("menu_icon", data.menuIcon)
        UserDataHelper.countryCode = data.isdCode

        preferenceHelper.saveString("currency_symbol", data.currency?.currencySymbol)
        preferenceHelper.saveBoolean("isCurrencyPosRight", data.currency?.isCurrencyPosRight!!)

        preferenceHelper.saveBoolean("com.bralenia.adda.embassy.show_declaration", data.declaration?.shouldShow!!)
        preferenceHelper.saveString("com.bralenia.adda.embassy.declaration_message", data.declaration?.message)
        // A missing service block saves id 0 and a false date/time flag.
        preferenceHelper.saveInt("service_id_for_service_rating", data.service?.serviceReqDetails?.id ?: 0)
        preferenceHelper.saveBoolean("should_show_date_time", data.service?.shouldShowDateTime ?: false)

        preferenceHelper.saveInt("notification_retention_days", data.notificationRetentationDays)

        preferenceHelper.saveString(
            "app_support_categories", data.appSupportCategories.toString()
        )

        // Details are written when present and deleted otherwise, so stale service request details
        // do not survive a refresh.
        data.service?.serviceReqDetails?.let { Paper.book("adda").write("service_req_details", it) }
            ?: Paper.book("adda").delete("service_req_details")

        // Without perms, saveToPref is not called, so the allow_* keys it manages are not
        // rewritten.
        data.perms?.let { saveToPref(it) }

        // Without user perms the forum defaults to read-only
        data.userPerms?.let {
            // Only the first userPerms entry is consulted.
            val perm = it[0]
            preferenceHelper.saveBoolean("Forum_read_only", perm.forumReadOnly!!)
        } ?: run {
            preferenceHelper.saveBoolean("Forum_read_only", true)
        }

        AddaUtils.saveRegisteredApts(data.registerApts)
        // Both integer flags become booleans that are true only for the value 1. "is_india" then
        // drives NumberUtils.currentLocale.
        preferenceHelper.saveBoolean("customization_pacific", data.customizationPacific == 1)
        preferenceHelper.saveBoolean("is_india", data.isIndia == 1)

        // Labels and version details are handed to their helpers unchanged.
        LabelsHelper.saveDisplayLabels(data.labels)
        UpdateHelper.getInstance().setVersionDetails(data.versionDtl)
        preferenceHelper.saveString("exotel_number", data.exotel?.number)
        preferenceHelper.saveString("exotel_misscall_number", data.exotel?.misscallNumber)

        // This and the next three keys come from the raw JSON through getString, not from the
        // GlobalData model.
        preferenceHelper.saveString(
            "helpdesk_closed_ticket",
            globalData.getString("helpdesk_closed_ticket")
        )

        preferenceHelper.saveString(
            "com.bralenia.adda.embassy.dashboard_items",
            globalData.getString("module_captions")
        )

        preferenceHelper.saveString(
            "setting_options",
            globalData.getString("setting_options")
        )

        preferenceHelper.saveString(
            "com.bralenia.adda.embassyrental_info_dialog_data",
            globalData.getString("rental_info_details"))

        // Falls back to "Search" when the service block or its placeholder is missing.
        preferenceHelper.saveString(
            "services_search_placeholder",
            data.service?.servicesSearchPlaceholder ?: "Search")

        // deepLinks is stored as JSON text. A null deepLinks passes null to saveString.
        PreferenceHelper.getInstance().saveString("deep_links", data.deepLinks?.toJsonString())

        // The server token is only logged next to the local FCM token. Nothing is stored.
        data.androidDeviceToken?.let {
            Timber.d("Token on device: %s,  Token on server : %s",
                FCMRegistrationHelper.getToken(), it)
        }

        Timber.d("Global data saved")
    }

    //Extracts data from the addaJson and saves it to  the SP
    private fun handleAddaData(addaJson: JsonObject) {
        //Getting adda information
        val addaData = gsonAdapter.fromJson(addaJson, AddaData::class.java)

        // Gson maps the adda section into AddaData. Its name, id and city go to UserDataHelper,
        // and its flags go to preferences.
        Timber.d("%s", addaData)

        UserDataHelper.addaName = addaData.name
        UserDataHelper.currentAptId = addaData.id

        val preferenceHelper = PreferenceHelper.getInstance()

        // Writes the same five keys as the gk_configuration block in handleUserdataResponse. The
        // app-to-app flag is true only for 1.
        addaData.gkConfiguration?.let {
            preferenceHelper.saveString("qr_encoders", it.qr_encoders.toString())
            preferenceHelper.saveString("panic_encoders", it.panic_encoders.toString())
            preferenceHelper.saveInt("show_resident_id_card", it.show_resident_id_card)
            preferenceHelper.saveInt("show_panic_alert", it.show_panic_alert)
            preferenceHelper.saveBoolean(
                "is_app_to_app_notification_enabled",
                it.is_app_to_app_notification_enabled == 1
            )
        }

        // Taken from the raw JSON rather than the model, and stored as its JSON text.
        preferenceHelper.saveString(
            "clubhouse_devices",
            addaJson.get("clubhouse_devices").toString())

        try {
            UserDataHelper.currentAptId = addaData.id
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        UserDataHelper.addaCity = addaData.addaCity
        preferenceHelper.saveString("apt_background_image", addaData.backgroundImage)
        preferenceHelper.saveInt("is_gatekeeper_premium", addaData.isGatekeeperPremium)
        preferenceHelper.saveBoolean("isBuzzarActive", addaData.isBuzzarActive)
        preferenceHelper.saveBoolean("is_builder_adda", addaData.isBuilderAdda)
        preferenceHelper.saveBoolean("is_foundation_adda", addaData.isFoundationAdda)
        preferenceHelper.saveBoolean("is_clubhouse_adda", addaData.isClubhouseAdda)
        preferenceHelper.saveBoolean(
            "should_show_parcel_history",
            addaData.shouldShowParcelHistory
        )
        preferenceHelper.saveBoolean("is_user_on_wrong_app", addaData.isUserOnWrongApp)
        preferenceHelper.saveString("correct_app_to_show", addaData.correctAppToShow)
        preferenceHelper.saveBoolean(
            "pref_conversation_moderation",
            addaData.conversationModeration
        )

        // Module lists are stored as their toString() text.
        preferenceHelper.saveString(
            "directory_modules", addaData.directoryModules.toString()
        )
        preferenceHelper.saveString(
            "discover_modules",
            addaData.discoverModules.toString()
        )

        preferenceHelper.saveBoolean("is_chat_restricted", addaData.isChatRestricted)
        preferenceHelper.saveBoolean("show_discover_intro", addaData.showDiscoverIntro)
        preferenceHelper.saveBoolean("hide_id_card_adda_name", addaData.hideIdCardAddaName)

        Timber.d("Adda data saved")
    }

    private fun handleModulesData(modulesJson: JsonObject) {
        //Getting modules information
        val modulesData = gsonAdapter.fromJson(modulesJson, Modules::class.java)

        Timber.d("%s", modulesData)

        // Without a myFlat block the method returns early, so pg_enabled, flat_due, canShowDue and
        // checkin reasons keep their earlier values.
        val myFlatData = modulesData.myFlat ?: return

        val preferenceHelper = PreferenceHelper.getInstance()

        preferenceHelper.saveInt("pg_enabled", myFlatData.pgEnabled)
        //TODO is this info required
        preferenceHelper.saveString("flat_due", myFlatData.flatDue.toString())
        preferenceHelper.saveInt("canShowDue", myFlatData.canShowDue)

        // Checkin reasons are written only when present. When absent, the old value stays.
        if (myFlatData.checkinReasons != null) {
            preferenceHelper.saveString(
                "com.bralenia.adda.embassy.checkin_reasons",
                myFlatData.checkinReasons.toString()
            )
        }

        Timber.d("Modules data saved")
    }

    private fun handleMiscData(jsonObject: JsonObject) {
        // All three misc values are read as strings from the raw object. No Gson model is used.
        UserDataHelper.currentFlatId = jsonObject.getString("flat_id")
        UserDataHelper.flatNames = jsonObject.getString("user_flats")
        val releaseMarketingData = jsonObject.getString("release_marketing")

        // The marketing data is kept only when it parses as a JSON object: "{}" is stored, while
        // "[]" removes the key.
        if (JsonParser.parseString(releaseMarketingData).isJsonObject) {
            PreferenceHelper.getInstance().saveString("release_marketing_data", releaseMarketingData)
        } else {
            PreferenceHelper.getInstance().removeKey("release_marketing_data")
        }
    }

    //Parsing data from login response JsonObject
    @JvmStatic
    fun handleUserdataResponse(loginDetails: JsonObject) {
        // Reads a flat login object field by field through the JsonUtils getters. The whole body
        // is inside one try, so the first exception stops every later write, and earlier writes
        // stay in place. The exception is only printed.
        val preferenceHelper = PreferenceHelper.getInstance()

        try {
            UserDataHelper.authKey = 
                loginDetails.getString("auth_cookie")
            
            UserDataHelper.ownerId = loginDetails.getString("owner_id")

            UserDataHelper.userFirstName = 
                loginDetails.getString("ownername")
            
            UserDataHelper.userLastName = 
                loginDetails.getString("ownerlastname")
            
            UserDataHelper.addaName = loginDetails.getString("addaname")
            // apt_id is read as a Long, matching the type savePermissions takes from AddaData.id.
            UserDataHelper.currentAptId = loginDetails.getLong("apt_id")
            UserDataHelper.addaCity = loginDetails.getString("addaCity")
            UserDataHelper.currentFlatId = loginDetails.getString("flat_id")
            UserDataHelper.currentFlatName = 
                loginDetails.getString("first_flat_name")
            
            UserDataHelper.flatNames = loginDetails.getString("user_flats")
            UserDataHelper.userEmail = loginDetails.getString("email")
            UserDataHelper.userMobile = loginDetails.getString("phone")
            UserDataHelper.countryCode = loginDetails.getString("isd_code", "91")
            UserDataHelper.userImage = loginDetails.getString("profile_photo")

            //To track user
            FirebaseCrashlytics.getInstance().setUserId(UserDataHelper.ownerId)
            FirebaseCrashlytics.getInstance().setCustomKey("email", UserDataHelper.userEmail)

            // Called after the UserDataHelper fields above are assigned, so whatever these
            // registrations read from it is the new login data.
            FirebaseAnalyticsHelper.getInstance().registerUserProperties()
            FirebaseAnalyticsHelper.getInstance().registerAptProperties()

            // GateKeeper Configuration Object
            loginDetails.get("gk_configuration")?.let {
                // Writes the same keys as handleAddaData's gkConfiguration block, here read from
                // raw JSON. The app-to-app flag is true only for 1.
                val gkConfiguration = it.asJsonObject

                preferenceHelper.saveString(
                    "qr_encoders",
                    gkConfiguration.getString("qr_encoders")
                )

                preferenceHelper.saveString(
                    "panic_encoders",
                    gkConfiguration.getString("panic_encoders")
                )

                preferenceHelper.saveInt(
                    "show_resident_id_card",
                    gkConfiguration.getInt("show_resident_id_card")
                )

                preferenceHelper.saveInt(
                    "show_panic_alert",
                    gkConfiguration.getInt("show_panic_alert")
                )

                preferenceHelper.saveBoolean(
                    "is_app_to_app_notification_enabled",
                    gkConfiguration.getInt(
                        "is_app_to_app_notification_enabled"
                    ) == 1
                )
            }

            //Saving other values
            loginDetails.get("privacy_settings")?.let {
                // Only present when the login object carries privacy_settings. Otherwise the
                // previous flags remain.
                val privacySettings = it.asJsonObject
                preferenceHelper.saveBoolean(
                    "should_hide_phone",
                    privacySettings.getBoolean("should_hide_phone", false)
                )
                preferenceHelper.saveBoolean(
                    "should_hide_email",
                    privacySettings.getBoolean("should_hide_email", false)
                )
            }

            // Verified only when the integer is exactly 1, matching handleUserJson.
            preferenceHelper.saveBoolean(
                "isphone_verified",
                loginDetails.getInt("isphone_verified") == 1
            )

            // Both user_type keys are written only when the nested object exists.
            if (loginDetails.get("user_type") != null) {
                preferenceHelper.saveString(
                    "user_type",
                    loginDetails.get("user_type").asJsonObject.getString("user_type")
                )

                preferenceHelper.saveString(
                    "user_type_color",
                    loginDetails.get("user_type").asJsonObject.getString("user_type_color")
                )
            }

            preferenceHelper.saveString(
                "occupation",
                loginDetails.getString("occupation")
            )

            preferenceHelper.saveString(
                "hobbies",
                loginDetails.getString("hobbies")
            )

            preferenceHelper.saveString(
                "languages",
                loginDetails.getString("languages")
            )

            preferenceHelper.saveString("url", loginDetails.getString("url"))
            preferenceHelper.saveString(
                "social_network",
                loginDetails.getString("social_network")
            )
            preferenceHelper.saveString(
                "apt_background_image",
                loginDetails.getString("apt_background_image")
            )
            preferenceHelper.saveString(
                "currency_symbol",
                loginDetails.getString("currency_symbol")
            )
            // This key is also written by handleGlobalData, and NumberUtils.formatCurrencyValue
            // reads it.
            preferenceHelper.saveBoolean(
                "isCurrencyPosRight",
                loginDetails.getBoolean("isCurrencyPosRight")
            )

            preferenceHelper.saveString(
                "helpdesk_closed_ticket",
                loginDetails.getString("helpdesk_closed_ticket")
            )

            preferenceHelper.saveInt(
                "package",
                loginDetails.getInt("package")
            )
            preferenceHelper.saveInt(
                "is_owner",
                loginDetails.getInt("is_owner", -1)
            )
            preferenceHelper.saveString(
                "is_association",
                loginDetails.getString("is_association")
            )
            preferenceHelper.saveInt(
                "is_admin",
                loginDetails.getInt("is_admin")
            )
            preferenceHelper.saveInt(
                "is_manager",
                loginDetails.getInt("is_manager")
            )

            preferenceHelper.saveInt(
                "is_forum",
                loginDetails.getInt("is_forum")
            )
            preferenceHelper.saveInt(
                "is_caretaker",
                loginDetails.getInt("is_caretaker")
            )
            preferenceHelper.saveInt(
                "is_acc_statement",
                loginDetails.getInt("is_acc_statement")
            )

            preferenceHelper.saveString(
                "admin_modules",
                loginDetails.getString("admin_modules")
            )
            preferenceHelper.saveString(
                "resident_modules",
                loginDetails.getString("resident_modules")
            )

            preferenceHelper.saveString(
                "visitor_count",
                loginDetails.getString("visitor_count")
            )
            preferenceHelper.saveInt(
                "pg_enabled",
                loginDetails.getInt("pg_enabled", -1)
            )
            //TODO is this info required
            preferenceHelper.saveString(
                "flat_due",
                loginDetails.getString("flat_due")
            )
            preferenceHelper.saveInt(
                "is_gatekeeper_premium",
                loginDetails.getInt("is_gatekeeper_premium")
            )
            preferenceHelper.saveBoolean(
                "isAuthentic",
                loginDetails.getBoolean("isAuthentic")
            )
            preferenceHelper.saveBoolean(
                "is_user_deactivated",
                loginDetails.getBoolean("is_user_deactivated")
            )

            preferenceHelper.saveBoolean(
                "should_upload_documents",
                loginDetails.getBoolean("should_upload_documents")
            )
            preferenceHelper.saveBoolean(
                "isBuzzarActive",
                loginDetails.getBoolean("isBuzzarActive")
            )

            preferenceHelper.saveBoolean(
                "is_chat_enabled",
                loginDetails.getBoolean("is_chat_enabled")
            )
            preferenceHelper.saveInt(
                "canShowDue",
                loginDetails.getInt("canShowDue")
            )
            // The flag is true only for 1, the same rule handleGlobalData applies.
            preferenceHelper.saveBoolean(
                "is_india",
                loginDetails.getInt("is_india") == 1
            )

            // The base URL is saved only when the field is present, read with asString.
            if (loginDetails.get("base_url") != null) {
                UrlHelper.saveBaseUrl(loginDetails.get("base_url").asString)
            }

            // The four notification settings are written only when the notifications object
            // exists.
            if (loginDetails.get("notifications") != null) {
                try {
                    val notificationObject = loginDetails.get("notifications").asJsonObject
                    preferenceHelper.saveInt(
                        "admin_notification",
                        notificationObject.getInt("admin_notification")
                    )
                    preferenceHelper.saveInt(
                        "resident_notification",
                        notificationObject.getInt("resident_notification")
                    )
                    preferenceHelper.saveInt(
                        "group_notification",
                        notificationObject.getInt("group_notification")
                    )
                    preferenceHelper.saveInt(
                        "response_notification",
                        notificationObject.getInt("response_notification")
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            preferenceHelper.saveBoolean(
                "com.bralenia.adda.embassy.show_declaration", loginDetails.getBoolean(
                    "show_declaration", false
                )
            )

            preferenceHelper.saveString(
                "com.bralenia.adda.embassy.declaration_message",
                loginDetails.getString("declaration_message", "")
            )

            // Gson parses perms through a TypeToken. A null result skips saveToPref, so the
            // earlier permission keys stay.
            val item = gsonAdapter.fromJson<Perms>(
                loginDetails.get("perms"),
                object : TypeToken<Perms?>() { }.type
            )

            item?.let {
                saveToPref(it)
            }

            // Uses only the first user_perms entry. Without the field, the forum is set read-only,
            // the same default handleGlobalData uses.
            if (loginDetails.has("user_perms")) {
                val jsonArray = loginDetails.getAsJsonArray("user_perms")
                val perm = jsonArray[0].asJsonObject
                preferenceHelper.saveBoolean(
                    "Forum_read_only",
                    perm.getBoolean("Forum_read_only")
                )
            } else {
                preferenceHelper.saveBoolean("Forum_read_only", true)
            }

            // provider2_enabled is written only when a "pg" object exists. handlePayUdataResponse
            // also writes this key.
            if (loginDetails.has("pg")) {
                val pgJsonObject = loginDetails.getAsJsonObject("pg")
                preferenceHelper.saveString(
                    "provider2_enabled",
                    pgJsonObject.getString("provider2_enabled")
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Copies payment-gateway settings into preferences, mostly as strings. Only a JSONException is
    // caught, and it stops the remaining writes.
    fun handlePayUdataResponse(payuDetails: JsonObject) {
        val preferenceHelper = PreferenceHelper.getInstance()
        try {
            preferenceHelper.saveString(
                "credit",
                payuDetails.getString("credit")
            )
            preferenceHelper.saveString(
                "debit1000",
                payuDetails.getString("debit1000")
            )
            preferenceHelper.saveString(
                "debit1000plus",
                payuDetails.getString("debit1000plus")
            )
            preferenceHelper.saveString(
                "net",
                payuDetails.getString("net")
            )
            preferenceHelper.saveString(
                "net_sbi",
                payuDetails.getString("net_sbi")
            )
            preferenceHelper.saveString(
                "debit_base",
                payuDetails.getString("debit_base")
            )
            preferenceHelper.saveString(
                "pg_absorb_netbanking",
                payuDetails.getString("pg_absorb_netbanking")
            )
            preferenceHelper.saveString(
                "pg_cards_absorb",
                payuDetails.getString("pg_cards_absorb")
            )
            preferenceHelper.saveInt(
                "pg_enabled",
                payuDetails.getInt("pg_enabled", -1)
            )
            preferenceHelper.saveString(
                "pg_absorb_threshold",
                payuDetails.getString("pg_absorb_threshold")
            )
            preferenceHelper.saveString(
                "provider2_enabled",
                payuDetails.getString("provider2_enabled")
            )
            preferenceHelper.saveString(
                "service_tax_rate",
                payuDetails.getString("service_tax_rate")
            )
            preferenceHelper.saveString(
                "net",
                payuDetails.getString("net")
            )

            preferenceHelper.saveString(
                "netbanking_line1",
                payuDetails.getString("netbanking_line1")
            )
            preferenceHelper.saveString(
                "netbanking_line2",
                payuDetails.getString("netbanking_line2")
            )
            preferenceHelper.saveString(
                "line1_net",
                payuDetails.getString("line1_net")
            )
            preferenceHelper.saveString(
                "line2_net",
                payuDetails.getString("line2_net")
            )

            // The three optional keys are written only when present, so their old values stay when
            // a response omits them.
            if (payuDetails.has("charges")) {
                preferenceHelper.saveString(
                    "charges",
                    payuDetails.getString("charges")
                )
            }

            if (payuDetails.has("payment_offers")) {
                preferenceHelper.saveString(
                    "payment_offers",
                    payuDetails.getString("payment_offers")
                )
            }

            if (payuDetails.has("payment_methods")) {
                preferenceHelper.saveString(
                    "payment_methods",
                    payuDetails.getString("payment_methods")
                )
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Collects permission values into one ArrayMap and hands them to saveAll in a single call.
    // Values mix Booleans with String messages, which may be null. Each allow_* key stores the
    // hide flag as it arrives, not inverted: pollCreate.hide == true saves true under
    // "allow_poll".
    private fun saveToPref(perms: Perms) {
        val prefs: MutableMap<String, Any?> = ArrayMap()

        // Inside the myadda, documents and directory blocks, the sub-objects are dereferenced
        // without null checks.
        perms.myadda?.let {
            prefs["allow_photo_upload"] =
                it.photosUpload.hide
            prefs["allow_photo_upload_message"] =
                it.photosUpload.msg

            prefs["allow_poll"] =
                it.pollCreate.hide
            prefs["allow_poll_message"] =
                it.pollCreate.msg

            prefs["allow_forum_post"] =
                it.postsCreate.hide
            prefs["allow_forum_post_message"] =
                it.postsCreate.msg
        }

        // Only the upload sub-object is read, giving one flag and one message.
        perms.documents?.let {
            prefs["allow_doc_upload"] =
                it.upload.hide
            prefs["allow_doc_upload_message"] =
                it.upload.msg
        }

        // Covers three directory permissions: vendor create, member list and emergency contacts.
        perms.directory?.let {
            prefs["allow_vendor_create"] =
                it.vendorCreate.hide
            prefs["allow_Vendor_create_message"] =
                it.vendorCreate.msg

            prefs["allow_directory_list_members"] =
                it.listMembers.hide
            prefs["allow_directory_list_members_message"] =
                it.listMembers.msg

            prefs["allow_emergency_contacts"] =
                it.emergencyContacts.hide
            prefs["allow_emergency_contacts_message"] =
                it.emergencyContacts.msg
        }

        // Missing sub-objects give false flags and null messages, so these keys are always
        // included when the helpdesk block exists.
        perms.helpdesk?.let {
            prefs["allow_helpdesk_create_ticket"] =
                it.ticketCreate?.hide ?: false
            prefs["allow_helpdesk_create_ticket_message"] =
                it.ticketCreate?.msg

            prefs["helpdesk_locked_know_more_link"] =
                it.ticketCreate?.knowMoreLink

            prefs["hide_community_tickets"] =
                it.community?.hide ?: false
            prefs["hide_community_tickets_message"] =
                it.community?.msg
        }

        // A missing noticeCreate gives a false flag and a null message.
        perms.noticeboard?.let {
            prefs["allow_notice_create"] =
                it.noticeCreate?.hide ?: false
            prefs["allow_notice_create_message"] =
                it.noticeCreate?.msg
        }

        // A missing bookFacility gives a false flag and a null message.
        perms.facility?.let {
            prefs["allow_book_facility"] =
                it.bookFacility?.hide ?: false
            prefs["allow_book_facility_message"] =
                it.bookFacility?.msg
        }

        // memberTypeInfo saves only a flag, with no message key.
        perms.my_unit?.let {
            prefs["my_unit_paynow"] =
                it.payNow?.hide ?: false
            prefs["my_unit_paynow_message"] =
                it.payNow?.msg

            prefs["my_unit_hide_member_type_info"] =
                it.memberTypeInfo?.hide ?: false
        }

        // A block that is absent adds no keys to the map, so its keys are not part of this write.
        PreferenceHelper.getInstance().saveAll(prefs)
    }
}
