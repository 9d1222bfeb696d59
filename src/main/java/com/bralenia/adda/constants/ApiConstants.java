/*
 * Holds string keys and no logic: the first group names stored preference entries, and the second
 * holds the keys under the api keys comment. Each member is a public static final String, so it is
 * a compile-time constant that Java copies into the code that uses it. Changing a value changes
 * which entry is read and written, and data already stored under the old key is no longer found.
 */
package com.bralenia.adda.constants;

public class ApiConstants {
    /**
     * The name is lower case unlike the rest, and the value is only the key string "base_url".
     */
    public static final String baseUrl = "base_url";
    //shared preferences
    public static final String PREF_MOBILE_NUMBER = "phone";
    /**
     * The last-name value "ownerlastname" and the first-name value "ownername" further down do not
     * follow the constant names, so trace stored data by value.
     */
    public static final String PREF_USER_LAST_NAME = "ownerlastname";
    public static final String PREF_FLAT_ID = "flat_id";
    public static final String PREF_FLAT_NAME = "first_flat_name";
    public static final String PREF_ADDA_NAME = "addaname";
    public static final String PREF_ADDA_CITY = "addaCity";
    public static final String PREF_IS_AUTHENTIC = "isAuthentic";
    public static final String PREF_IS_BUZZAR_ACTIVE = "isBuzzarActive";
    public static final String PREF_OWNER_OCCUPATION = "occupation";
    public static final String PREF_OWNER_HOBBIES = "hobbies";
    public static final String PREF_OWNER_URL = "url";
    /**
     * Stored as "auth_cookie"; the move-in authentication key further down is a separate entry, so
     * the two are kept apart.
     */
    public static final String PREF_AUTHENTICATION_KEY = "auth_cookie";
    /**
     * Sits in the preference group without the PREF_ prefix, as does the IVR whitelist key at the
     * end of the group.
     */
    public static final String VEHICLE_NOTIFICATION_STATUS = "vehicle_notification_status";
    public static final String PREF_USER_FIRST_NAME = "ownername";
    /**
     * The value is "apt_id", which does not echo the constant's name.
     */
    public static final String PREF_CURRENT_ADDA_ID = "apt_id";
    public static final String PREF_FLAT_DUE = "flat_due";
    public static final String PREF_PROFILE_PIC = "profile_photo";
    public static final String PREF_USER_TYPE_COLOR = "user_type_color";
    public static final String PREF_USER_TYPE = "user_type";
    public static final String PREF_GK_CONFIGRATION = "gk_configuration";
    public static final String PREF_CAN_SHOW_DUE = "canShowDue";
    public static final String PREF_IS_NUMBER_VERIFIED = "isphone_verified";
    public static final String PREF_RES_NOTIFICATION_FLAG = "resident_notification";
    public static final String PREF_RESPONSE_NOTIFICATION_FLAG = "response_notification";
    public static final String PREF_GROUP_NOTIFICATION_FLAG = "group_notification";
    public static final String PREF_PACKAGE = "package";
    public static final String PREF_IS_FORUM = "is_forum";
    public static final String PREF_SOCIAL_NETWORK = "social_network";
    public static final String PREF_IS_ASSOCIATION = "is_association";
    public static final String PREF_ADMIN_MODULE = "admin_modules";
    public static final String PREF_RESIDENT_MODULE = "resident_modules";
    public static final String PREF_MENU_ICON = "menu_icon";
    public static final String PREF_CORRECT_APP_TO_SHOW = "correct_app_to_show";
    public static final String PREF_IS_OWNER = "is_owner";
    public static final String PREF_IS_MANAGER = "is_manager";
    public static final String PREF_IS_CARETAKER = "is_caretaker";
    public static final String PREF_IS_ADMIN = "is_admin";
    public static final String PREF_ADMIN_NOTIFICATION_FLAG = "admin_notification";
    /**
     * Stored under "helpdesk_closed_ticket"; the name and the value describe the entry
     * differently.
     */
    public static final String PREF_PENDING_TICKET_RATING = "helpdesk_closed_ticket";
    public static final String PREF_OWNER_ID = "owner_id";
    /**
     * Stored as "apt_background_image", while the flat-numbers key below uses "user_flats".
     */
    public static final String PREF_ID_CARD_BACK_IMG = "apt_background_image";
    public static final String PREF_FLAT_NUMS = "user_flats";
    public static final String PREF_LANGUAGES_KNOWN = "languages";
    public static final String PREF_SERVICE_SEARCH_HINT = "services_search_placeholder";
    public static final String PREF_IS_CHAT_ACTIVATED = "is_chat_enabled";
    /**
     * One of three keys whose values begin with "pref_"; the conversation-moderation and
     * gate-broadcast keys are the other two.
     */
    public static final String PREF_MOVE_IN_USER_AUTH_KEY = "pref_move_in_user_auth";
    public static final String PREF_USER_EMAIL = "email";
    public static final String PREF_LANDING_PAGE_BACKGROUND = "landing_page_background_image";
    public static final String PREF_SHOW_RESIDENT_ID_CARD = "show_resident_id_card";
    public static final String PREF_IS_ACC_STATEMENT = "is_acc_statement";
    public static final String PREF_VISITOR_COUNT = "visitor_count";
    public static final String PREF_IS_GATEKEEPER_PREMIUM = "is_gatekeeper_premium";
    public static final String PREF_PANIC_ALERT_LEVEL = "panic_alert_level";
    public static final String PREF_PANIC_CONTACT_NUMBERS = "panic_contact_numbers";
    public static final String PREF_PANIC_ENCODERS = "panic_encoders";
    public static final String PREF_ENCODERS = "qr_encoders";
    public static final String PREF_COUNTRY_CODE = "isd_code";
    public static final String PREF_CURRENCY_SYMBOL = "currency_symbol";
    public static final String PREF_IS_CURRENCY_POS_RIGHT = "isCurrencyPosRight";
    public static final String PREF_SHOW_PANIC_ALERT = "show_panic_alert";
    public static final String PREF_PAYU_DEBIT_BASE = "debit_base";
    public static final String PREF_SERVICE_TAX_RATE = "service_tax_rate";
    public static final String PREF_IS_USER_DEACTIVATED = "is_user_deactivated";
    public static final String PREF_IS_USER_ON_WRONG_APP = "is_user_on_wrong_app";
    public static final String PREF_PROVIDER_2_ENABLED = "provider2_enabled";
    public static final String PREF_OPTED_OUT_FROM_VONA = "opted_out_from_vona";
    public static final String PREF_CONVERSATION_MODERATION = "pref_conversation_moderation";
    public static final String PREF_GATE_BROADCAST_SETTING = "pref_gate_broadcast_setting";
    public static final String IVR_WHITELIST_NUMBER = "ivr_whitelist_number";
    //api keys
    public static final String PAYMENT_METHODS = "payment_methods";
    public static final String PAYMENT_OFFERS = "payment_offers";
    /**
     * Has the value "net", the same as the net-banking charge key further down, so both constants
     * name the same entry.
     */
    public static final String HDFC_NET_CHARGE_WITH_OTHER_BANK = "net";
    public static final String SETTING_ITEMS = "setting_options";
    public static final String PAYU_ENABLED = "pg_enabled";
    public static final String PAYU_ABSORB_CARDS = "pg_cards_absorb";
    public static final String PAYU_CREDIT_CAHRGE = "credit";
    /**
     * The two debit keys differ only by the suffix: "debit1000" and "debit1000plus" are separate
     * entries.
     */
    public static final String PAYU_DEBIT_1000_CAHRGE = "debit1000";
    public static final String PAYU_DEBIT_1000_PLUS_CAHRGE = "debit1000plus";
    /**
     * Same value "net" as the earlier net-charge key; either constant reads the same entry, and
     * changing only one would split them.
     */
    public static final String PAYU_NB_CAHRGE = "net";
    public static final String PAYU_SBI_NB_CAHRGE = "net_sbi";
    public static final String PAYU_ABSORB_NB = "pg_absorb_netbanking";
    public static final String PAYU_ABSORB_THRESHOLD = "pg_absorb_threshold";
    /**
     * The "line1_net" and "line2_net" pair and the "netbanking_line1" and "netbanking_line2" pair
     * are four distinct keys.
     */
    public static final String NB_CHARGES_LINE_1 = "line1_net";
    public static final String NB_CHARGES_LINE_2 = "line2_net";
    public static final String NB_LINE_1 = "netbanking_line1";
    public static final String NB_LINE_2 = "netbanking_line2";
    public static final String SHOW_IVR_POP_UP = "show_ivr_pop_up";
    public static final String IVR_SETTING_ENABLED = "ivr_enabled";
    public static final String CHARGES = "charges";
    public static final String IS_INDIA = "is_india";
    public static final String PACIFIC_ENABLED = "customization_pacific";
    /**
     * "server_md5_of_data" and the landing md5 key below are two separate entries.
     */
    public static final String SERVER_MD5_OF_DATA = "server_md5_of_data";
    public static final String SHOULD_MASK_NUMBER = "should_hide_phone";
    public static final String SHOULD_MASK_EMAIL = "should_hide_email";
    public static final String LANDING_API_MD5 = "landing_api_md5";
    public static final String HAS_OPTED_FOR_DND = "has_opted_for_dnd";
    public static final String IS_APP_TO_APP_NOTIFICATION_ENABLED = "is_app_to_app_notification_enabled";
    public static final String SHOULD_UPLOAD_DOCUMENTS = "should_upload_documents";
}
