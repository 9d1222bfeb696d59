/*
 * Gathers string constants used as keys. Most are plain snake_case, and a group is built by
 * prefixing the private APP_NAME. The stored text is the value, not the constant's name. Renaming
 * a constant is harmless, but changing its value makes anything saved under the old string
 * unreachable.
 */
package com.bralenia.adda.staticmembers;

public class PreferenceConstant {

    /**
     * Private prefix for the namespaced keys; editing it changes every key derived from it at
     * once, including the undotted ones.
     */
    private static final String APP_NAME = "com.bralenia.adda.embassy";
    public static final String DEEP_LINKS = "deep_links";
    public static final String PREF_SUB_DOMAIN_URL = "base_url_sub_domain";
    /**
     * No separator is added, so the key is
     * "com.bralenia.adda.embassypermission_info_dialog". Inserting a dot would change the
     * key.
     */
    public static final String PREF_SHOW_PERMISSION_INFO_DIALOG = APP_NAME + "permission_info_dialog";
    /**
     * Unprefixed keys such as this one rely only on their own text to stay distinct from each
     * other, since no prefix separates them.
     */
    public static final String PREF_PROPERTY_APP_VERSION = "app_version";
    public static final String PREF_SERVER_TIME_DIFF = "server_time_diff";
    /**
     * The dotted form gives "com.bralenia.adda.embassy.show_declaration".
     */
    public static final String SHOW_DECLARATION = APP_NAME + ".show_declaration";
    /**
     * Dotted form again, giving "com.bralenia.adda.embassy.skipped_ticket", which differs from the
     * constant's own name.
     */
    public static final String SKIPPED_HELPDESK_TICKET = APP_NAME + ".skipped_ticket";
    public static final String DECLARATION_MESSAGE = APP_NAME + ".declaration_message";
    public static final String PREF_LAST_SYNC_TIME = "last_sync_time";
    /**
     * The value ends in checkin_reasons, not visitor_reasons, so anyone searching stored data
     * should look for that text.
     */
    public static final String VISITOR_REASONS = APP_NAME + ".checkin_reasons";
    public static final String AT_HOME_FLAT_DETAILS = APP_NAME + ".at_home_flat_details";
    public static final String LOCALIZATION_MD5 = "localization_md5";
    public static final String SELECTED_LANG_CODE = "selected_lang_code";
    public static final String PREF_TUTORIAL_SHOWN ="is_tutorial_shown";
    public static final String DASHBOARD_ITEMS = APP_NAME + ".dashboard_items";
    /**
     * The value drops the constant's prefix: this key is just "is_foundation_adda".
     */
    public static final String PERF_IS_FOUNDATION_ADDA = "is_foundation_adda";
    public static final String PERF_IS_BUILDER_ADDA = "is_builder_adda";
    public static final String PREF_IS_APP_TO_APP_ENABLE = "is_app_to_app_enable";
    /**
     * Like PREF_SHOW_PERMISSION_INFO_DIALOG, this joins with no dot:
     * "com.bralenia.adda.embassyrental_info_dialog_data".
     */
    public static final String PREF_RENTAL_INFO_DIALOG_DATA = APP_NAME +"rental_info_dialog_data";
    public static final String HIDE_ID_CARD_ADDA_NAME ="hide_id_card_adda_name";
    public static final String HIDE_JOIN_ADDA_LINK = "hide_join_adda_link";
    public static final String EXOTEL_NUMBER = "exotel_number";
    public static final String EXOTEL_MISSCALL_NUMBER = "exotel_misscall_number";
    /**
     * The key text is app_fcm_token, which adds an app_ prefix that the constant name lacks.
     */
    public static final String FCM_TOKEN = "app_fcm_token";
    public static final String FIREBASE_TOKEN_GENERATED_DAY = "firebase_token_generated_day";
    public static final String LAST_SILENT_NOTIFICATION_TIME = "last_silent_notification_time";
    public static final String IS_DISCOVER_LAUNCH_SHOWN = "discover_launch_shown";
    public static final String IS_PARCEL_LAUNCH_SHOWN = "parcel_launch_shown";
    public static final String IS_REAL_ESTATE = "is_real_estate";
    public static final String DISCOVER_MODULES = "discover_modules";
    public static final String DIRECTORY_MODULES = "directory_modules";
    public static final String APP_SUPPORT_CATEGORIES = "app_support_categories";
    public static final String DO_NOT_SHOW_RATING = "do_not_show_rating";
    public static final String SERVICE_ID_FOR_SERVICE_RATING = "service_id_for_service_rating";
    public static final String SERVICE_ID_FOR_RATING_SKIP = "service_id_for_rating_skip";
    public static final String RELEASE_MARKETING_DATA = "release_marketing_data";
    public static final String RELEASE_MARKETING_SKIP_ID = "release_marketing_skip_id";
    public static final String IN_APP_NOTIFICATIONS_SHOWN = "in_app_notifications_shown";
    public static final String DISCOVER_TUTORIAL_SHOWN = "discover_tutorial_shown";
    public static final String IS_CHAT_RESTRICTED = "is_chat_restricted";
    public static final String FAQ_URL_FOR_NOTIFICATION_TROUBLESHOOT = "faq_url_for_notification_troubleshoot";
    public static final String NOTIFICATION_RETENTION_DAYS = "notification_retention_days";
    public static final String SHOULD_SHOW_PARCEL_HISTORY =  "should_show_parcel_history";
    public static final String SHOULD_SHOW_IVR_FOR_NOTIFICATION_TROUBLESHOOT = "should_show_ivr_for_notification_troubleshoot";
    public static final String SHOULD_SHOW_UPDATE_APP_FOR_NOTIFICATION_TROUBLESHOOT = "should_show_update_app_for_notification_troubleshoot";
    public static final String SHOW_DISCOVER_INTRO = "show_discover_intro";
    public static final String APP_LAUNCH_COUNT = "app_launch_count";
    public static final String APP_FEEDBACK_POPUP_LAST_OPENED_TIME = "app_feedback_popup_last_opened_time";
    public static final String SHOULD_SHOW_DATE_TIME = "should_show_date_time";
    /**
     * The constant name is shortened, but the key spells deactivated_title in full; the message
     * key below follows the same pattern.
     */
    public static final String DEACTIVE_TITLE = "deactivated_title";
    public static final String DEACTIVE_MSG = "deactivated_message";
    public static final String CLUBHOUSE_OPENED_TIMES = "clubhouse_opened_times";
    public static final String PERF_IS_CLUBHOUSE_ADDA = "is_clubhouse_adda";
    /**
     * The stored text is only "skip_count"; nothing in the value ties it to ratings.
     */
    public static final String SKIP_RATING_COUNT = "skip_count";
    public static final String APP_VERSION_UPDATED_ON_SERVER = "app_version_updated_on_server";
    /**
     * This value lacks the should_ prefix of the constant name, unlike SHOULD_SHOW_PARCEL_HISTORY,
     * whose value keeps it.
     */
    public static final String SHOULD_SHOW_MASK_DIALOG = "show_mask_dialog";
}
