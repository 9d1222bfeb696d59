/*
 * Gson model for one global settings payload that maps each snake_case key through @SerializedName
 * onto a nested model, list, string or number. It only holds data, and every field is a val, so
 * parsed values stay fixed after deserialization. Nested types such as Service, Perms and
 * VersionDtl carry their own sub-objects. app_support_categories stays a raw JsonArray for callers
 * to read themselves.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bralenia.adda.UtilityFunctions.LabelsHelper

/**
 * notificationRetentationDays and appSupportCategories have no defaults, so Kotlin emits no
 * no-argument constructor and Gson builds the object without running any default here. A missing
 * key therefore gives null even for a non-null type, 0 for an Int and false for
 * forceChangePassword. customizationPacific and isIndia are read as Int, so a JSON true or false
 * there fails to parse instead of mapping to 1 or 0.
 */
data class GlobalData (

        @SerializedName("service")
        @Expose
        val service: Service? = null,
        @SerializedName("helpdesk_closed_ticket")
        @Expose
        val helpdeskClosedTicket: HelpdeskClosedTicket? = null,
        @SerializedName("dashboard_ticker")
        @Expose
        val dashboardTicker: DashboardTicker? = null,
        @SerializedName("module_captions")
        @Expose
        val moduleItems: List<ModuleItem>? = null,
        @SerializedName("currency")
        @Expose
        val currency: Currency? = null,
        @SerializedName("first_flat_name")
        @Expose
        val firstFlatName: String? = null,
        @SerializedName("customization_pacific")
        @Expose
        val customizationPacific: Int = 0,
        @SerializedName("is_india")
        @Expose
        val isIndia: Int = 0,
        @SerializedName("exotel")
        @Expose
        val exotel: Exotel? = null,
        @SerializedName("declaration")
        @Expose
        val declaration: Declaration? = null,
        @SerializedName("isd_code")
        @Expose
        val isdCode: String? = null,
        @SerializedName("rental_info_details")
        @Expose
        val rentalInfoDetails: RentalInfoDetails? = null,
        @SerializedName("register_apts")
        @Expose
        val registerApts: List<RegisterApt>? = null,
        @SerializedName("perms")
        @Expose
        val perms: Perms? = null,
        @SerializedName("user_perms")
        @Expose
        val userPerms: List<UserPerm>? = null,
        @SerializedName("force_change_password")
        @Expose
        val forceChangePassword: Boolean = false,
        @SerializedName("versionDtl")
        @Expose
        val versionDtl: VersionDtl? = null,
        @SerializedName("labels")
        @Expose
        val labels: LabelsHelper.Labels? = null,
        @SerializedName("setting_options")
        @Expose
        val settingOptions: List<SettingOption>? = null,
        @SerializedName("menu_icon")
        @Expose
        val menuIcon: String? = null,
        @SerializedName("android_device_token")
        @Expose
        val androidDeviceToken: String? = null,
        @SerializedName("deep_links")
        @Expose
        val deepLinks: DeepLinks? = null,
        @SerializedName("notification_retention_days")
        @Expose
        val notificationRetentationDays: Int,
        @SerializedName("app_support_categories")
        @Expose
        val appSupportCategories: JsonArray?

)
