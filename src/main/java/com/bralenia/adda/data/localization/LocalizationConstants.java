/*
 * Declares string key constants grouped by app area, such as support, settings, gatekeeper,
 * community, facilities, help desk, unit, home and shared words, each group a nested interface.
 * Most values are lowercase snake-case keys that start with a prefix naming their group, such as
 * settings_ or common_. No method reads, builds or checks any of them; a caller takes a constant
 * by its qualified name and passes the string on. The literal value, not the constant name, is
 * what has to match at the point of use. Nothing here is mutable or shared beyond the constants,
 * and no call order applies.
 */
package com.bralenia.adda.data.localization;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, only nested interfaces,
 * and nested member interfaces are implicitly static, so no instance is ever needed. Some simple
 * names occur in more than one group, for example POSTED_ON in Community and Common, or
 * LANDING_TITLE in Facility and HelpDesk. A class implementing two such interfaces gets a
 * compile-time ambiguity error on the bare name, so qualifying by group is the form that always
 * compiles. Declaration order inside a group has no effect in Java, so a new key can go anywhere.
 */
public class LocalizationConstants {
    /**
     * Keys under the support_ prefix. Interface fields are implicitly public, static and final,
     * and because each is set from a literal it is a compile-time constant; javac copies the
     * string into every class that reads it, so a changed value reaches callers only once they are
     * recompiled as well.
     */
    public interface Support {
        /**
         * The literal after the equals sign is the key. A lookup matches only an entry spelled
         * character for character like it, so copy the value from here rather than retyping it
         * from the constant name.
         */
        String UNKNOWN = "support_unkmown";
        /**
         * FETCHING_TICKETS is separate from Common.LOADING_TICKETS and
         * HelpDesk.LANDING_LOADING_TICKETS; the three strings differ, so an entry keyed by one
         * does not serve the others.
         */
        String FETCHING_TICKETS = "support_fetching_tickets";
        String APP_SUPPORT_WORKS_DESCRIPTION = "support_app_support_works_description";
        /**
         * PLEASE_ENTER_COMMENTS is only a key; nothing in this class tests whether a comment is
         * empty.
         */
        String PLEASE_ENTER_COMMENTS = "support_please_enter_comments";
    }

    /**
     * Keys for the settings screens, nearly all prefixed settings_. The constant names were not
     * formed mechanically from the keys: GATE_BROADCAST_MESSAGE maps to
     * settings_gatebroadcast_message and RINGTONE_TELEPHONE to settings_telephone, so when tracing
     * a key through the code, search for the literal, not the name.
     */
    public interface Settings {

        /**
         * This key has an uppercase S straight after the prefix. Java string equality and hashing
         * are case-sensitive, so an all-lowercase spelling is a different key.
         * STILL_FACING_ISSUE_FEW_TAPS_AWAY further down is another, unrelated key.
         */
        String STILL_FACING_ISSUE_NOTIFICATIONS = "settings_Still_facing_issues_notifications";
        String FEW_TAPS_REACH_OUT = "settings_few_taps_readch_out";
        /**
         * NOTIFY_NEIGHBOURS and ADDED_NEIGHBOURS_NOTIFIED_CREATE_PANIC_ALERT sit with
         * PANIC_ALERT_CONFIGURATION later in this group and with the HOME_*PANIC* keys in Home;
         * each of these is a distinct string.
         */
        String NOTIFY_NEIGHBOURS = "settings_notify_neighbours";
        String ADDED_NEIGHBOURS_NOTIFIED_CREATE_PANIC_ALERT = "settings_added_neighbours_create_panic_alert";
        /**
         * The constant name ends in MEMBER while its key ends in as_number. Only the value is seen
         * at run time, so anything that stores or compares this key must use the literal.
         */
        String PROVIDE_CONTACT_PERMISSION_ADD_CONTACT_AS_MEMBER = "settings_provide_contact_permission_add_contact_as_number";
        /**
         * Three keys for the visitor notification option, covering the no-answer case, its
         * description and its ringtone. The ringtone choices themselves are the RINGTONE_* keys
         * further down.
         */
        String SEND_VISITOR_NOTIFICATION_ON_NO_ANSWER = "settings_send_visitor_notification_on_no_answer";
        String SEND_VISITOR_NOTIFICATION_DESCRIPTION = "settings_send_visitor_notification_description";
        String VISITOR_NOTIFICATION_RINGTONE = "settings_visitor_notification_ringtone";
        /**
         * AT_HOME_NUMBER, YOUR_AT_HOME_NUMBER and UPDATE_YOUR_AT_HOME_NUMBER go with
         * ADD_AT_HOME_NUMBER, ADD_AT_HOME_NUMBER_DESC and WANT_DELETE_AT_HOME_NUMBER further down.
         * Add, update and delete each have their own key, so each needs its own entry wherever
         * keys are resolved.
         */
        String AT_HOME_NUMBER = "settings_at_home_number";
        String YOUR_AT_HOME_NUMBER = "settings_your_at_home_number";
        String UPDATE_YOUR_AT_HOME_NUMBER = "settings_update_your_at_home_number";
        /**
         * From FEATURE_PART_ADDA_GATEKEEPER_DESC to GATEKEEPER_SETTINGS the keys describe
         * gatekeeper options, yet they carry settings_ rather than gatekeeper_. The prefix tells
         * which group declares a key, not which feature it concerns.
         */
        String FEATURE_PART_ADDA_GATEKEEPER_DESC = "settings_feature_part_adda_gatekeeper_desc";
        /**
         * The key joins gate and broadcast with no underscore, while GATE_BROADCAST below is
         * settings_gate_broadcast. The two share a stem but are unrelated strings.
         */
        String GATE_BROADCAST_MESSAGE = "settings_gatebroadcast_message";
        /**
         * VEHICLE_ENTRY_EXIT_NOTIFICATION and GET_NOTIFIED_ENTRY_EXIT_VEHICLE are different keys
         * for the same topic. A setting that uses one gets no text from an entry made under the
         * other.
         */
        String VEHICLE_ENTRY_EXIT_NOTIFICATION  = "settings_vehicle_entry_exit_notification";
        String APPROVE_DENY_INCOMING_VISITORS = "settings_approve_deny_incoming_visitors";
        /**
         * VISITOR_VERIFICATION_CALL through VISITOR_VERIFICATION_SETTINGS differ from their keys
         * in plural endings (calls, guard), so a search by constant-name wording can miss the
         * literal.
         */
        String VISITOR_VERIFICATION_CALL = "settings_visitor_verification_calls";
        String MOBILE_NUMBER_VERIFICATION = "settings_mobile_number_verification";
        String NUMBER_USED_BY_SECURITY_GUARDS_FOR_VISITORS = "settings_number_used_by_security_guard_for_visitors";
        String VISITOR_VERIFICATION_SETTINGS = "settings_visitor_verification_settings";
        String VIEW_ADDA_GATEKEEPER_FEATURES = "settings_view_adda_gatekeeper_features";
        String GATEKEEPER_SETTINGS = "settings_gatekeeper_settings";
        /**
         * NOTIFICATIONS_DISABLED_SYSTEM_SETTINGS through UPDATE_APP_TO_LATEST_VERSION read as
         * notification troubleshooting steps: system setting, network toggle, restart, power
         * saving, battery optimisation, autostart, test notification, relogin, reinstall and
         * update. Any order in which they appear comes from the caller, not from this declaration
         * order.
         */
        String NOTIFICATIONS_DISABLED_SYSTEM_SETTINGS = "settings_notifications_disabled_system_settings";
        String TOGGLE_WIFI_4G = "settings_toggle_wifi_4g";
        String RESTART_APP_START_REFLECTING = "settings_restart_app_start_reflecting";
        String NOTIFICATION_FOR_APP_DISABLED = "settings_notification_for_app_disabled";
        String POWER_SAVING_APPS_RESTRICT_NOTIFICATIONS = "settings_power_saving_apps_restrict_notifications";
        String GET_INSTANT_UPDATE_FROM_GATE = "settings_get_instant_update_from_gate";
        String GET_NOTIFIED_ENTRY_EXIT_VEHICLE = "settings_get_notified_entery_exit_vehicle";
        String APP_INCLUDED_IN_BATTERY_OPTIMIZATION_LIST = "settings_app_included_in_battery_optimization_list";
        String INCLUDE_APP_IN_AUTOSTART_LIST = "settings_include_app_in_autostart_list";
        String PHONE_NOT_RECEIVE_TEST_NOTIFICATION = "settings_phone_not_receive_test_notification";
        String TRY_LOGOUT_RELOGIN = "settings_try_logout_relogin";
        String PLEASE_RELOGGING_REINSTALLING_APP = "settings_please_relogging_reinstalling_app";
        String UPDATE_APP_TO_LATEST_VERSION = "settings_update_app_to_latest_version";
        /**
         * STILL_FACING_ISSUE_FEW_TAPS_AWAY and ADVANCED_TROUBLESHOOTING lead into the
         * ADDA_SUPPORT_* keys. Those split support into an app route and a community route, each
         * with a description key and a write-to key.
         */
        String STILL_FACING_ISSUE_FEW_TAPS_AWAY = "settings_still_facing_issue_few_taps_away";
        String ADVANCED_TROUBLESHOOTING = "settings_advanced_troubleshooting";
        /**
         * The weekday range exists only as text in the key; no schedule is stored or checked here,
         * so a change to support days elsewhere leaves this string as it is.
         */
        String ADDA_SUPPORT_WORKS_TUESDAY_TO_THURSDAY = "settings_adda_support_works_tuesday_to_thursday";
        String ADDA_SUPPORT_APP_RELATED_ISSUES = "settings_adda_support_app_related_issues";
        String ADDA_SUPPORT_COMMUNITY_RELATED_ISSUES = "settings_adda_support_community_related_issues";
        /**
         * Support.APP_SUPPORT_WORKS_DESCRIPTION and Common.APP_SUPPORT carry similar wording under
         * other prefixes; none of them is derived from these keys.
         */
        String ADDA_SUPPORT_APP_WRITE_TO_APP_SUPPORT = "settings_adda_support_app_write_to_app_support";
        String ADDA_SUPPORT_WRITE_TO_COMMUNITY = "settings_adda_support_write_to_community";
        /**
         * Two prompt keys for an empty or missing description. Nothing here inspects input;
         * deciding when text counts as empty happens where the key is used.
         */
        String PLEASE_TYPE_SOMETHING = "settings_please_type_something";
        String PLEASE_DESCRIBE_ISSUE_YOU_FACING = "settings_please_describe_issue_you_facing";
        /**
         * CONFIGURATION through CHECKING_CURRENT_SETTINGS cover a save-and-check cycle:
         * confirmation (WANT_SAVE_SETTINGS), working state (HOLD_CHECKING_APP_SETTINGS,
         * CHECKING_CURRENT_SETTINGS), and outcomes (EVERYTHING_SEEMS_FINE, UH_OH_SOME_PROBLEM, the
         * *_UPDATED_SUCCESSFULLY keys). These constants do not link one state to the next.
         */
        String CONFIGURATION = "settings_configuration";
        String SAVE_CONFIGURATION = "settings_save_configuration";
        String EVERYTHING_SEEMS_FINE = "settings_everything_seems_fine";
        String UH_OH_SOME_PROBLEM = "settings_uh_oh_some_problem";
        String NOTIFICATION_SETTINGS_UPDATED_SUCCESSFULLY = "settings_notification_settings_updated_successfully";
        String WANT_SAVE_SETTINGS = "settings_want_save_settings";
        String SETTING_UPDATED_SUCCESSFULLY = "settings_setting_updated_successfully";
        /**
         * LODGE_YOUR_TICKET and TICKET_LODGED_SUCCESSFULLY are settings_ keys, separate from
         * HelpDesk's CREATE_LODGE_COMPLAINT and CREATE_SUCCESS_HEADING.
         */
        String LODGE_YOUR_TICKET = "settings_lodge_your_ticket";
        String TICKET_LODGED_SUCCESSFULLY = "settings_ticket_lodged_successfully";
        String HOLD_CHECKING_APP_SETTINGS = "settings_hold_checking_app_settings";
        String CHECKING_CURRENT_SETTINGS = "settings_checking_current_settings";
        /**
         * RINGTONE and RINGTONE_DEFAULT include the word ringtone in their keys.
         * RINGTONE_TELEPHONE, RINGTONE_CLASSIC_BELL and RINGTONE_DOOR_BELL below drop it
         * (settings_telephone, settings_classic_bell, settings_door_bell), so a search of key
         * strings for ringtone misses those three.
         */
        String RINGTONE = "settings_ringtone";
        /**
         * Its key begins with setting_ rather than settings_. A String.startsWith check for
         * settings_ returns false for it, so any grouping by that prefix leaves it out.
         */
        String VIEW_PROFILE = "setting_view_profile";
        /**
         * NOTIFY_BY_APP_NOTIFICATION, PHONE_NOTIFICATION, and later EMAIL_NOTIFICATIONS and
         * NOTIFY_OVER_AUTOMATED_CALL name separate notification channels. NOTIFICATION_SETTINGS is
         * another distinct key next to them.
         */
        String NOTIFY_BY_APP_NOTIFICATION = "settings_notify_by_app_notification";
        String PHONE_NOTIFICATION = "settings_phone_notification";
        String KEEP_MOBILE_NUMBER_UPDATED = "settings_keep_mobile_number_updated";
        String MOBILE_NUMBER_VERIFIED = "settings_mobile_number_verified";
        String NOTIFICATION_SETTINGS = "settings_notification_settings";
        /**
         * SWITCH_UNIT and UNIT below are settings_ keys; Common.SELECT_UNIT and
         * Common.PLEASE_SELECT_UNIT are separate common_ strings.
         */
        String SWITCH_UNIT = "settings_switch_unit";
        String RINGTONE_DEFAULT = "settings_ringtone_default";
        /**
         * LANGUAGE_SETTING, CHOOSE_LANGUAGE_PREFERENCE, APP_LANGUAGE_IS_CHANGED_NOW and
         * SELECT_PREFERENCE_LANGUAGE further down are four keys about language choice.
         * Common.LANGUAGE is a fifth, under common_.
         */
        String LANGUAGE_SETTING = "settings_language_setting";
        String CHOOSE_LANGUAGE_PREFERENCE = "settings_choose_language_preference";
        String APP_LANGUAGE_IS_CHANGED_NOW = "settings_app_language_is_changed_now";
        String RINGTONE_TELEPHONE = "settings_telephone";
        String RINGTONE_CLASSIC_BELL = "settings_classic_bell";
        String RINGTONE_DOOR_BELL = "settings_door_bell";
        /**
         * ENABLE_APP_NOTIFICATION_FOR_VISITOR_VERIFICATION differs from the shorter
         * VISITOR_VERIFICATION_SETTINGS and VISITOR_VERIFICATION_CALL above; each is its own key.
         */
        String ENABLE_APP_NOTIFICATION_FOR_VISITOR_VERIFICATION = "settings_enable_app_notification_for_visitor_verification";
        String NOTIFY_FAMILY_FRIENDS = "settings_notify_family_friends";
        /**
         * FETCHING_CONFIG, then PLEASE_ENTER_NUMBER, PLEASE_ENTER_VALID_NUMBER and
         * NUMBER_UPDATED_SUCCESSFULLY cover a loading state, an empty field, a field that fails a
         * validity test, and a saved result. No number is tested here. Common holds more
         * validation keys, such as ENTER_VALID_MOBILE_NUMBER and INVALID_MOBILE_NUMBER, under
         * other values.
         */
        String FETCHING_CONFIG = "settings_fetching_config";
        String PLEASE_ENTER_NUMBER = "settings_please_enter_number";
        String PLEASE_ENTER_VALID_NUMBER ="settings_please_enter_valid_number";
        String NUMBER_UPDATED_SUCCESSFULLY = "settings_number_updated_successfully";
        /**
         * MOBILE_NO_NOT_VERIFIED, GREAT_VERIFY_MOBILE and VERIFIED_MOBILE_NUMBER, plus
         * MOBILE_NUMBER_VERIFIED and VERIFICATION_SUCCESS elsewhere in this group, are separate
         * keys for verification state. Choosing between the verified and unverified keys is done
         * by the caller.
         */
        String MOBILE_NO_NOT_VERIFIED = "settings_mobile_no_not_verified";
        String GREAT_VERIFY_MOBILE = "settings_great_verify_mobile";
        String VERIFIED_MOBILE_NUMBER = "settings_verified_mobile_number";
        String UNIT = "settings_unit";
        /**
         * INTERCOM_MOBILE_CALL and ENABLE_CALL_VISITOR_NOTIFICATION are the call-related keys
         * here, apart from NOTIFY_OVER_AUTOMATED_CALL further down.
         */
        String INTERCOM_MOBILE_CALL = "settings_intercom_mobile_call";
        String ENABLE_CALL_VISITOR_NOTIFICATION = "settings_enable_call_visitor_notification";
        /**
         * RESIDENT_ID_CARD is distinct from GateKeeper.ID_CARD and
         * GateKeeper.ID_CARD_NOT_PROVIDED.
         */
        String RESIDENT_ID_CARD = "settings_resident_id_card";
        String ADD_AT_HOME_NUMBER = "settings_add_at_home_number";
        String ADD_AT_HOME_NUMBER_DESC = "settings_add_at_home_number_desc";
        /**
         * WANT_SAVE_CHANGES and WANT_SAVE_SETTINGS above are two confirmation keys with different
         * values.
         */
        String WANT_SAVE_CHANGES = "settings_want_save_changes";
        String TO_DISPLAY = "settings_to_display";
        String WANT_DELETE_AT_HOME_NUMBER = "settings_want_delete_at_home_number";
        /**
         * SEND_TEST_NOTIFICATION, TRYING_SEND_TEST_NOTIFICATION and TEST_NOTIFICATION_RECEIVED
         * name the request, the waiting state and the arrival. PHONE_NOT_RECEIVE_TEST_NOTIFICATION
         * above covers the case where nothing arrives.
         */
        String SEND_TEST_NOTIFICATION = "settings_send_test_notification";
        String TEST_NOTIFICATION_RECEIVED = "settings_test_notification_received";
        String TRYING_SEND_TEST_NOTIFICATION = "settings_trying_send_test_notification";
        /**
         * The single sign-on label and its description are a pair of keys with no other link to
         * each other.
         */
        String LABEL_SINGLE_SIGN_ON = "settings_label_single_sign_on";
        String SINGLE_SIGN_ON_DESCRIPTION = "settings_single_sign_on_description";
        String EMAIL_NOTIFICATIONS = "settings_email_notifications";
        /**
         * From CHECK_FAQ_SPECIFIC_SETTINGS to the end of the group the names run alphabetically.
         * Java gives that order no meaning; a new key can go anywhere in it.
         */
        String CHECK_FAQ_SPECIFIC_SETTINGS = "settings_check_faq_specific_settings";
        String CHECK_WITH_COMMUNITY_ADMIN_SETUP = "settings_check_with_community_admin_setup";
        /**
         * FILTER_BY_BLOCK and Directory.NEIGHBOUR_FILTER_BY_BLOCK have different values despite
         * their similar names.
         */
        String FILTER_BY_BLOCK = "settings_filter_by_block";
        String GATE_BROADCAST = "settings_gate_broadcast";
        String NOTIFICATION_DIAGNOSIS = "settings_notification_diagnosis";
        String NOTIFY_OVER_AUTOMATED_CALL = "settings_notify_over_automated_call";
        /**
         * OTP_VERIFICATION is a settings_ key; Common.OTP, INVALID_OTP and RESEND_OTP are separate
         * common_ keys.
         */
        String OTP_VERIFICATION = "settings_otp_verification";
        String PANIC_ALERT_CONFIGURATION = "settings_panic_alert_configuration";
        String SELECT_PREFERENCE_LANGUAGE = "settings_select_preference_language";
        String VERIFICATION_SUCCESS = "settings_verification_success";
    }

    /**
     * Keys for the documents area, prefixed documents_. EMPTY_STATE_COMMUNITY,
     * DOCUMENTS_EMPTY_STATE_SUBHEADING and EMPTY_STATE_MAIN_STRING are three empty-state keys.
     * MyUnit has its own myunit_documents_ keys, and the two sets share no values.
     */
    public interface Documents {
        String DOCUMENTS_TITLE = "documents_title";
        String EMPTY_STATE_COMMUNITY = "documents_empty_state_community";
        String DOCUMENTS_EMPTY_STATE_SUBHEADING = "documents_empty_state_subheading";
        String DOCUMENTS_OFFICIAL_TAB = "documents_official_tab";
        String EMPTY_STATE_MAIN_STRING = "documents_empty_state_main_string";
    }

    /**
     * Keys for the directory, prefixed directory_. They cover tabs, vendor search, reviews and
     * reports, and empty states. VENDOR_EMPTY_STATE_ADD_VENDOR and VENDOR_ADD_YOUR_RATING map to
     * keys without a vendor_ segment (directory_empty_state_add_vendor,
     * directory_add_your_rating), so the name does not predict the key.
     */
    public interface Directory {
        String DIRECTORY_LANDING_TITLE = "directory_landing_title";
        /**
         * Common.NEIGHBOUR_WANT_CALL has the same simple name but the value
         * common_neighbour_want_call. An unqualified reference resolves to whichever interface is
         * imported or implemented, and the two carry different keys.
         */
        String NEIGHBOUR_WANT_CALL = "directory_neighbour_want_call";
        /**
         * Three tab keys (management committee, vendors, emergency contacts). The management tab
         * has its own loading and no-entries keys below.
         */
        String MANAGEMENT_COMMITTEE_TAB = "directory_management_committee_tab";
        String MANAGEMENT_ADDA_MODERATORS = "directory_management_adda_moderators";
        String MANAGEMENT_LOADING_MEMBERS = "directory_management_loading_members";
        String MANAGEMENT_NO_ENTRIES_FOUND = "directory_management_no_entries_found";
        String VENDORS_TAB = "directory_vendors_tab";
        String EMERGENCY_CONTACTS_TAB = "directory_emergency_contacts_tab";
        /**
         * The vendor empty-state and search keys separate an empty list, an empty local result, a
         * search with no vendor, a wider search and a choice of option.
         * DIRECTORY_VENDOR_SEARCH_MYCOMMUNITY at the end of the group is the my-community
         * counterpart.
         */
        String VENDOR_EMPTY_STATE_MAIN_STRING = "directory_vendor_empty_state_main_string";
        String VENDOR_EMPTY_STATE_ADD_VENDOR = "directory_empty_state_add_vendor";
        String VENDOR_EMPTY_LOCAL = "directory_vendor_empty_local";
        String VENDOR_SEARCH_NO_VENDOR = "directory_vendor_search_no_vendor";
        String VENDOR_SEARCH_OTHER_COMMUNITIES = "directory_vendor_search_other_communities";
        String VENDOR_SELECT_OPTION = "directory_vendor_select_option";
        /**
         * VENDOR_ADD_RATING, VENDOR_TELL_US_MORE and the later VENDOR_YOUR_RATING,
         * VENDOR_ADD_YOUR_RATING, VENDOR_YOUR_REVIEWS and VENDOR_EDIT_REVIEW cover the review
         * flow. Common's ADD_REVIEW, EDIT_REVIEW and DELETE_REVIEW are separate common_ strings.
         */
        String VENDOR_ADD_RATING = "directory_vendor_add_rating";
        String VENDOR_TELL_US_MORE = "directory_vendor_tell_us_more";
        String VENDOR_ADD_TITLE = "directory_vendor_add_title";
        String VENDOR_NAME_HINT = "directory_vendor_name_hint";
        String SERVICE_NAME_HINT = "directory_service_name_hint";
        /**
         * Three empty-state keys for emergency contacts: a main line, a hospital line and an
         * emergency line.
         */
        String EMERGENCY_EMPTY_MAIN_STRING = "directory_emergency_empty_main_string";
        String EMERGENCY_EMPTY_HOSPITAL = "directory_emergency_empty_hospital";
        String EMERGENCY_EMPTY_STATE_EMERGENCY = "directory_emergency_empty_state_emergency";
        String CHAT_TYPE_MESSAGE = "directory_chat_type_message";
        /**
         * Four error keys for the vendor form: missing name, missing phone, invalid phone and
         * missing service name. A missing phone and a malformed one have distinct keys. The checks
         * and the order they run in belong to the caller.
         */
        String VENDOR_ENTER_NAME_ERROR = "directory_vendor_enter_name_error";
        String VENDOR_PROVIDE_PHONE_ERROR = "directory_vendor_provide_phone_error";
        String VENDOR_VALID_NUMBER_ERROR = "directory_vendor_valid_number_error";
        String VENDOR_ENTER_SERVICE_NAME_ERROR = "directory_vendor_enter_service_name_error";
        String NEIGHBOUR_FILTER_BY_BLOCK = "directory_neighbour_filter_by_block";
        String NEIGHBOUR_LIST_DISABLED_COMMUNITY = "directory_neighbour_list_disabled_community";
        String VENDOR_YOUR_RATING = "directory_vendor_your_rating";
        String VENDOR_ADD_YOUR_RATING = "directory_add_your_rating";
        String VENDOR_YOUR_REVIEWS = "directory_vendor_your_reviews";
        String VENDOR_EDIT_TITLE = "directory_vendor_edit_title";
        String VENDOR_EDIT_REVIEW = "directory_vendor_edit_review";
        /**
         * VENDOR_REPORT_TITLE and three report reasons (wrong information, moved, does not serve),
         * followed by a thanks key and a success key. The reasons are separate strings with no
         * ordering built in.
         */
        String VENDOR_REPORT_TITLE = "directory_vendor_report_title";
        String VENDOR_REPORT_WRONG_INFORMATION = "directory_vendor_report_wrong_information";
        String VENDOR_REPORT_MOVED = "directory_vendor_report_moved";
        String VENDOR_REPORT_NOT_SERVICE = "directory_vendor_report_not_service";
        String VENDOR_THANKS_FOR_FEEDBACK = "directory_vendor_thanks_for_feedback";
        String VENDOR_REPORT_SUCCESS = "directory_vendor_report_success";
        /**
         * One in-progress key each for deleting, loading, creating and updating a vendor, kept
         * apart from the outcome keys above.
         */
        String VENDOR_DELETING_MESSAGE = "directory_vendor_deleting_message";
        String VENDOR_LOADING = "directory_vendor_loading";
        String VENDOR_CREATING_MESSAGE = "directory_vendor_creating_message";
        String VENDOR_UPDATING_MESSAGE = "directory_vendor_updating_message";
        String DIRECTORY_VENDOR_SEARCH_MYCOMMUNITY = "directory_vendor_search_mycommunity";
    }

    /**
     * Keys for visitors, parcels, helpers, staff attendance and visitor codes, prefixed
     * gatekeeper_ except UNASSIGN and INVALID_EMPTY_PHONE_NUMBER. Close variants are separate
     * strings: DOOR_STEP and DOORSTEP, HOME_SERVICE and HOME_SERVICES, or EXPECTED, EXPECTED_ON,
     * EXPECTED_VISITOR and EXPECTED_VISITORS. Pick the constant whose literal is the one intended.
     */
    public interface GateKeeper {
        /**
         * LEAVE_AT_GATE and DOOR_STEP are delivery-preference options. Their explanations are
         * LEAVE_AT_GATE_PREFER_MESSAGE and DOOR_STEP_PREFER_MESSAGE further down, and
         * DELIVERY_PREFRENCE is a separate key.
         */
        String LEAVE_AT_GATE = "gatekeeper_leave_at_gate";
        /**
         * DOOR_STEP is gatekeeper_door_step, while DOORSTEP below is gatekeeper_doorstep. The
         * underscore makes them two different keys.
         */
        String DOOR_STEP = "gatekeeper_door_step";
        String COLLECTED_AT = "gatekeeper_collected_at";
        /**
         * ZERO_WAIT_DELIVERIES and ZERO_WAIT_DELIVERIES_INFO form a title-and-detail pair; nothing
         * here links the two.
         */
        String ZERO_WAIT_DELIVERIES = "gatekeeper_zero_wait_deliveries";
        String ZERO_WAIT_DELIVERIES_INFO = "gatekeeper_zero_wait_deliveries_info";
        String ATTENDANCE = "gatekeeper_attendance";
        String COLLECTED_BY = "gatekeeper_collected_by";
        /**
         * VISITOR_CODE goes with SHARE_VISITOR_CODE, the four recipient-specific
         * SHARE_VISITOR_CODE_* keys, SHARE_VIA_SMS and VIA_SMS; each is its own entry.
         */
        String VISITOR_CODE = "gatekeeper_visitor_code";
        String EXPECTED_VISITOR = "gatekeeper_expected_visitor";
        String BADGE = "gatekeeper_badge";
        /**
         * Parcel-collection keys are spread through the group: PARCEL_COLLECTED_AT_SECURITY_GUARD,
         * COLLECTED_PARCEL, YOUR_COLLECTED_PARCELS, I_HAVE_ALREADY_COLLECTED,
         * SURE_WANT_MARK_PARCEL_COLLECTED and MARKED_BY_ADMIN_AS_COLLECTED. Who marked a parcel as
         * collected decides which key fits, and that choice is made outside these constants.
         */
        String PARCEL_COLLECTED_AT_SECURITY_GUARD = "gatekeeper_parcel_collected_at_security_guard";
        /**
         * REASON_TO_REMOVE and SURE_WANT_REMOVE_EXPECTED_VISITOR cover a removal that asks for a
         * reason and a confirmation.
         */
        String REASON_TO_REMOVE = "gatekeeper_reason_to_remove";
        String SURE_WANT_REMOVE_EXPECTED_VISITOR = "gatekeeper_sure_want_remove_expected_visitor";
        String EXITED_AT = "gatekeeper_exited_at";
        String WORKS_IN = "gatekeeper_works_in";
        /**
         * Company-name keys (SELECT_COMPANY_NAME, DO_NOT_EXACT_MATCH_COMPANY, COMPANY_NAME, MATCH_
         * and MISMATCH_COMPANY_NAME_MESSAGE, PLEASE_ENTER_COMPANY_NAME, ADD_COMPANY_NAME). Match
         * and mismatch have separate keys; no name comparison is made here.
         */
        String SELECT_COMPANY_NAME = "gatekeeper_select_company_name";
        String DO_NOT_EXACT_MATCH_COMPANY = "gatekeeper_do_not_exact_match_company";
        /**
         * GUEST, GUEST_OTHERS, GUEST_OTHERS_DESC and GUEST_TUTORS_ETC are four separate guest
         * keys. CAB, DELIVERY and HOME_SERVICE are other visitor types with their own _DESC keys.
         */
        String GUEST = "gatekeeper_guest";
        String GUEST_OTHERS = "gatekeeper_guest_others";
        String BORN_ON = "gatekeeper_born_on";
        String EXPECTED = "gatekeeper_expected";
        /**
         * VISITOR_DENIED and VISITOR_APPROVED are gatekeeper_ keys.
         * Home.VISITOR_NOTIFICATION_DENIED_VISITOR and VISITOR_NOTIFICATION_APPROVED_VISITOR carry
         * similar meaning under home_ and do not share values with them.
         */
        String VISITOR_DENIED = "gatekeeper_visitor_denied";
        String VISITOR_APPROVED = "gatekeeper_visitor_approved";
        String HAS_INVITED_YOU_TO = "gatekeeper_has_invited_you_to";
        /**
         * MY_CAB_ARRIVING and MY_DELIVERY_ARRIVING are per-type keys for expected arrivals;
         * CAB_SUCCESS_APPROVED is the cab-specific outcome key.
         */
        String MY_CAB_ARRIVING = "gatekeeper_my_cab_arriving";
        String AVAILABLE_AT = "gatekeeper_available_at";
        String MY_DELIVERY_ARRIVING = "gatekeeper_my_delivery_arriving";
        /**
         * Helper keys: MY_HELPERS, FIND_HELPERS, LOOKING_FOR_HELPERS, ALL_HELPERS, NO_HELPERS,
         * SEARCH_ASSIGN_HELPERS, SEARCH_ALL_HELPERS, UNASSIGN and UNABLE_TO_REMOVE_HELPER.
         * Common.HELPER and HELPER_MANY are the single-word common_ keys.
         */
        String MY_HELPERS = "gatekeeper_my_helpers";
        /**
         * BANK_DETAILS_NOT_PROVIDED and ID_CARD_NOT_PROVIDED are the missing-data forms.
         * BANK_DETAILS and ID_CARD further down are the plain forms; each is a separate key.
         */
        String BANK_DETAILS_NOT_PROVIDED = "gatekeeper_bank_details_not_provided";
        String ID_CARD_NOT_PROVIDED = "gatekeeper_id_card_not_provided";
        String AS_YOU_HELPER = "gatekeeper_as_you_helper";
        String DOORSTEP = "gatekeeper_doorstep";
        String COLLECTED_PARCEL = "gatekeeper_collected_parcel";
        String DETAILS_OF_VISITOR = "gatekeeper_details_of_visitor";
        /**
         * APPROVED_BY_INFO_MESSAGE and CHECKOUT_INFO_MESSAGE are explanatory keys.
         * APPROVED_BY_SMALL and DENIED_BY below are the shorter labels.
         */
        String APPROVED_BY_INFO_MESSAGE = "gatekeeper_approved_by_info_message";
        String CHECKOUT_INFO_MESSAGE = "gatekeeper_checkout_info_message";
        String VISITOR_DETAILS = "gatekeeper_visitor_details";
        String VIA_SMS = "gatekeeper_via_sms";
        String SECURITY_GUARD = "gatekeeper_security_guard";
        /**
         * Four share-code keys that differ by recipient: guest, visitor, home service and security
         * guard. Choosing among them by visitor type happens where they are used.
         */
        String SHARE_VISITOR_CODE_WITH_GUEST = "gatekeeper_share_visitor_code_with_guest";
        String SHARE_VISITOR_CODE_WITH_VISITOR = "gatekeeper_share_visitor_code_with_visitor";
        String SHARE_VISITOR_CODE_WITH_HOME_SERVICE = "gatekeeper_share_visitor_code_with_home_service";
        String SHARE_VISITOR_CODE_SECURITY_GUARD = "gatekeeper_share_visitor_code_security_guard";
        String COMPANY_NAME = "gatekeeper_company_name";
        String WRITE_NOTE_HERE = "gatekeeper_write_note_here";
        /**
         * REPORT_VISITOR_YOU_EXPECTING and NOTE_VERIFIED_BY_GUARDS are separate explanatory keys;
         * ERROR_IN_DATA below is a generic data error under gatekeeper_.
         */
        String REPORT_VISITOR_YOU_EXPECTING = "gatekeeper_report_visitor_you_expecting";
        String NOTE_VERIFIED_BY_GUARDS = "gatekeeper_note_verified_by_guards";
        String ERROR_IN_DATA = "gatekeeper_error_in_data";
        /**
         * CAB and DELIVERY each pair with a _DESC key. CAB_DESC follows DELIVERY_DESC rather than
         * CAB, and since declaration order means nothing in Java, the pairing rests on the names
         * alone.
         */
        String CAB = "gatekeeper_cab";
        String DELIVERY = "gatekeeper_delivery";
        String DELIVERY_DESC = "gatekeeper_delivery_desc";
        String CAB_DESC = "gatekeeper_cab_desc";
        /**
         * DO_NOT_SEND_NOTIFICATIONS is a separate key from the STAFF_NOTIFICATION and
         * NOTIFICATION_* keys further down.
         */
        String DO_NOT_SEND_NOTIFICATIONS = "gatekeeper_do_not_send_notifications";
        String FIND_HELPERS = "gatekeeper_find_helpers";
        String LOOKING_FOR_HELPERS = "gatekeeper_looking_for_helpers";
        String UNABLE_TO_REMOVE_HELPER = "gatekeeper_unable_to_remove_helper";
        /**
         * SMALL appears only in the constant name; the key is gatekeeper_approved_by.
         * Common.APPROVED_BY is a different string, common_approved_by.
         */
        String APPROVED_BY_SMALL = "gatekeeper_approved_by";
        String LEAVE_AT_GATE_PREFER_MESSAGE = "gatekeeper_leave_at_gate_prefer_message";
        String DOOR_STEP_PREFER_MESSAGE = "gatekeeper_door_step_prefer_message";
        String CHOOSE_LEAVE_AT_GATE_OPTION_PARCEL = "gatekeeper_choose_leave_at_gate_option_parcel";
        String BANK_DETAILS = "gatekeeper_bank_details";
        /**
         * SECURITY_GUARD_RESPONSE_ACCEPTED, CAB_SUCCESS_APPROVED and
         * REPORTED_WRONG_ENTRY_SUCCESSFULLY are outcome keys for three different actions.
         */
        String SECURITY_GUARD_RESPONSE_ACCEPTED = "gatekeeper_security_guard_response_accepted";
        String CAB_SUCCESS_APPROVED = "gatekeeper_cab_success_approved";
        String REPORTED_WRONG_ENTRY_SUCCESSFULLY = "gatekeeper_reported_wrong_entry_successfully";
        String SELECT_FREQUENCY_FOR_VISITORS = "gatekeeper_select_frequency_for_visitors";
        String ADD_MORE_DETAILS_OPTIONAL = "gatekeeper_add_more_details_optional";
        /**
         * STAFF_NOTIFICATION and the three NOTIFICATION_* keys (daily to community, visitor
         * verification, on entry and exit) describe separate notification kinds, each with its own
         * key.
         */
        String STAFF_NOTIFICATION = "gatekeeper_staff_notification";
        String NOTIFICATION_DAILY_TO_COMMUNITY = "gatekeeper_notification_daily_to_community";
        String NOTIFICATION_VISITOR_VERIFICATION = "gatekeeper_notification_visitor_verification";
        String NOTIFICATION_ON_ENTRY_EXIT = "gatekeeper_notification_on_entry_exit";
        /**
         * CALLING_NOT_SUPPORTED is only a key; no device capability is tested here.
         */
        String CALLING_NOT_SUPPORTED = "gatekeeper_calling_not_supported";
        String NEIGHBOUR_RECOMMENDED_HELP = "gatekeeper_neighbour_recommended_help";
        String EDIT_NUMBER = "gatekeeper_edit_number";
        String SHARE_VISITOR_CODE = "gatekeeper_share_visitor_code";
        String NO_PARCELS = "gatekeeper_no_parcels";
        String PLEASE_ENTER_PURPOSE = "gatekeeper_please_enter_purpose";
        /**
         * MISMATCH_COMPANY_NAME_MESSAGE and MATCH_COMPANY_NAME_MESSAGE are the two outcomes of a
         * company-name check that this class does not perform.
         */
        String MISMATCH_COMPANY_NAME_MESSAGE = "gatekeeper_mismatch_company_name_message";
        String MATCH_COMPANY_NAME_MESSAGE = "gatekeeper_match_company_name_message";
        String PLEASE_ENTER_COMPANY_NAME = "gatekeeper_please_enter_company_name";
        /**
         * I_HAVE_ALREADY_COLLECTED and SURE_WANT_MARK_PARCEL_COLLECTED are the claim and its
         * confirmation; PARCEL_DETAILS is separate.
         */
        String I_HAVE_ALREADY_COLLECTED = "gatekeeper_i_have_already_collected";
        String SURE_WANT_MARK_PARCEL_COLLECTED = "gatekeeper_sure_want_mark_parcel_collected";
        String PARCEL_DETAILS = "gatekeeper_parcel_details";
        String HOME_SERVICES = "gatekeeper_home_services";
        String GUEST_OTHERS_DESC = "gatekeeper_guest_others_desc";
        String GUEST_TUTORS_ETC = "gatekeeper_guest_tutors_etc";
        String ALL_HELPERS = "gatekeeper_all_helpers";
        String YOUR_COLLECTED_PARCELS = "gatekeeper_your_collected_parcels";
        /**
         * PRE_APPROVE_ENTRY, PRE_APPROVED and YOUR_VISITOR_IS_PRE_APPROVED are three distinct
         * pre-approval keys.
         */
        String PRE_APPROVE_ENTRY = "gatekeeper_pre_approve_entry";
        String HELPER_CATEGORY = "gatekeeper_helper_category";
        /**
         * The 4 exists only as text in the key; no digit count is enforced by this constant.
         */
        String VEHICLE_NUMBER_LAST_4_DIGITS = "gatekeeper_vehicle_number_last_4_digits";
        String ADD_MANUALLY = "gatekeeper_add_manually";
        String FURTHER_COMMENTS = "gatekeeper_further_comments";
        String PURPOSE_OF_VISIT = "gatekeeper_purpose_of_visit";
        String ADD_SOME_MESSAGE_FOR_STAFF = "gatekeeper_add_some_message_for_staff";
        String ADD_VISITOR_DETAILS = "gatekeeper_add_visitor_details";
        String EXPECTED_ON = "gatekeeper_expected_on";
        /**
         * CANT_SELECT_FUTURE_DATE rejects a future date, while Facility.PLEASE_SELECT_FUTURE_DATE
         * and Common.SELECT_FUTURE_DATE ask for one. The key has to match the date rule the caller
         * applies, since nothing here compares dates.
         */
        String CANT_SELECT_FUTURE_DATE = "gatekeeper_cant_select_future_date";
        String VIEW_ALL_EXPECTED_VISITORS = "gatekeeper_view_all_expected_visitors";
        /**
         * VISITOR_COMES_EVERY_WEEK and REPEAT_WEEKLY go with SELECT_FREQUENCY_FOR_VISITORS and
         * PLEASE_SELECT_VISITOR_FREQUENCY. Common.WEEKELY, DAILY and EVERYDAY are separate common_
         * frequency keys.
         */
        String VISITOR_COMES_EVERY_WEEK = "gatekeeper_visitor_comes_every_week";
        String SHARE_VIA_SMS = "gatekeeper_share_via_sms";
        String REPEAT_WEEKLY = "gatekeeper_repeat_weekely";
        String NO_VISITORS = "gatekeeper_no_visitors";
        /**
         * Its key starts with a spelling of the group prefix that String.startsWith("gatekeeper_")
         * does not accept, so a prefix-based grouping leaves this key out; use the literal as
         * written.
         */
        String UNASSIGN = "gatekeeeper_unassign";
        String SEARCH_ASSIGN_HELPERS = "gatekeeper_search_assign_helpers";
        String SEARCH_ALL_HELPERS = "gatekeeper_search_all_helpers";
        String WHO_ARE_YOU_EXPECTING = "gatekeeper_who_are_you_expecting";
        /**
         * VISITOR_PREAUTHORIZED_TO_ENTER_COMMUNITY and its _DAYS variant are distinct keys. No
         * number of days is held in this class.
         */
        String VISITOR_PREAUTHORIZED_TO_ENTER_COMMUNITY = "gatekeeper_visitor_preauthorized_to_enter_community";
        String VISITOR_PREAUTHORIZED_TO_ENTER_COMMUNITY_DAYS = "gatekeeper_visitor_preauthorized_to_enter_community_days";
        String YOUR_VISITOR_IS_PRE_APPROVED = "gatekeeper_your_visitor_is_pre_approved";
        /**
         * NO_VISITORS_WITH_SELECTED_CRITERIA is for an empty filtered list, apart from NO_VISITORS
         * and NO_VISITOR_PRESENT.
         */
        String NO_VISITORS_WITH_SELECTED_CRITERIA = "gatekeeper_no_visitors_with_selected_criteria";
        String VISITED_AT = "gatekeeper_visited_at";
        /**
         * GIFT_PASS, GIFT_PASS_GIVEN and GIFT_PASS_DETAILS are three separate keys.
         */
        String GIFT_PASS = "gatekeeper_gift_pass";
        String GIFT_PASS_GIVEN = "gatekeeper_gift_pass_given";
        String GIFT_PASS_DETAILS = "gatekeeper_gift_pass_details";
        String WELCOME_VISITORS = "gatekeeper_welcome_visitors";
        String NO_HELPERS = "gatekeeper_no_helpers";
        String HOME_SERVICE = "gatekeeper_home_service";
        /**
         * HOUSE and HOUSE_MANY are a singular key and a _many key, like Common's VISITOR and
         * VISITOR_MANY. Nothing here chooses between them by count.
         */
        String HOUSE = "gatekeeper_house";
        String HOUSE_MANY = "gatekeeper_house_many";
        String HOME_SERVICE_DESC = "gatekeeper_home_service_desc";
        String MY_VISITORS = "gatekeeper_my_visitors";
        String PLEASE_SELECT_VISIT_PURPOSE = "gatekeeper_please_select_visit_purpose";
        String DENIED_BY = "gatekeeper_denied_by";
        String NO_VISITOR_PRESENT = "gatekeeper_no_visitor_present";
        /**
         * WRONG_VISITOR_ENTRY, MARKED_WRONG_ENTRY, MARK_NO_ENTRY, DID_NOT_COME_HOUSE and
         * HAD_COME_HOUSE are the keys around disputing an entry. REPORTED_WRONG_ENTRY_SUCCESSFULLY
         * above is the outcome key.
         */
        String WRONG_VISITOR_ENTRY = "gatekeeper_wrong_visitor_entry";
        String MARKED_WRONG_ENTRY = "gatekeeper_marked_wrong_entry";
        String MARK_NO_ENTRY = "gatekeeper_mark_no_entry";
        String DID_NOT_COME_HOUSE = "gatekeeper_did_not_come_house";
        String HAD_COME_HOUSE = "gatekeeper_had_come_house";
        /**
         * MARK_AS_PRESENT and MARK_AS_ABSENT are actions; Common.PRESENT and Common.ABSENT are the
         * plain state keys. NO_ATTENDANCE_FOUND_STAFF_MEMBER below covers an empty attendance
         * list.
         */
        String MARK_AS_PRESENT = "gatekeeper_mark_as_present";
        String MARK_AS_ABSENT = "gatekeeper_mark_as_absent";
        String DELIVERED_BY = "gatekeeper_delivered_by";
        String ADDITIONAL_MEMBER = "gatekeeper_additional_member";
        String ADD_COMPANY_NAME = "gatekeeper_add_company_name";
        String NO_ATTENDANCE_FOUND_STAFF_MEMBER = "gatekeeper_no_attendance_found_staff_member";
        /**
         * VISITOR_NAME_MANDATORY and the missing-visitor keys below (creating, missing from list,
         * report help, missed out, reported successfully) make up the missing-visitor report.
         * CREATING_MISSING_VISITOR_ENTRY's key orders its words differently from the name.
         */
        String VISITOR_NAME_MANDATORY = "gatekeeper_visitor_name_mandatory";
        String CREATING_MISSING_VISITOR_ENTRY = "gatekeeper_creating_visitor_missing_entry";
        String VISITOR_MISSING_FROM_LIST = "gatekeeper_visitor_missing_from_list";
        String REPORT_VISITORS_MISSING_HELP_COMMUNITY_MANAGEMENT = "gatekeeper_report_visitors_missing_help_community_management";
        String MISSED_OUT_VISITOR = "gatekeeper_missed_out_visitor";
        String VISITOR_REPORTED_SUCCESSFULLY = "gatekeeper_visitor_reported_successfully";
        /**
         * PLEASE_SELECT_VISITOR_FREQUENCY and PLEASE_SELECT_VISITING_DATE are separate
         * required-field keys, along with PLEASE_SELECT_VISIT_PURPOSE and PLEASE_ENTER_PURPOSE
         * above.
         */
        String PLEASE_SELECT_VISITOR_FREQUENCY = "gatekeeper_please_select_visitor_frequency";
        String PLEASE_SELECT_VISITING_DATE = "gatekeeper_please_select_visiting_date";
        String PLEASE_PROVIDE_PERMISSION_SHARE_VISITOR_CODE = "gatekeeper_please_provide_permission_share_visitor_code";
        /**
         * Three keys split by how many contacts were selected: one, three and many. The count is
         * spelled as the digit 3 in the middle key. Nothing here counts a selection, so the
         * caller's count decides the key.
         */
        String VISITOR_SELECTED_FROM_CONTACTS = "gatekeeper_visitor_selected_from_contacts";
        String THREE_VISITORS_SELECTED_FROM_CONTACTS = "gatekeeper_3_visitors_selected_from_contacts";
        String MANY_VISITOR_SELECTED_FROM_CONTACTS = "gatekeeper_many_visitor_selected_from_contacts";
        String MARKED_BY_ADMIN_AS_COLLECTED = "gatekeeper_marked_by_admin_as_collected";
        String UNABLE_TO_REMOVE_STAFF = "gatekeeper_unable_to_remove_staff";
        /**
         * PARCEL_LIST_ONLY_VIEWED_BY_RESIDENTS and VISITOR_LIST_VISIBLE_TO_RESIDENTS are
         * visibility notes for two different lists.
         */
        String PARCEL_LIST_ONLY_VIEWED_BY_RESIDENTS = "gatekeeper_parcel_list_only_viewed_by_residents";
        String INVITING_VISITORS = "gatekeeper_inviting_visitors";
        /**
         * ADD_COMMENTS_TO_EDIT_REVIEW and NO_REVIEW_GIVEN_TO below are gatekeeper_ review keys,
         * separate from Common's review keys.
         */
        String ADD_COMMENTS_TO_EDIT_REVIEW = "gatekeeper_add_comments_to_edit_review";
        String ALLOW_VISITOR = "gatekeeper_allow_visitor";
        String DELIVERED_TO = "gatekeeper_delivered_to";
        String DELIVERY_DETAILS = "gatekeeper_delivery_details";
        String DELIVERY_PREFRENCE = "gatekeeper_delivery_preference";
        String EXPECTED_VISITORS = "gatekeeper_expected_visitors";
        String ID_CARD = "gatekeeper_id_card";
        String INCOMING_PARCEL = "gatekeeper_incoming_parcel";
        /**
         * This key has no group prefix at all, so it does not start with gatekeeper_ like its
         * neighbours; compare and store it by the literal.
         */
        String INVALID_EMPTY_PHONE_NUMBER = "invalid_empty_phone_number";
        String NO_REVIEW_GIVEN_TO = "gatekeeper_no_review_given_to";
        String OTHERS = "gatekeeper_others";
        String PRE_APPROVED = "gatekeeper_pre_approved";
        /**
         * TENANT_OWNER_ADD_MISSING_VISITOR_ERROR belongs with the missing-visitor keys declared
         * earlier, despite its place here; order does not affect use.
         */
        String TENANT_OWNER_ADD_MISSING_VISITOR_ERROR = "gatekeeper_tenant_owner_add_missing_visitor_error";
        String VISITOR_LIST_VISIBLE_TO_RESIDENTS = "gatekeeper_visitor_list_visible_to_residents";
    }

    /**
     * Keys for posts, polls, albums, groups, conversations and moderation, prefixed community_
     * except PLEASE_ENTER_TOPIC. PLEASE_ENTER_DESCRIPTION, REMOVE_IMAGE, POSTED_ON and ALBUM share
     * simple names with Common constants but hold different values, so Community.X and Common.X
     * are not interchangeable.
     */
    public interface Community {
        /**
         * ANNOUNCEMENTS_TITLE goes with LOADING_ANNOUNCEMENTS and ALL_ANNOUNCEMENTS further down;
         * Common.ANNOUNCEMENT is the single-word common_ key.
         */
        String ANNOUNCEMENTS_TITLE = "community_announcements_title";
        String SEARCH_NEIGHBOUR = "community_search_neighbour";
        String SEARCH_VENDORS = "community_search_vendors";
        String TAG_NEIGHBOUR = "community_tag_neighbour";
        /**
         * Conversation moderation keys: DELETE_CONVERSATION with its message key, BLOCK_POST and
         * UNBLOCK_POST, BLOCKING_ and UNBLOCKING_CONVERSATION, CONVERSATION_BLOCKED_BY_MODERATOR,
         * and later DELETING_ and REMOVING_CONVERSATION. Each action has its own in-progress key.
         */
        String DELETE_CONVERSATION = "community_delete_conversation";
        String DELETE_CONVERSATION_MESSAGE = "community_delete_conversation_message";
        String BLOCK_POST = "community_block_post";
        String BLOCKING_CONVERSATION = "community_blocking_conversation";
        /**
         * The key for ARE_YOU_SURE_WANT_DELETE_PHOTOS drops the are_you words
         * (community_sure_want_delete_photos). ARE_YOU_SURE_DELETE_IMAGE does the same, so
         * searching keys for are_you_sure misses both.
         */
        String ARE_YOU_SURE_WANT_DELETE_PHOTOS = "community_sure_want_delete_photos";
        String DELETING_PHOTOS = "community_deleting_photos";
        /**
         * CREATE_A_POLL and CREATE_POLL below are different keys, as are NEW_POLL and NEW_POLL_TO.
         * The poll life cycle continues with CREATING_POLL, the extend, close and remove keys, and
         * POLLS_TITLE.
         */
        String CREATE_A_POLL = "community_create_a_poll";
        /**
         * EXPIRY_DATE and SELECT_EXPIRY_DATE hold only wording; no expiry date is validated here.
         */
        String EXPIRY_DATE = "community_expiry_date";
        String ARE_YOU_SURE_EXTEND_POLL = "community_are_you_sure_extend_poll";
        String UNBLOCKING_CONVERSATION = "community_unblocking_conversation";
        String SELECT_EXPIRY_DATE = "community_select_expiry_date";
        /**
         * Visibility keys: MAKE_POST_VISIBLE_TO, ALL_MEMBERS, ONLY_ASSOCIATION_COMMITTEE,
         * SELECT_VISIBILITY, SELECTED_VISIBILITY_CORRECTLY, WHO_CAN_SEE_YOUR_POST,
         * VISIBLE_TO_OWNERS_ONLY and ALL_OWNERS_AND_TENANTS. Common.OWNERS_ONLY and
         * PLEASE_SELECT_VISIBILITY are separate common_ strings.
         */
        String MAKE_POST_VISIBLE_TO = "community_make_post_visible_to";
        String ALL_MEMBERS = "community_all_members";
        String DISCUSSION = "community_discussion";
        String ONLY_ASSOCIATION_COMMITTEE = "community_only_association_committee";
        String SHARE_PHOTOS_WITH_NEIGHBOURS = "community_share_photos_with_neighbours";
        String CREATE_POST = "community_create_post";
        String HEADING_ALBUM_NAME = "community_heading_album_name";
        String SELECT_VISIBILITY = "community_select_visibility";
        /**
         * VIEW_PREVIOUS_COMMENTS and LOADING_MORE_CONVERSATIONS cover fetching another page, and
         * NO_MORE_CONVERSATION_TO_SHOW covers reaching the end. Which applies depends on paging
         * state held outside these constants.
         */
        String VIEW_PREVIOUS_COMMENTS = "community_view_previous_comments";
        String LOADING_MORE_CONVERSATIONS = "community_loading_more_conversations";
        String NO_MORE_CONVERSATION_TO_SHOW = "community_no_more_conversation_to_show";
        String LEAVE_COMMENT_HERE = "community_leave_comment_here";
        /**
         * PLEASE_ENTER_REPLY is for an empty reply and DUPLICATE_REPLY, further down, for a
         * repeated one; both are keys only.
         */
        String PLEASE_ENTER_REPLY = "community_please_enter_reply";
        /**
         * Its key starts with comunity_, which String.startsWith("community_") rejects, so
         * grouping by the community_ prefix leaves it out. Common.PLEASE_ENTER_TOPIC is yet
         * another value.
         */
        String PLEASE_ENTER_TOPIC = "comunity_please_enter_topic";
        String WRITE_A_TOPIC = "community_write_a_topic";
        String PLEASE_MENTION_TOPIC = "community_please_mention_topic";
        /**
         * TOPIC_DELETED_BY and THIS_MESSAGE_DELETED stand in for removed content; the
         * moderator-removal keys near the end of the group are separate.
         */
        String TOPIC_DELETED_BY = "community_topic_deleted_by";
        String THIS_MESSAGE_DELETED = "community_this_message_deleted";
        String CONVERSATION_BLOCKED_BY_MODERATOR = "community_conversation_blocked_by_moderator";
        String UNBLOCK_POST = "community_unblock_post";
        /**
         * Album keys: SELECT_ALBUM, CREATE_NEW_ALBUM and SELECT_ALBUM_OPTIONAL here, then
         * HEADING_ALBUM_NAME above and ENTER_ALBUM_NAME, PLEASE_ENTER_ALBUM_NAME,
         * PLEASE_ENTER_ALBUM_DESCRIPTION, ALBUMS_TITLE and ALBUM elsewhere. Common.ALBUM has a
         * different value.
         */
        String SELECT_ALBUM = "community_select_album";
        String CREATE_NEW_ALBUM = "community_create_new_album";
        String SELECT_ALBUM_OPTIONAL = "community_select_album_optional";
        String SELECTED_VISIBILITY_CORRECTLY = "community_selected_visibility_correctly";
        String TOPIC = "community_topic";
        String WHO_CAN_SEE_YOUR_POST = "community_who_can_see_your_post";
        /**
         * The 5 is fixed text in the key. No attachment count is checked here, so a limit changed
         * elsewhere leaves this key's wording untouched.
         */
        String SELECT_UPTO_5_ATTACHMENTS = "community_select_upto_5_attachments";
        String PLEASE_WRITE_YOUR_MESSAGE = "community_please_write_your_message";
        /**
         * UPLOADING_YOUR_FILES and the later UPLOAD_TO, UPLOADING_YOUR_LISTING and
         * UPLOAD_PHOTOS_CHECK_PROGRESS_NOTIFICATION are upload-progress keys for different
         * content.
         */
        String UPLOADING_YOUR_FILES = "community_uploading_your_files";
        String WRITE_YOUR_MESSAGE_HERE = "community_write_your_message_here";
        String REMOVE_IMAGE = "community_remove_image";
        /**
         * EDIT_POST, EDITING_POST and EDITED are the action, in-progress and marker keys for an
         * edited post.
         */
        String EDIT_POST = "community_edit_post";
        String EDITING_POST = "community_editing_post";
        String NEW_POLL = "community_new_poll";
        String NEW_POLL_TO = "community_new_poll_to";
        /**
         * PLEASE_FILL_POLL_DESCRIPTION and PLEASE_ENTER_ONE_OPTION name two poll-form checks;
         * neither is carried out in this class.
         */
        String PLEASE_FILL_POLL_DESCRIPTION = "community_please_fill_poll_description";
        String CREATE_POLL = "community_create_poll";
        String PLEASE_ENTER_ONE_OPTION = "community_please_enter_one_option";
        /**
         * REMOVE_POST, PLEASE_GIVE_REASON_FOR_REMOVAL, and later GIVE_REASON_FOR_REMOVAL,
         * WANT_REMOVE_POST, MODERATOR_POST_REMOVE_HEADER_MESSAGE and the two
         * POST_REMOVED_BY_MODERATOR_* keys cover post removal. The two reason keys are different
         * strings.
         */
        String REMOVE_POST = "community_remove_post";
        String PLEASE_GIVE_REASON_FOR_REMOVAL = "community_please_give_reason_for_removal";
        String SAY_SOMETHING_ABOUT_TOPIC = "community_say_something_about_topic";
        String EDITED = "community_edited";
        String ALBUM = "community_album";
        String POST_TO = "community_post_to";
        String GROUP = "community_group";
        String POLL = "community_poll";
        /**
         * FOLLOW_THIS_POST and UNFOLLOW_THIS_POST are the two states of one toggle; which one
         * shows depends on the follow state held elsewhere.
         */
        String FOLLOW_THIS_POST = "community_follow_this_post";
        String UNFOLLOW_THIS_POST = "community_unfollow_this_post";
        String PLEASE_SELECT_AT_LEAST_ONE_TYPE = "community_please_select_at_least_one_type";
        String PLEASE_ENTER_DESCRIPTION = "community_please_enter_description";
        String CREATING_POLL = "community_creating_poll";
        String VISIBLE_TO_OWNERS_ONLY = "community_visible_to_owners_only";
        /**
         * ARE_YOU_SURE_DELETE_COMMENT is a comment-specific confirmation, separate from
         * Common.ARE_YOU_SURE and ARE_YOU_SURE_YOU_WANT_TO_DELETE.
         */
        String ARE_YOU_SURE_DELETE_COMMENT = "community_are_you_sure_delete_comment";
        String LOADING_ANNOUNCEMENTS = "community_loading_announcements";
        String LOADING_NOTICES = "community_loading_notices";
        String ARE_YOU_SURE_DELETE_IMAGE = "community_sure_delete_image";
        String WANT_TO_REMOVE_IMAGE = "community_want_to_remove_image";
        /**
         * Group keys: LOADING_GROUPS, GROUPS_TITLE, NO_GROUPS, NO_GROUP_MESSAGE,
         * GROUP_SURE_WANT_TO_JOIN, GROUP_ADMIN_YET_TO_APPROVE, JOIN_GROUP, LEAVE_GROUP, JOINING,
         * DISCOVER_GROUPS and NEW_GROUP. Common.JOIN, JOINED, LEAVE, LEAVING and MY_GROUPS are
         * common_ counterparts.
         */
        String LOADING_GROUPS = "community_loading_groups";
        String GROUPS_TITLE = "community_groups_title";
        String NO_GROUPS = "community_no_groups";
        String NO_GROUP_MESSAGE = "community_no_group_message";
        String SEARCH_BUZZAR = "community_search_buzzar";
        String GROUP_SURE_WANT_TO_JOIN = "community_group_sure_want_to_join";
        String CLICK_ON_PLUS_TO_UPLOAD = "community_click_on_plus_to_upload";
        String GROUP_ADMIN_YET_TO_APPROVE = "community_group_admin_yet_to_approve";
        String JOIN_GROUP = "community_join_group";
        String LEAVE_GROUP = "community_leave_group";
        String JOINING = "community_joining";
        String COULD_NOT_POST_DATA = "community_could_not_post_data";
        /**
         * SEARCH_DIRECT_MESSAGES, NO_CONVERSATIONS and START_A_DISCUSSION cover the message list.
         * START_A_DISCUSSION maps to community_start_discussion, without the article.
         */
        String SEARCH_DIRECT_MESSAGES = "community_search_direct_messages";
        String DISCOVER_GROUPS = "community_discover_groups";
        String NO_CONVERSATIONS = "community_no_conversations";
        String START_A_DISCUSSION = "community_start_discussion";
        /**
         * Voting keys: ANONYMOUS_VOTING, ONE_VOTE_PER_UNIT, the two INVALID_VOTE_* keys (at least
         * one choice, or a choice), ONE_VOTE_REGISTERED_FROM_YOUR, VOTE, REGISTERING_YOUR_VOTE,
         * and MULTIPLE_CHOICE_ALLOWED beside ALLOW_MULTIPLE_CHOICE. No voting rule is enforced
         * here.
         */
        String ANONYMOUS_VOTING = "community_anonymous_voting";
        String ONE_VOTE_PER_UNIT = "community_one_vote_per_unit";
        String INVALID_VOTE_PLEASE_SELECT_ATLEAST_ONE_CHOICE = "community_invalid_vote_please_atleast_one_choice";
        String INVALID_VOTE_PLEASE_SELECT_CHOICE = "community_invalid_vote_please_select_choice";
        String ONE_VOTE_REGISTERED_FROM_YOUR = "community_one_vote_registered_from_your";
        String LOADING_CONVERSATION = "community_loading_conversation";
        String VOTE = "community_vote";
        String GIVE_REASON_FOR_REMOVAL = "community_give_reason_for_removal";
        String NO_COMMENTS = "community_no_comments";
        String NO_RESIDENT_FOUND = "community_no_resident_found";
        String REGISTERING_YOUR_VOTE = "community_registering_your_vote";
        String MULTIPLE_CHOICE_ALLOWED = "community_multiple_choice_allowed";
        String ALLOW_MULTIPLE_CHOICE = "community_allow_multiple_choice";

        /**
         * ENTER_ALBUM_NAME and PLEASE_ENTER_ALBUM_NAME are the hint and the empty-name keys for
         * the same field.
         */
        String ENTER_ALBUM_NAME = "community_enter_album_name";
        String PLEASE_ENTER_ALBUM_NAME = "community_please_enter_album_name";

        /**
         * ARE_YOU_SURE_CLOSE_THIS_POLL and CLOSING_POLL are the confirmation and in-progress keys
         * for closing; extending and removing have their own pairs below.
         */
        String ARE_YOU_SURE_CLOSE_THIS_POLL = "community_are_you_sure_close_poll";
        String CLOSING_POLL = "community_closing_poll";
        /**
         * UPLOAD_TO and UPLOADING_YOUR_LISTING are separate from the photo upload keys that
         * follow.
         */
        String UPLOAD_TO = "community_upload_to";
        String UPLOADING_YOUR_LISTING = "community_uploading_your_listing";
        /**
         * The files cap is 5 and the photos cap 6, each stated only as key text. Together with
         * SELECT_UPTO_5_ATTACHMENTS and HelpDesk.CREATE_ERROR_SIX_ATTACHMENT, these numbers are
         * wording, not values anything here checks.
         */
        String MAX_5_FILES_ADDED = "community_max_5_files_added";
        String MAX_6_PHOTOS_ALLOWED = "community_max_6_photos_allowed";
        String ADD_MORE_PLUS = "community_add_more_plus";
        String UPLOAD_PHOTOS = "community_upload_photos";
        /**
         * PLEASE_ENTER_CAPTION, PLEASE_ADD_PHOTOS, ENTER_SUITABLE_CAPTION and ADD_CAPTION cover
         * the caption and photo fields. PLEASE_ADD_PHOTOS maps to the singular
         * community_please_add_photo.
         */
        String PLEASE_ENTER_CAPTION = "community_please_enter_caption";
        String PLEASE_ADD_PHOTOS = "community_please_add_photo";
        String ENTER_SUITABLE_CAPTION = "community_enter_suitable_caption";
        String ADD_CAPTION = "community_add_caption";
        String UPLOAD_PHOTOS_CHECK_PROGRESS_NOTIFICATION = "community_upload_photos_check_progress_notification";
        String PLEASE_ENTER_ALBUM_DESCRIPTION = "community_please_enter_album_description";
        String NO_PHOTOS = "community_no_photos";

        /**
         * ADDED_PHOTOS_IN and REMOVING_PHOTO go with the album keys; REMOVING_MEMBERS and
         * ADDING_MEMBERS are separate from Common.ADDING and REMOVING.
         */
        String ADDED_PHOTOS_IN = "community_added_photos_in";
        String REMOVING_PHOTO = "community_removing_photo";
        String ALBUMS_TITLE = "community_albums_title";
        String WHATS_NEW_TITLE = "community_whats_new_title";
        String EXTENDING_POLL = "community_extending_poll";
        String REMOVING_POLL = "community_removing_poll";
        String POLLS_TITLE = "community_polls_title";
        String REMOVING_MEMBERS = "community_removing_members";
        String ADDING_MEMBERS = "community_adding_members";
        String ALL_OWNERS_AND_TENANTS = "community_all_owners_and_tenants";

        /**
         * CLEAR_ALL, ALL_ANNOUNCEMENTS and STARTED_POLL are unrelated keys that happen to sit
         * together.
         */
        String CLEAR_ALL = "community_clear_all";
        String ALL_ANNOUNCEMENTS = "community_all_announcements";
        String STARTED_POLL = "community_started_poll";

        /**
         * The disabled-feature keys drop IN_ADDA from their values (community_photos_disabled,
         * community_polls_disabled, community_forum_post_disabled). FORUM_POST_DISABLED_COMMUNITY
         * is a separate community-level variant.
         */
        String PHOTOS_DISABLED_IN_ADDA = "community_photos_disabled";
        String POLLS_DISABLED_IN_ADDA = "community_polls_disabled";
        String FORUM_POST_DISABLED_IN_ADDA = "community_forum_post_disabled";
        String FORUM_POST_DISABLED_COMMUNITY = "community_forum_post_disabled_community";
        String FORUM = "community_forum";

        /*Moderator post remove header*/
        String MODERATOR_POST_REMOVE_HEADER_MESSAGE = "community_moderator_post_remove_header_message";

        /**
         * ARE_YOU_SURE_WANT_TO_DELETE_POLL maps to community_sure_want_delete_poll. From here to
         * the end of the group the names run alphabetically, which Java ignores.
         */
        String ARE_YOU_SURE_WANT_TO_DELETE_POLL = "community_sure_want_delete_poll";
        String COMMENTS_DISABLED_FOR_POST = "community_comments_disabled_for_post";
        String CONVERSATION = "community_conversation";
        String DELETING_CONVERSATION = "community_deleting_conversation";
        /**
         * DUPLICATE_REPLY sits apart from PLEASE_ENTER_REPLY only because of declaration order;
         * both are plain keys.
         */
        String DUPLICATE_REPLY = "community_duplicate_reply";
        String KEEP_HISTORY_MANAGEMENT = "community_keep_history_management";
        String LOADING_PRODUCTS = "community_loading_products";
        String NEW_GROUP = "community_new_group";
        /**
         * NO_NEIGHBOUR_FOUND_MESSAGE and NO_RESIDENT_FOUND are two separate no-result keys.
         */
        String NO_NEIGHBOUR_FOUND_MESSAGE = "community_no_neighbour_found_message";
        /**
         * POSTED_BY, POSTED_IN and POSTED_ON are community_ keys. Common.POSTED_ON shares the
         * simple name with a different value, so an unqualified POSTED_ON is ambiguous in a class
         * that implements both interfaces.
         */
        String POSTED_BY = "community_posted_by";
        String POSTED_IN = "community_posted_in";
        String POSTED_ON = "community_posted_on";
        /**
         * POST_REMOVED_BY_MODERATOR_ADDA and POST_REMOVED_BY_MODERATOR_COMMUNITY are two variants
         * of a removal notice. Picking one depends on who removed the post, which these constants
         * do not record.
         */
        String POST_REMOVED_BY_MODERATOR_ADDA = "community_post_removed_by_moderator_adda";
        String POST_REMOVED_BY_MODERATOR_COMMUNITY = "community_post_removed_by_moderator_community";
        String REMOVING_CONVERSATION = "community_removing_conversation";
        /**
         * SEARCH_MY differs from SEARCH_NEIGHBOUR and SEARCH_VENDORS, and from Common.SEARCH_FOR
         * and Common.SEARCH.
         */
        String SEARCH_MY = "community_search_my";
        /**
         * TAGGED_NEIGHBOURS and TAG_NEIGHBOUR above are distinct keys.
         */
        String TAGGED_NEIGHBOURS = "community_tagged_neighbours";
        /**
         * VIDEO_CAN_NOT_ATTACHED is only wording; nothing here inspects file types.
         */
        String VIDEO_CAN_NOT_ATTACHED = "community_video_can_not_attached";
        String WANT_REMOVE_POST = "community_want_remove_post";
    }

    /**
     * Keys for activities, prefixed activities_. TITLE_ACTIVITIES maps to activities_title and
     * SEARCH_ACTIVITY to activities_search, so the names repeat a group word that the keys leave
     * out.
     */
    public interface Activities {
        String TITLE_ACTIVITIES = "activities_title";
        String LOADING_ACTIVITIES = "activities_loading";
        String ARRANGING_EVENT_HOBBY_CLASS_RESIDENTS = "activities_event_hobby_class_residents";
        String SEARCH_ACTIVITY = "activities_search";
        String HOBBY_CLASS = "activities_hobby_class";

        /**
         * ATTENDING, NOT_ATTENDING and MAY_BE are the three attendance answers. UPDATING_STATUS
         * and CHOICE_SUCCESSFULLY_RECORDED are the in-progress and outcome keys when an answer is
         * sent.
         */
        String CHOICE_SUCCESSFULLY_RECORDED = "activities_choice_successfully_recorded";
        String NOT_ATTENDING = "activities_not_attending";
        String ATTENDING = "activities_attending";
        String MAY_BE = "activities_may_be";
        String UPDATING_STATUS = "activities_updating_status";
    }

    /**
     * Keys for profile editing, privacy, verification and deactivation, prefixed profile_. PROFILE
     * maps to profile_label and PROFILE_SETTINGS to profile_settings; Settings.VIEW_PROFILE is a
     * separate key.
     */
    public interface Profile {
        /**
         * The three NEIGHBOURS_NOT_ABLE_VIEW_* keys (number, email id, name) have to_view in their
         * values, though the names omit TO. They explain MASK_MY_PHONE, MASK_MY_EMAIL and
         * HIDE_MY_NAME_FROM_DIRECTORY, each of which has its own key.
         */
        String NEIGHBOURS_NOT_ABLE_VIEW_NUMBER = "profile_neighbours_not_able_to_view_number";

        String BIT_MORE_ABOUT_YOU = "profile_bit_more_about_you";

        String CHANGE_NAME = "profile_change_name";

        /**
         * Phone and email verification keys: code sent, enter code, verify, successfully verified
         * and update, with one set for phone and one for email. Common's OTP keys are separate
         * common_ strings.
         */
        String VERIFICATION_CODE_SENT_TO_MOBILE_NUMBER = "profile_verification_code_sent_to_mobile_number";
        String ENTER_VERIFICATION_CODE = "profile_enter_verification_code";
        /**
         * REASON_TO_DEACTIVATE, DEACTIVATE, DEACTIVATE_ACCOUNT and REASON_MANDATORY make up
         * deactivation. No reason is checked here; Home.HAS_BEEN_DEACTIVATED and
         * Common.DEACTIVATED are separate keys.
         */
        String REASON_TO_DEACTIVATE = "profile_reason_to_deactivate";
        String DEACTIVATE = "profile_deactivate";
        String HOBBIES = "profile_hobbies";
        /**
         * WRONG_UNIT_RAISE_TICKET_MESSAGE is a profile_ key; the ticket keys themselves live in
         * HelpDesk and Common.
         */
        String WRONG_UNIT_RAISE_TICKET_MESSAGE = "profile_wrong_unit_raise_ticket_message";
        /**
         * UNSAVED_CHANGES_DISCARD_THEM goes with Common.DISCARD; the two values differ.
         */
        String UNSAVED_CHANGES_DISCARD_THEM = "profile_unsaved_changes_discard_them";
        String DEACTIVATE_ACCOUNT = "profile_deactivate_account";

        String EMAIL_VERIFICATION_CODE_TO_EMAIL = "profile_email_verification_code_to_email";
        String EMAIL_ADDRESS_SUCCESSFULLY_VERIFIED = "profile_email_address_successfully_verified";

        /**
         * AREA_OF_WORK, JOB_TITLE, HOBBIES and BIT_MORE_ABOUT_YOU are optional-profile field keys.
         */
        String AREA_OF_WORK = "profile_area_of_work";
        String JOB_TITLE = "profile_job_title";
        String NEIGHBOURS_NOT_ABLE_VIEW_EMAIL_ID = "profile_neighbours_not_able_to_view_email_id";
        String REASON_MANDATORY = "profile_reason_mandatory";
        String HIDE_MY_NAME_FROM_DIRECTORY = "profile_hide_my_name_from_directory";

        String MASK_MY_PHONE = "profile_mask_my_phone";

        String VERIFY_EMAIL_ADDRESS = "profile_verify_email_address";
        String NEIGHBOURS_NOT_ABLE_VIEW_NAME = "profile_neighbours_not_able_to_view_name";
        String PHONE_NUMBER_SUCCESSFULLY_VERIFIED = "profile_phone_number_successfully_verified";
        String BASIC_PROFILE = "profile_basic_profile";
        String VERIFY_PHONE_NUMBER = "profile_verify_phone_number";
        /**
         * The year rule is only key text; no year is compared here. Common.YEAR_OF_BIRTH is a
         * separate common_ key.
         */
        String ENTER_YEAR_LESS_THAN_PRESENT_YEAR = "profile_enter_year_less_than_present_year";
        String MASK_MY_EMAIL = "profile_mask_my_email";
        /**
         * HIDDEN is a single-word profile_ key distinct from the masking keys above.
         */
        String HIDDEN = "profile_hidden";
        String UPDATE_EMAIL_ADDRESS = "profile_update_email_address";
        String UPDATE_PHONE_NUMBER = "profile_update_phone_number";
        String MY_PROFILE = "profile_my_profile";
        String PROFILE = "profile_label";
        /**
         * COULD_NOT_UPLOAD_PROFILE_PICTURE is profile-specific, apart from Common's upload failure
         * keys.
         */
        String COULD_NOT_UPLOAD_PROFILE_PICTURE = "profile_could_not_upload_profile_picture";
        String PROFILE_SETTINGS = "profile_settings";
    }

    /**
     * Keys for facility booking, door access, slots and payments. Each value starts with
     * facilities_, plural, although the interface is named Facility. The names run alphabetically,
     * which has no effect in Java.
     */
    public interface Facility {
        /**
         * Door-access keys: ACCESS_DOOR_NOT_IN_RANGE, BLUETOOTH_DEVICE_TURNED_OFF, DOORBOT,
         * FEATURE_NOT_SUPPORTED_ON_DEVICE, LOCATION_ACCESS_REQUIRED_NEARBY_DOORS,
         * LOOKING_FOR_DOOR_NEARBY, OPEN_DOOR and SUBSCRIBE_OPEN_DOOR. Each failure case has its
         * own key, and no device check runs here.
         */
        String ACCESS_DOOR_NOT_IN_RANGE = "facilities_access_door_not_in_range";
        String ACCESS_ONLY_FOR_MEMBERS = "facilities_access_only_for_members";
        /**
         * ADD_EXPECTED_VISITOR and its _RIGHT_FROM_HERE variant are facilities_ keys, separate
         * from GateKeeper's visitor keys.
         */
        String ADD_EXPECTED_VISITOR = "facilities_add_expected_visitor";
        String ADD_EXPECTED_VISITOR_RIGHT_FROM_HERE = "facilities_add_expected_visitor_right_from_here";
        /**
         * APPLY_FOR_MEMBERSHIP goes with ACCESS_ONLY_FOR_MEMBERS above, a restriction notice and
         * the action it offers.
         */
        String APPLY_FOR_MEMBERSHIP = "facilities_apply_for_membership";
        String AVAILABLE_FOR_BOOKING = "facilities_available_for_booking";
        String AWAITING_CONFIRMATION = "facilities_awaiting_confirmation";
        String BLUETOOTH_DEVICE_TURNED_OFF = "facilities_bluetooth_device_turned_off";
        /**
         * BOOK, BOOKED, BOOKED_FOR, BOOKING and BOOKING_FOR are separate short keys. BOOKING and
         * BOOKING_MANY are a singular and _many pair, chosen by count where they are used.
         */
        String BOOK = "facilities_book";
        String BOOKED = "facilities_booked";
        String BOOKED_FOR = "facilities_booked_for";
        String BOOKED_SLOTS = "facilities_booked_slots";
        String BOOKING = "facilities_booking";
        /**
         * AWAITING_CONFIRMATION and BOOKING_AWAITING_CONFIRMATION_FROM_COMMUNITY_MANAGEMENT are
         * two wordings of a pending state. GET_MAIL_ONCE_CONFIRMED is a third key for the same
         * stage.
         */
        String BOOKING_AWAITING_CONFIRMATION_FROM_COMMUNITY_MANAGEMENT = "facilities_booking_awaiting_confirmation_from_community_management";
        String BOOKING_CANCELLED = "facilities_booking_cancelled";
        String BOOKING_DETAILS = "facilities_booking_details";
        /**
         * BOOKING_DISABLED_COMMUNITY and BOOKING_NOT_ALLOWED are two different refusal keys; which
         * one applies is not decided here.
         */
        String BOOKING_DISABLED_COMMUNITY = "facilities_booking_disabled_community";
        String BOOKING_FACILITY_LOADER = "facilities_booking_facility_loader";
        String BOOKING_FOR = "facilities_booking_for";
        /**
         * BOOKING_HISTORY, CONFIRMED_BOOKINGS, CANCELLED_BOOKINGS and UPCOMING_BOOKINGS are list
         * keys for different booking states.
         */
        String BOOKING_HISTORY = "facilities_booking_history";
        String BOOKING_INSTRUCTIONS = "facilities_booking_instructions";
        String BOOKING_MANY = "facilities_booking_many";
        String BOOKING_NOT_ALLOWED = "facilities_booking_not_allowed";
        /**
         * The 180 exists only in the key text, and BOOKING_WITHIN_NEXT names no span. Neither
         * constant limits how far ahead a booking can be made.
         */
        String BOOKING_WITHIN_180_DAYS = "facilities_booking_within_180_days";
        String BOOKING_WITHIN_NEXT = "facilities_booking_within_next";
        /**
         * CANCELLATION_SUCCESSFULLY, CANCEL_BOOKING_MESSAGE, REASON_FOR_CANCELLATION and
         * BOOKING_CANCELLED cover cancellation. Common.CANCELLED and CANCELLING are separate
         * common_ values.
         */
        String CANCELLATION_SUCCESSFULLY = "facilities_cancellation_successfully";
        String CANCELLED_BOOKINGS = "facilities_cancelled_bookings";
        String CANCEL_BOOKING_MESSAGE = "facilities_cancel_booking_message";
        String CONFIRMED_BOOKINGS = "facilities_confirmed_bookings";
        String DOORBOT = "facilities_doorbot";
        String EMPTY_VIEW_FACILITY_MESSAGE = "facilities_empty_view_facility_message";
        String EMPTY_VIEW_SUBHEADER_TEXT = "facilities_empty_view_subheader_text";
        String FEATURE_NOT_SUPPORTED_ON_DEVICE = "facilities_feature_not_supported_on_device";
        String GET_MAIL_ONCE_CONFIRMED = "facilities_get_mail_once_confirmed";
        String LANDING_TITLE = "facilities_landing_title";
        String LOADING_FACILITIES = "facilities_loading_facilities";
        String LOCATION_ACCESS_REQUIRED_NEARBY_DOORS = "facilities_access_required_nearby_doors";
        String LOOKING_FOR_DOOR_NEARBY = "facilities_looking_for_door_nearby";
        /**
         * Slot keys: MORE_SLOTS_AVAILABLE_BOOKING, NO_MORE_SLOTS_AVAILABLE,
         * SLOTS_AVAILABLE_BOOKING, NOT_AVAILABLE_SELECTED_TIME_SLOTS, BOOKED_SLOTS and PER_SLOT.
         * No availability count is stored here.
         */
        String MORE_SLOTS_AVAILABLE_BOOKING = "facilities_more_slots_available_booking";
        String NOTE_TO_ADMIN = "facilities_note_to_admin";
        String NOT_AVAILABLE_FOR_BOOKING = "facilities_not_available_for_booking";
        String NOT_AVAILABLE_SELECTED_TIME_SLOTS = "facilities_not_available_selected_time_slots";
        String NO_FLATS_AVAILABLE = "facilities_no_flats_available";
        String NO_MORE_SLOTS_AVAILABLE = "facilities_no_more_slots_available";
        /**
         * OCCUPANCY and OCCUPANCY_COUNT_RESET_SUCCESSFULLY are the label and the outcome of a
         * reset.
         */
        String OCCUPANCY = "facilities_occupancy";
        String OCCUPANCY_COUNT_RESET_SUCCESSFULLY = "facilities_occupancy_count_reset_successfully";
        String OPEN_DOOR = "facilities_open_door";
        /**
         * PAYMENT_MADE, PAY_DUES, RATE, REFUNDABLE_DEPOSIT and VIEW_RECEIPT are the facility
         * payment keys. Common.PER_DAY, PER_HOUR and FREE carry related units under common_.
         */
        String PAYMENT_MADE = "facilities_payment_made";
        String PAY_DUES = "facilities_pay_dues";
        String PER_SLOT = "facilities_per_slot";
        /**
         * PLEASE_SELECT_FUTURE_TIME maps to facilities_please_select_future, with no time segment.
         * SELECT_FUTURE_DATE and SELECT_FUTURE_TIME_SLOT below are further separate keys, and
         * Common.SELECT_FUTURE_DATE is another value.
         */
        String PLEASE_SELECT_FUTURE_DATE = "facilities_please_select_future_date";
        String PLEASE_SELECT_FUTURE_TIME = "facilities_please_select_future";
        String RATE = "facilities_rate";
        String REASON_FOR_CANCELLATION = "facilities_reason_for_cancellation";
        String REFUNDABLE_DEPOSIT = "facilities_refundable_deposit";
        String REQUEST_TO_ADMIN = "facilities_request_to_admin";
        String RESTRICTION_MESSAGE = "facilities_restriction_message";
        /**
         * Date and time range keys: SELECT_DATE, SELECT_DATE_FOR_BOOKING, SELECT_START_DATE,
         * SELECT_END_DATE, TIMING_FROM and TIMING_TO, with the two START_*_SHOULD_LESS_THAN_END_*
         * errors. For example, a range from 10:00 to 09:00 is what the time error names; whether
         * equal times pass depends on the comparison the caller makes.
         */
        String SELECT_DATE = "facilities_select_date";
        String SELECT_DATE_FOR_BOOKING = "facilities_select_date_for_bookings";
        String SELECT_END_DATE = "facilities_select_end_date";
        String SELECT_FUTURE_DATE = "facilities_select_future_date";
        String SELECT_FUTURE_TIME_SLOT = "facilities_select_future_time_slot";
        String SELECT_NO_OF_BOOKINGS = "facilities_select_no_of_bookings";
        String SELECT_START_DATE = "facilities_select_start_date";
        String SLOTS_AVAILABLE_BOOKING = "facilities_slots_available_booking";
        String START_DATE_SHOULD_LESS_THAN_END_DATE = "facilities_start_date_should_less_than_end_date";
        String START_TIME_SHOULD_LESS_THAN_END_TIME = "facilities_start_time_should_less_than_end_time";
        String SUBSCRIBE_OPEN_DOOR = "facilities_subscribe_open_door";
        /**
         * SUBSTRING_COMMON_FACILITIES and SUBSTRING_PARTY are whole keys like the rest; nothing in
         * this class splits or searches text with them.
         */
        String SUBSTRING_COMMON_FACILITIES = "facilities_substring_common_facilities";
        String SUBSTRING_PARTY = "facilities_substring_party";
        String TIMING_FROM = "facilities_timing_from";
        String TIMING_TO = "facilities_timing_to";
        String UPCOMING_BOOKINGS = "facilities_upcoming_bookings";
        String VIEW_RECEIPT = "facilities_view_receipt";
        String WANT_BOOK_FACILITY = "facilities_want_book_facility";
    }

    /**
     * Keys for support tickets, prefixed helpdesk_ and grouped by screen: CREATE_* for raising a
     * ticket, DETAIL_* for one ticket, LANDING_* and EMPTYSTATE_* for the list.
     * SERVICED_BY_CHANGED_TO maps to helpdesk_service_by_changed_to, so the name and key differ.
     */
    public interface HelpDesk {
        /**
         * Category keys: CREATE_CATEGORY, CREATE_SUB_CATEGORY, their two error keys,
         * CREATE_NO_SUB_CATEGORY_FOUND and CREATE_SELECT_CATEGORY_FIRST. The last names a
         * sequence, category before sub-category, that the form has to keep; these constants only
         * hold its wording.
         */
        String CREATE_CATEGORY = "helpdesk_create_category";
        String CREATE_CREATING_TICKET = "helpdesk_create_creating_ticket";
        String CREATE_ERROR_CATEGORY = "helpdesk_create_error_category";
        /**
         * CREATE_ERROR_SIX_ATTACHMENT and DETAIL_ERROR_ONE_IMAGE state limits of six and one only
         * as key text. Common.SIX_FILES_GOOD_ENOUGH, CAN_ATTACH_ONE_IMAGE and
         * CAN_NOT_ATTACH_MORE_THAN_ONE_IMAGES repeat those numbers under common_.
         */
        String CREATE_ERROR_SIX_ATTACHMENT = "helpdesk_create_error_six_attachment";
        String CREATE_ERROR_SUB_CATEGORY = "helpdesk_create_error_sub_category";
        String CREATE_LODGE_COMPLAINT = "helpdesk_create_lodge_complaint";
        String CREATE_MARK_AS_URGENT = "helpdesk_create_mark_as_urgent";
        String CREATE_NO_SUB_CATEGORY_FOUND = "helpdesk_create_no_sub_category_found";
        /**
         * CREATE_POSTING_TICKET_WITH_IMAGE and CREATE_CREATING_TICKET are two progress keys, with
         * and without an image.
         */
        String CREATE_POSTING_TICKET_WITH_IMAGE = "helpdesk_create_posting_ticket_with_image";
        String CREATE_SELECT_CATEGORY_FIRST = "helpdesk_create_select_category_first";
        /**
         * CREATE_SELECT_PERSONAL_COMMUNITY goes with LANDING_PERSONAL and LANDING_COMMUNITY below,
         * the two ticket scopes.
         */
        String CREATE_SELECT_PERSONAL_COMMUNITY = "helpdesk_create_select_personal_community";
        String CREATE_SUB_CATEGORY = "helpdesk_create_sub_category";
        /**
         * CREATE_SUCCESS_DES, _DISCOVER_CARD_HEADING, _GIVE_US_TIME, _HEADING and
         * _THANKS_FOR_WRITING are parts of one success screen, each a separate key.
         */
        String CREATE_SUCCESS_DES = "helpdesk_create_success_des";
        String CREATE_SUCCESS_DISCOVER_CARD_HEADING = "helpdesk_create_success_discover_card_heading";
        String CREATE_SUCCESS_GIVE_US_TIME = "helpdesk_create_success_give_us_time";
        String CREATE_SUCCESS_HEADING = "helpdesk_create_success_heading";
        String CREATE_SUCCESS_THANKS_FOR_WRITING = "helpdesk_create_success_thanks_for_writing";
        String CREATE_UNIT = "helpdesk_create_unit";
        String CREATE_WRITE_ISSUE = "helpdesk_create_write_issue";
        /**
         * DETAIL_CLOSE_CONFIRM, DETAIL_CLOSE_TICKET and DETAIL_REOPEN_TICKET are the close and
         * reopen actions on one ticket.
         */
        String DETAIL_CLOSE_CONFIRM = "helpdesk_detail_close_confirm";
        String DETAIL_CLOSE_TICKET = "helpdesk_detail_close_ticket";
        /**
         * DETAIL_ENTER_COMMENT is the hint and DETAIL_ERROR_ENTER_COMMENT the empty-comment error;
         * both are keys only.
         */
        String DETAIL_ENTER_COMMENT = "helpdesk_detail_enter_comment";
        String DETAIL_ERROR_ENTER_COMMENT = "helpdesk_detail_error_enter_comment";
        String DETAIL_ERROR_ONE_IMAGE = "helpdesk_detail_error_one_image";
        String DETAIL_REOPEN_TICKET = "helpdesk_detail_reopen_ticket";
        String DETAIL_TICKET_DETAILS = "helpdesk_detail_ticket_details";
        String EMPTYSTATE_MESSAGE = "helpdesk_emptystate_message";
        String EMPTYSTATE_RAISE_TICKET = "helpdesk_emptystate_raise_ticket";
        String HOME_MAINTENANCE = "helpdesk_home_maintenance";
        String LANDING_ADD_FEEDBACK = "helpdesk_landing_add_feedback";
        String LANDING_COMMUNITY = "helpdesk_landing_community";
        String LANDING_DISCOVER_CARD_DISCOVER_HOME = "helpdesk_landing_discover_card_discover_home";
        String LANDING_DISCOVER_CARD_EXTERNAL_VENDOR = "helpdesk_landing_discover_card_external_vendor";
        /**
         * LANDING_LOADING_TICKETS, LANDING_NO_MORE_TICKETS and LANDING_NO_TICKETS parallel
         * Common's LOADING_TICKETS, NO_MORE_TICKETS and NO_TICKETS, but the values differ.
         */
        String LANDING_LOADING_TICKETS = "helpdesk_landing_loading_tickets";
        String LANDING_NO_MORE_TICKETS = "helpdesk_landing_no_more_tickets";
        String LANDING_NO_TICKETS = "helpdesk_landing_no_tickets";
        /**
         * LANDING_OPEN_ISSUE_TAB and LANDING_RESOLVED_ISSUE_TAB are tab keys; Common.OPEN_ISSUES
         * and RESOLVED_ISSUES are separate strings.
         */
        String LANDING_OPEN_ISSUE_TAB = "helpdesk_landing_open_issue_tab";
        String LANDING_PERSONAL = "helpdesk_landing_personal";
        /**
         * LANDING_RATING_TEXT, RATINGS and LANDING_ADD_FEEDBACK cover ticket feedback.
         */
        String LANDING_RATING_TEXT = "helpdesk_landing_rating_text";
        /**
         * LANDING_REPLY and LANDING_REPLY_MANY are a singular and _many pair; Common.REPLY and
         * REPLIES are common_ keys with other values.
         */
        String LANDING_REPLY = "helpdesk_landing_reply";
        String LANDING_REPLY_MANY = "helpdesk_landing_reply_many";
        String LANDING_RESOLVED_ISSUE_TAB = "helpdesk_landing_resolved_issue_tab";
        /**
         * LANDING_TICKET_NUMBER is distinct from Common.TICKET_NO.
         */
        String LANDING_TICKET_NUMBER = "helpdesk_landing_ticket_number";
        String LANDING_TITLE = "helpdesk_landing_title";
        String ONE_STOP_SHOP = "helpdesk_one_stop_shop";
        String RATINGS = "helpdesk_ratings";
        /**
         * SERVICED_BY_CHANGED_TO, STATUS_CHANGED and SUPERVISED_BY_CHANGED_TO are change-log keys,
         * one per kind of field change.
         */
        String SERVICED_BY_CHANGED_TO = "helpdesk_service_by_changed_to";
        String SHOW_TICKETS_RAISED_BY_ME = "helpdesk_show_tickets_raised_by_me";
        String STATUS_CHANGED = "helpdesk_status_changed";
        String SUPERVISED_BY_CHANGED_TO = "helpdesk_supervised_by_changed_to";
    }

    /**
     * Keys for dues and payments, members, documents, vehicles and prepaid meters, prefixed
     * myunit_ except LANDING_PLEASE_ENTER_VALID_AMOUNT. Key sub-prefixes (myunit_members_,
     * myunit_member_, myunit_vehicles_, myunit_vehicle_) do not follow the constant names;
     * VEHICLES_ADD_SUCCESSFULLY maps to myunit_vehicle_added_successfully.
     */
    public interface MyUnit {
        /**
         * Payment-mode keys: MODE_OF_PAYMENT, SELECT_MODE_OF_PAYMENT, PLEASE_CHOOSE_PAYMENT_MODE,
         * REFERENCE_NUMBER_IS_UNIQUE_IDENTIFIER, ENTER_BANK_NAME and ENTER_REFERENCE_NUMBER. None
         * of them checks a reference number.
         */
        String MODE_OF_PAYMENT = "myunit_mode_of_payment";
        String SELECT_MODE_OF_PAYMENT = "myunit_select_mode_of_payment";
        String REFERENCE_NUMBER_IS_UNIQUE_IDENTIFIER = "myunit_reference_number_is_unique_identifier";
        String ENTER_BANK_NAME = "myunit_enter_bank_name";
        String ENTER_REFERENCE_NUMBER = "myunit_enter_reference_number";
        /**
         * Prepaid-meter keys: ENTER_RECHARGE_AMOUNT, PREPAID_METER_BALANCE, RECHARGE_NOW and
         * RECENT_HISTORY. AVAILABLE_PRE_PAID_BALANCE and the LANDING_PREPAID,
         * LANDING_PRE_PAID_BALANCE, LANDING_RECHARGE_METER and LANDING_PAYMENT_RECHARGE keys below
         * are separate.
         */
        String ENTER_RECHARGE_AMOUNT = "myunit_enter_recharge_amount";
        String PLEASE_CHOOSE_PAYMENT_MODE = "myunit_please_choose_payment_mode";
        String PREPAID_METER_BALANCE = "myunit_prepaid_meter_balance";
        String RECHARGE_NOW = "myunit_recharge_now";
        String RECENT_HISTORY = "myunit_recent_history";

        String LANDING_VIS_PARCEL_HELP = "myunit_landing_vis_parcel_help";
        /**
         * CONGRATS_NO_DUE and LANDING_DUES_NO_DUES are two no-dues keys with different values.
         */
        String CONGRATS_NO_DUE = "myunit_congrats_no_due";
        String LANDING_YOU_MADE_PAYMENT = "myunit_landing_you_made_payment";
        /**
         * ALREADY_PAID_INTIMATIONS, and later ALREADY_PAID_INTIMATION with its description and
         * note-description keys, go with the LANDING_ALREADY_PAID_* keys.
         */
        String ALREADY_PAID_INTIMATIONS = "myunit_already_paid_intimations";
        /**
         * INVOICES_SELECTED goes with LANDING_PAY_NOW_NO_BILLS_SELECTED and
         * LANDING_PAY_NOW_SELECT_PLUS; no selection count is kept here.
         */
        String INVOICES_SELECTED = "myunit_invoices_selected";
        String DISCONTINUE_PAYMENT = "myunit_discontinue_payment";
        String LANDING_PAY_NOW_VIEW_INVOICE = "myunit_landing_pay_now_view_invoice";
        /**
         * Advance-payment keys: PAY_ADVANCE_NOT_ABLE_TO_PAY, ADVANCE_BALANCE, ADVANCE_DEPOSIT,
         * LANDING_ADVANCE, LANDING_PAY_ADVANCE, LANDING_ADVANCE_PAYMENT_EMPTY_MSG and the
         * PAY_ADVANCE_DISABLE_* pair.
         */
        String PAY_ADVANCE_NOT_ABLE_TO_PAY = "myunit_pay_advace_not_able_to_pay_advance";
        String ADVANCE_BALANCE = "myunit_advance_balance";
        /**
         * Names without MEMBERS_ still map to myunit_members_ keys; PROVIDE_REASON_FOR_ACTIVATING,
         * for example, is myunit_members_provide_reason_for_activating.
         */
        String PROVIDE_REASON_FOR_ACTIVATING = "myunit_members_provide_reason_for_activating";
        String PLEASE_ENTER_REASON_FIRST = "myunit_members_please_enter_reason_first";
        /**
         * Tenancy keys: PLEASE_SELECT_TENANCY_DURATION, TENANCY_DURATION, TENANCY_DETAILS and
         * MEMBERE_ENDING_ON, with the MEMBER_ADD_* agreement and date keys further down. No
         * duration or end date is calculated here.
         */
        String PLEASE_SELECT_TENANCY_DURATION = "myunit_members_please_select_tenancy_duration";
        String MEMBERE_ENDING_ON = "myunit_members_ending_on";
        /**
         * PLEASE_MEMBER_TYPE maps to myunit_members_please_enter_member_type, which has an enter
         * segment the name lacks.
         */
        String PLEASE_MEMBER_TYPE = "myunit_members_please_enter_member_type";
        String UPLOAD_ID_ADDRESS_PROOF = "myunit_members_upload_id_address_proof";
        String TENANCY_DURATION = "myunit_members_tenancy_duration";
        /**
         * UNIT_AREA, MEMBER_LANDING_UNIT_AREA and MEMBER_LANDING_FLAT_SQFT are three separate area
         * keys.
         */
        String UNIT_AREA = "myunit_members_unit_area";
        String TENANCY_DETAILS = "myunit_members_tenancy_details";
        String MEMBER_TYPE = "myunit_members_member_type";
        /**
         * Access-state keys for members: NOT_LOGIN_ACCESS_ADDA,
         * OTHER_MEMBERS_MISSING_OUT_COMMUNITY, DATABASE_COMMUNITY_DESCRIPTION,
         * NOT_GET_COMMUNICATION_COMMUNITY, VERIFY_MEMBERS_DESCRIPTION and AWAITING_COMMUNITY.
         * IS_AWAITING_APPROVAL_COMMUNITY below is myunit_ without members_.
         */
        String NOT_LOGIN_ACCESS_ADDA = "myunit_members_not_login_access_adda";
        String OTHER_MEMBERS_MISSING_OUT_COMMUNITY = "myunit_members_other_members_missing_out_community";
        String DATABASE_COMMUNITY_DESCRIPTION = "myunit_members_database_community_description";
        String NOT_GET_COMMUNICATION_COMMUNITY = "myunit_members_not_get_communication_community";
        String VERIFY_MEMBERS_DESCRIPTION = "myunit_members_verify_members_description";
        String AWAITING_COMMUNITY = "myunit_members_awaiting_community";
        String IS_AWAITING_APPROVAL_COMMUNITY = "myunit_is_awaiting_approval_community";
        String MEMBERS_NOT_FROM_COMMUNITY_TEAM = "myunit_members_not_from_community_team";
        String ALREADY_PAID_INTIMATION_DESCRIPTION = "myunit_already_paid_intimation_description";
        String ALREADY_PAID_INTIMATION_NOTE_DESCRIPTION = "myunit_already_paid_intimation_note_description";
        String ALREADY_PAID_INTIMATION = "myunit_already_paid_intimation";

        /**
         * DOCUMENTS_LANDING_LABEL_DOCUMENTS is a unit-documents key, apart from the Documents
         * group.
         */
        String DOCUMENTS_LANDING_LABEL_DOCUMENTS = "myunit_documents_landing_label_documents";
        /*No Access Screen*/
        String LANDING_NO_ACCESS_HEADING = "myunit_landing_no_access_heading";
        /**
         * The no-access heading above, this sub-heading and LANDING_NO_ACCESS are three separate
         * keys. The *_LOCKED_STATE_* keys further down cover locked sections.
         */
        String LANDING_NO_ACCESS_SUB_HEADING = "myunit_landing_no_access_sub_heading";
        /**
         * LANDING_AMOUNT_DUE, LANDING_TOTAL_AMOUNT_DUE, LANDING_DUE_DATE and the two past-due-date
         * keys are separate. No amount or date is computed here.
         */
        String LANDING_AMOUNT_DUE = "myunit_landing_amount_due";
        /**
         * LANDING_RECEIPT_NO, LANDING_RECEIPT, LANDING_BILL_NO, LANDING_INVOICE and OPEN_INVOICE
         * are distinct document-number and link keys.
         */
        String LANDING_RECEIPT_NO = "myunit_landing_receipt_no";

        /**
         * Document upload and rename keys: select first, posting, rename file name and enter file
         * name. DOCUMENTS_UPLOAD_PLEASE_SELECT_DOCUMENT_FIRST names a sequence, select before
         * upload, that these keys do not enforce.
         */
        String DOCUMENTS_UPLOAD_PLEASE_SELECT_DOCUMENT_FIRST = "myunit_documents_upload_please_select_document_first";
        String DOCUMENTS_UPLOAD_POSTING = "myunit_documents_upload_posting";
        String DOCUMENTS_LANDING_RENAME_FILE_NAME = "myunit_documents_landing_rename_file_name";
        String DOCUMENTS_LANDING_RENAME_PLEASE_ENTER_FILE_NAME = "myunit_documents_landing_rename_please_enter_file_name";
        /*Delete Document Alert*/
        String DOCUMENTS_LANDING_DELETE_MESSAGE = "myunit_documents_landing_delete_message";

        /*Empty list*/
        String LANDING_ALREADY_PAID_NO_HISTORY_FOUND = "myunit_landing_already_paid_no_history_found";

        /**
         * MY_DUES, MY_DOCUMENTS and LANDING_FEE_TRACKING are section keys with different
         * sub-prefixes.
         */
        String MY_DUES = "myunit_my_dues";
        String MY_DOCUMENTS = "myunit_my_documents";
        String LANDING_FEE_TRACKING = "myunit_landing_fee_tracking";

        String LANDING_NO_ACCESS = "myunit_landing_no_access";
        /**
         * MEMBER_LANDING_DELETE_CHILD_ELDERLY_MESSAGE goes with MEMBER_ADD_CHILD_ELDERLY,
         * MEMBER_ADD_CHILD_ERROR_NAME, MEMBER_ADD_CHILD_TOP_NOTE and
         * MEMBER_CHILD_ELDERLY_UPDATED_SUCCESSFULLY.
         */
        String MEMBER_LANDING_DELETE_CHILD_ELDERLY_MESSAGE = "myunit_member_landing_delete_child_elderly_message";
        /**
         * REQUEST_SUBMITTED_TO_COMMUNITY_ADMIN is a general outcome key with no member or vehicle
         * sub-prefix.
         */
        String REQUEST_SUBMITTED_TO_COMMUNITY_ADMIN = "myunit_request_submitted_to_community_admin";
        /**
         * ADDA_CHAT and ADD_EMAIL_PHONE map to myunit_members_ keys. From here on the names run
         * alphabetically, which Java does not use for anything.
         */
        String ADDA_CHAT = "myunit_members_adda_chat";
        String ADD_EMAIL_PHONE = "myunit_members_add_email_phone";
        String ADVANCE_DEPOSIT = "myunit_advance_deposit";
        String AVAILABLE_PRE_PAID_BALANCE = "myunit_available_pre_paid_balance";
        /**
         * The DOCUMENTS_ADD_* keys (visibility error, heading, success, upload) are for adding a
         * document; the upload progress key is
         * DOCUMENTS_UPLOADING_FILE_CHECK_NOTIFICATION_PROGRESS.
         */
        String DOCUMENTS_ADD_ERROR_VISIBILITY = "myunit_documents_add_error_visbility";
        String DOCUMENTS_ADD_HEADING_UPLOAD_FILES = "myunit_documents_add_heading_upload_files";
        String DOCUMENTS_ADD_SUCCESS = "myunit_documents_add_success";
        String DOCUMENTS_ADD_UPLOAD_DOCUMENTS = "myunit_documents_add_upload_documents";
        String DOCUMENTS_LANDING_EMPTY_BANNER_HEADER = "myunit_documents_landing_empty_banner_header";
        String DOCUMENTS_LANDING_EMPTY_BANNER_SUB_HEADER = "myunit_documents_landing_empty_banner_sub_header";
        String DOCUMENTS_SAVE_YOUR_APARTMENT_RELATED_DOCUMENTS_HERE = "myunit_documents_save_your_apartment_related_documents_here";
        String DOCUMENTS_UPLOADING_FILE_CHECK_NOTIFICATION_PROGRESS = "myunit_documents_uploading_file_check_notification_progress";
        /**
         * DUES_LOCKED_STATE_HEADING, GATE_UPDATES_LOCKED_STATE_HEADING,
         * PAYMENT_LOCKED_STATE_HEADING with its sub-heading, and
         * LOCKED_STATE_CONTACT_ADMIN_SUB_HEADING are per-section locked keys.
         */
        String DUES_LOCKED_STATE_HEADING = "myunit_dues_locked_state_heading";
        /**
         * ENTER_EMAIL_PHONE_TO_ADD, ENTER_NAME_NEW_MEMBER and FAMILY_MEMBER map to myunit_members_
         * keys, as does NOT_ADDED_PHONE_EMAIL.
         */
        String ENTER_EMAIL_PHONE_TO_ADD = "myunit_members_enter_email_phone_to_add";
        String ENTER_NAME_NEW_MEMBER = "myunit_members_enter_name_new_member";
        String FAMILY_MEMBER = "myunit_members_family_member";
        String GATE_UPDATES_LOCKED_STATE_HEADING = "myunit_gate_updates_locked_state_heading";
        /**
         * LANDING_ACCRUED_PENALITY maps to myunit_landing_accrued_penalty; the name and the key
         * are spelled differently.
         */
        String LANDING_ACCRUED_PENALITY = "myunit_landing_accrued_penalty";
        String LANDING_ADVANCE = "myunit_landing_advance";
        String LANDING_ADVANCE_PAYMENT_EMPTY_MSG = "myunit_landing_advance_payment_empty_msg";
        /**
         * LANDING_ALREADY_PAID_* keys: instrument types (bank transfer, cash, cheque, NEFT/IMPS),
         * required-field errors for bank name and reference number, a note to admin, and history
         * states. The instrument type chosen decides which required fields apply, and that logic
         * sits with the caller.
         */
        String LANDING_ALREADY_PAID = "myunit_landing_already_paid";
        String LANDING_ALREADY_PAID_BANK_TRANSFER = "myunit_landing_already_paid_bank_transfer";
        String LANDING_ALREADY_PAID_CASH = "myunit_landing_already_paid_cash";
        String LANDING_ALREADY_PAID_CHEQUE = "myunit_landing_already_paid_cheque";
        String LANDING_ALREADY_PAID_FROM_BANK = "myunit_landing_already_paid_from_bank";
        String LANDING_ALREADY_PAID_INSTRUMENT_TYPE = "myunit_landing_already_paid_instrument_type";
        String LANDING_ALREADY_PAID_NEFT_IMPS = "myunit_landing_already_paid_neft_imps";
        String LANDING_ALREADY_PAID_NOTE_ADMIN = "myunit_landing_already_paid_note_admin";
        String LANDING_ALREADY_PAID_PLEASE_ENTER_BANK_NAME = "myunit_landing_already_paid_please_enter_bank_name";
        String LANDING_ALREADY_PAID_PLEASE_ENTER_REFERENCE_NUMBER = "myunit_landing_already_paid_please_enter_reference_number";
        String LANDING_ALREADY_PAID_PROVIDE_RECEIPT_VERIFYING_STATEMENTS = "myunit_landing_already_paid_provide_receipt_verifying_statements";
        String LANDING_ALREADY_PAID_REF_NUM = "myunit_landing_already_paid_ref_num";
        String LANDING_ALREADY_PAID_UNABLE_TO_FETCH_HISTORY = "myunit_landing_already_paid_unable_to_fetch_history";
        String LANDING_ALREADY_PAID_UPDATING_YOUR_HISTORY = "myunit_landing_already_paid_updating_your_history";
        /**
         * LANDING_BILL_AMOUNT, LANDING_BILL_DATE and LANDING_BILL_NO are field keys for one bill.
         */
        String LANDING_BILL_AMOUNT = "myunit_landing_bill_amount";
        String LANDING_BILL_DATE = "myunit_landing_bill_date";
        String LANDING_BILL_NO = "myunit_landing_bill_no";
        String LANDING_DEPOSITS = "myunit_landing_deposits";
        /**
         * LANDING_DUES, LANDING_DUES_IS_PAST_DUE_DATE, LANDING_DUES_NOT_SETUP_MESSAGE,
         * LANDING_DUES_NO_DUES and LANDING_DUES_PAST_DUE_DATE cover separate dues states. The two
         * past-due keys differ only by is_.
         */
        String LANDING_DUES = "myunit_landing_dues";
        String LANDING_DUES_IS_PAST_DUE_DATE = "myunit_landing_dues_is_past_due_date";
        String LANDING_DUES_NOT_SETUP_MESSAGE = "myunit_landing_dues_not_setup_message";
        String LANDING_DUES_NO_DUES = "myunit_landing_dues_no_dues";
        String LANDING_DUES_PAST_DUE_DATE = "myunit_landing_dues_past_due_date";
        String LANDING_DUE_DATE = "myunit_landing_due_date";
        /**
         * LANDING_ERROR_PAYMENT_GATEWAY is a payment-specific error, separate from Common's
         * generic error keys.
         */
        String LANDING_ERROR_PAYMENT_GATEWAY = "myunit_landing_error_payment_gateway";
        String LANDING_HISTORY_NO_DETAILS = "myunit_landing_history_no_details";
        String LANDING_INVOICE = "myunit_landing_invoice";
        /**
         * LANDING_I_HAVE_PAID and LANDING_I_HAVE_PAID_CHOOSE_TYPE lead into the already-paid
         * instrument keys above.
         */
        String LANDING_I_HAVE_PAID = "myunit_landing_i_have_paid";
        String LANDING_I_HAVE_PAID_CHOOSE_TYPE = "myunit_landing_i_have_paid_choose_type";
        String LANDING_MAKE_PAYMENT = "myunit_landing_make_payment";
        String LANDING_NO_FLAT_SELECTED = "myunit_landing_no_flat_selected";
        /**
         * Amount keys: PAYMENT_AMOUNT_PAYABLE, PAYMENT_AVAILABLE_BALANCE, PAYMENT_TOTAL_PAYABLE,
         * PAYMENT_ENTER_AMOUNT and PAYMENT_ERROR_ENTER_AMOUNT, plus
         * LANDING_PLEASE_ENTER_VALID_AMOUNT. No amount is parsed or summed here.
         */
        String LANDING_PAYMENT_AMOUNT_PAYABLE = "myunit_landing_payment_amount_payable";
        String LANDING_PAYMENT_AVAILABLE_BALANCE = "myunit_landing_payment_available_balance";
        /**
         * LANDING_PAYMENT_BILL and LANDING_PAYMENT_BILL_MANY are a singular and _many pair.
         */
        String LANDING_PAYMENT_BILL = "myunit_landing_payment_bill";
        String LANDING_PAYMENT_BILL_MANY = "myunit_landing_payment_bill_many";
        /**
         * Convenience-charge keys: LANDING_PAYMENT_CONVIENCE_CHARGE (key convenience_charge),
         * CONV_CHARGES_DES, CONV_CHARGES_TITLE, EX_CONV_CHARGES and LOWEST_CONV_FEE. No charge is
         * computed in this class.
         */
        String LANDING_PAYMENT_CONVIENCE_CHARGE = "myunit_landing_payment_convenience_charge";
        String LANDING_PAYMENT_CONV_CHARGES_DES = "myunit_landing_payment_conv_charges_des";
        String LANDING_PAYMENT_CONV_CHARGES_TITLE = "myunit_landing_payment_conv_charges_title";
        String LANDING_PAYMENT_ENTER_AMOUNT = "myunit_landing_payment_enter_amount";
        String LANDING_PAYMENT_ERROR_ENTER_AMOUNT = "myunit_landing_payment_error_enter_amount";
        String LANDING_PAYMENT_EX_CONV_CHARGES = "myunit_landing_payment_ex_conv_charges";
        String LANDING_PAYMENT_LOWEST_CONV_FEE = "myunit_landing_payment_lowest_conv_fee";
        String LANDING_PAYMENT_METHOD_MESSAGE = "myunit_landing_payment_method_message";
        String LANDING_PAYMENT_METHOD_MESSAGE_SUB_STRING = "myunit_landing_payment_method_message_sub_string";
        String LANDING_PAYMENT_PLEASE_SELECT_YOUR_BANK = "myunit_landing_payment_please_select_your_bank";
        String LANDING_PAYMENT_RECHARGE = "myunit_landing_payment_recharge";
        String LANDING_PAYMENT_TOTAL_PAYABLE = "myunit_landing_payment_total_payable";
        String LANDING_PAY_ADVANCE = "myunit_landing_pay_advance";
        String LANDING_PAY_NOW_INITIALIZING_YOUR_PAYMENT = "myunit_landing_pay_now_initializing_your_payment";
        String LANDING_PAY_NOW_NO_BILLS_SELECTED = "myunit_landing_pay_now_no_bills_selected";
        String LANDING_PAY_NOW_SELECT_PLUS = "myunit_landing_pay_now_select_plus";
        /**
         * This key carries no myunit_ prefix, so String.startsWith("myunit_") returns false for
         * it; keep the literal as written.
         */
        String LANDING_PLEASE_ENTER_VALID_AMOUNT = "landing_please_enter_valid_amount";
        String LANDING_PREPAID = "myunit_landing_prepaid";
        String LANDING_PRE_PAID_BALANCE = "myunit_landing_pre_paid_balance";
        String LANDING_RECEIPT = "myunit_landing_receipt";
        String LANDING_RECHARGE_METER = "myunit_landing_recharge_meter";
        String LANDING_REMAINING = "myunit_landing_remaining";
        String LANDING_TOTAL_AMOUNT_DUE = "myunit_landing_total_amount_due";
        String LOCKED_STATE_CONTACT_ADMIN_SUB_HEADING = "myunit_locked_state_contact_admin_sub_heading";
        /**
         * MEMBERS_REMINDER_SENT_SUCCESSFULLY is the outcome key beside Common.REMIND and REINVITE.
         */
        String MEMBERS_REMINDER_SENT_SUCCESSFULLY = "myunit_members_reminder_sent_successfully";
        /**
         * MEMBER_ADD_ADD_AGREEMENT_DATE and MEMBER_ADD_ADD_MEMBER repeat add in both the name and
         * the key, so the doubled word belongs to the key.
         */
        String MEMBER_ADD_ADD_AGREEMENT_DATE = "myunit_member_add_add_agreement_date";
        String MEMBER_ADD_ADD_MEMBER = "myunit_member_add_add_member";
        /**
         * The three MEMBER_ADD_BOTTOM_* keys are separate parts of one message, with nothing here
         * that joins them.
         */
        String MEMBER_ADD_BOTTOM_TO_EDIT_MAIN_STRING = "myunit_member_add_bottom_to_edit_main_string";
        String MEMBER_ADD_BOTTOM_TO_EDIT_SUB_STRING = "myunit_member_add_bottom_to_edit_sub_string";
        String MEMBER_ADD_BOTTOM_YOU_CAN = "myunit_member_add_bottom_you_can";
        String MEMBER_ADD_CHILD_ELDERLY = "myunit_member_add_child_elderly";
        String MEMBER_ADD_CHILD_ERROR_NAME = "myunit_member_add_child_error_name";
        String MEMBER_ADD_CHILD_TOP_NOTE = "myunit_member_add_child_top_note";
        /**
         * MEMBER_ADD_ERROR_COMPARE_DATE and the two MEMBER_ADD_MEMBER_SELECT_VALID_*_DATE keys are
         * for a bad date range, such as an end date before the start date. The comparison itself
         * is not done here.
         */
        String MEMBER_ADD_ERROR_COMPARE_DATE = "myunit_member_add_error_compare_date";
        String MEMBER_ADD_FAMILY_MEMBER_ALERT_MESSAGE = "myunit_member_add_family_member_alert_message";
        String MEMBER_ADD_MEMBER_NETWORK_ERROR = "myunit_member_add_member_network_error";
        /**
         * MEMBER_ADD_MEMBER_PLURAL uses _plural where other groups use _many; Common.MEMBER_MANY
         * is a separate key.
         */
        String MEMBER_ADD_MEMBER_PLURAL = "myunit_member_add_member_plural";
        String MEMBER_ADD_MEMBER_SELECT_VALID_END_DATE = "myunit_member_add_member_select_valid_end_date";
        String MEMBER_ADD_MEMBER_SELECT_VALID_START_DATE = "myunit_member_add_member_select_valid_start_date";
        String MEMBER_ADD_RENT_AGR_DURATION = "myunit_member_add_rent_agr_duration";
        /**
         * MEMBER_ADD_SUCCESS_SUBHEADING and MEMBER_ADD_SUCESS_HEADING are the two success keys,
         * each matched by its literal.
         */
        String MEMBER_ADD_SUCCESS_SUBHEADING = "myunit_member_add_sucess_subheading";
        String MEMBER_ADD_SUCESS_HEADING = "myunit_member_add_sucess_heading";
        String MEMBER_CHILD_ELDERLY_UPDATED_SUCCESSFULLY = "myunit_member_child_elderly_updated_successfully";
        String MEMBER_COULD_NOT_UPLOAD_PHOTOS_TRY_AGAIN = "myunit_member_could_not_upload_photos_try_again";
        String MEMBER_EDIT_MEMBER = "myunit_member_edit_member";
        String MEMBER_EDIT_MEMBER_CONTACT_PERMISSION_MESSAGE = "myunit_member_edit_member_contact_permission_message";
        /**
         * The name says LANDING, but the key is myunit_member_add_edit_agreement_date, beside
         * MEMBER_ADD_ADD_AGREEMENT_DATE's value.
         */
        String MEMBER_LANDING_EDIT_AGREEMENT_DATE = "myunit_member_add_edit_agreement_date";
        String MEMBER_LANDING_EMPTY_HELPDESK_BANNER_SUBHEADING = "myunit_member_landing_empty_helpdesk_banner_subheading";
        String MEMBER_LANDING_FLAT_SQFT = "myunit_member_landing_flat_sqft";
        String MEMBER_LANDING_UNIT_AREA = "myunit_member_landing_unit_area";
        String MEMBER_LANDING_UNIT_DETAILS = "myunit_member_landing_unit_details";
        String MEMBER_NOT_ACCESS_TO_COMMUNITY = "myunit_member_not_access_to_community";
        String MEMBER_THESE_MEMBERS = "myunit_member_these_members";
        /**
         * MEMBER_TYPE_INFO_DESCRIPTION, plus one info key each for owner, owner family, tenant and
         * tenant family: four member types and a general note.
         */
        String MEMBER_TYPE_INFO_DESCRIPTION = "myunit_member_type_info_description";
        String MEMBER_TYPE_OWNER_FAMILY_INFO = "myunit_member_type_owner_family_info";
        String MEMBER_TYPE_OWNER_INFO = "myunit_member_type_owner_info";
        String MEMBER_TYPE_TENANT_FAMILY_INFO = "myunit_member_type_tenant_family_info";
        String MEMBER_TYPE_TENANT_INFO = "myunit_member_type_tenant_info";
        String NOT_ADDED_PHONE_EMAIL = "myunit_members_not_added_phone_email";
        String OPEN_INVOICE = "myunit_open_invoice";
        String PAID_ON = "myunit_paid_on";
        String PAYMENT_LOCKED_STATE_HEADING = "myunit_payment_locked_state_heading";
        String PAYMENT_LOCKED_STATE_SUB_HEADING = "myunit_payment_locked_state_sub_heading";
        String PAY_ADVANCE_DISABLE_HEADING = "myunit_pay_advance_disable_heading";
        String PAY_ADVANCE_DISABLE_SUB_HEADING = "myunit_pay_advance_disable_sub_heading";
        /**
         * SURE_WANT_TO_REMOVE_MEMBERS maps to myunit_members_sure_to_want_remove_members;
         * Common.REMOVE_MEMBER and REMOVE_MEMBERS are separate.
         */
        String SURE_WANT_TO_REMOVE_MEMBERS = "myunit_members_sure_to_want_remove_members";
        /**
         * Vehicle keys split between myunit_vehicles_ and myunit_vehicle_ regardless of the
         * VEHICLES_ name prefix. VEHICLES_ADDING_VEHICLE is vehicles_, VEHICLES_ADD_SUCCESSFULLY
         * is vehicle_.
         */
        String VEHICLES_ADDING_VEHICLE = "myunit_vehicles_adding_vehicle";
        String VEHICLES_ADD_SUCCESSFULLY = "myunit_vehicle_added_successfully";
        String VEHICLES_ADD_VEHICLE = "myunit_vehicles_add_vehicle";
        String VEHICLES_DELETED_SUCCESSFULLY = "myunit_vehicle_deleted_succesfully";
        String VEHICLES_EMPTY_STATE_HEADING = "myunit_vehicles_empty_state_heading";
        String VEHICLES_EMPTY_STATE_SUB_HEADING = "myunit_vehicles_empty_state_sub_heading";
        String VEHICLES_ENTER_NEW_SLOT = "myunit_vehicle_enter_new_slot";
        /**
         * VEHICLES_FOUR_WHEELERS and VEHICLES_TWO_WHEELERS differ from
         * VEHICLES_LANDING_FOUR_WHEELER and VEHICLES_LANDING_TWO_WHEELER; there are two sets for
         * the same pair of types.
         */
        String VEHICLES_FOUR_WHEELERS = "myunit_vehicles_four_wheelers";
        String VEHICLES_HIDE_DETAILS_HEADING = "myunit_vehicle_hide_details_heading";
        String VEHICLES_HIDE_DETAILS_SUB_HEADING = "myunit_vehicle_hide_details_sub_heading";
        /**
         * The LADING in these two names does not appear in the keys, which read
         * landing_edit_title.
         */
        String VEHICLES_LADING_EDIT_TITLE_SLOT_NUMBER = "myunit_vehicles_landing_edit_title_slot_number";
        String VEHICLES_LADING_EDIT_TITLE_STICKER_NUMBER = "myunit_vehicles_landing_edit_title_sticker_number";
        /**
         * The add, delete and edit actions each have their own *_DISABLED key.
         */
        String VEHICLES_LANDING_ADD_VEHICLE_DISABLED = "myunit_vehicles_landing_add_vehicle_disabled";
        String VEHICLES_LANDING_DELETE_VEHICLE_DISABLED = "myunit_vehicles_landing_delete_vehicle_disabled";
        String VEHICLES_LANDING_EDIT_ADD_YOUR_VEHICLE = "myunit_vehicles_landing_edit_add_your_vehicle";
        String VEHICLES_LANDING_EDIT_EDIT_YOUR_VEHICLE = "myunit_vehicles_landing_edit_edit_your_vehicle";
        String VEHICLES_LANDING_EDIT_ENTER_MODEL_NUMBER = "myunit_vehicles_landing_edit_enter_model_number";
        String VEHICLES_LANDING_EDIT_MODEL_MAKE = "myunit_vehicles_landing_edit_model_make";
        /**
         * VEHICLES_LANDING_EDIT_PLEASE_ENTER_SLOT_NUMBER and _VEHICLE_NUMBER are required-field
         * keys; VEHICLES_PLEASE_CHOOSE_TYPE covers the type. No field is checked here.
         */
        String VEHICLES_LANDING_EDIT_PLEASE_ENTER_SLOT_NUMBER = "myunit_vehicles_landing_edit_please_enter_slot_number";
        String VEHICLES_LANDING_EDIT_PLEASE_ENTER_VEHICLE_NUMBER = "myunit_vehicles_landing_edit_please_enter_vehicle_number";
        String VEHICLES_LANDING_EDIT_SLOT_NO = "myunit_vehicles_landing_edit_slot_no";
        String VEHICLES_LANDING_EDIT_SLOT_NUMBER_MESSAGE = "myunit_vehicles_landing_edit_slot_number_message";
        String VEHICLES_LANDING_EDIT_STICKER = "myunit_vehicles_landing_edit_sticker";
        String VEHICLES_LANDING_EDIT_STICKER_NUMBER_MESSAGE = "myunit_vehicles_landing_edit_sticker_number_message";
        String VEHICLES_LANDING_EDIT_VEHICLE_DISABLED = "myunit_vehicles_landing_edit_vehicle_disabled";
        String VEHICLES_LANDING_EDIT_VEHICLE_NUMBER = "myunit_vehicles_landing_edit_vehicle_number";
        String VEHICLES_LANDING_FOUR_WHEELER = "myunit_vehicles_landing_four_wheeler";
        String VEHICLES_LANDING_HELPDESK_BANNER_SUB_HEADING = "myunit_vehicles_landing_helpdesk_banner_sub_heading";
        /**
         * Slot and sticker each have a label key, an edit title and message key, and an info key
         * (VEHICLES_SLOT_NUMBER_INFO, VEHICLES_STICKER_NUMBER_INFO).
         */
        String VEHICLES_LANDING_LABEL_SLOT_NO = "myunit_vehicles_landing_label_slot_no";
        String VEHICLES_LANDING_LABEL_STICKER_NO = "myunit_vehicles_landing_label_sticker_no";
        String VEHICLES_LANDING_TWO_WHEELER = "myunit_vehicles_landing_two_wheeler";
        /**
         * VEHICLES_LANDING_VEHICLE_MANY and Common.VEHICLE_MANY are separate _many keys.
         */
        String VEHICLES_LANDING_VEHICLE_MANY = "myunit_vehicles_landing_vehicle_many";
        String VEHICLES_PLEASE_ADD_HERE = "myunit_vehicles_please_add_here";
        String VEHICLES_PLEASE_CHOOSE_TYPE = "myunit_vehicles_please_choose_type";
        String VEHICLES_REGISTRATION_NUMBER = "myunit_vehicles_registration_number";
        String VEHICLES_SLOTS_AVAILABLE = "myunit_vehicle_slots_available";
        String VEHICLES_SLOT_NUMBER_INFO = "myunit_vehicles_slot_number_info";
        String VEHICLES_STICKER_NUMBER_INFO = "myunit_vehicles_sticker_number_info";
        String VEHICLES_TWO_WHEELERS = "myunit_vehicles_two_wheelers";
        String VEHICLES_TYPE = "myunit_vehicles_type";
        /**
         * VEHICLES_EMPTY_STATE_HEADING, its sub-heading and VEHICLES_UH_OH_NO_VEHICLES_ADDED are
         * three empty-list keys.
         */
        String VEHICLES_UH_OH_NO_VEHICLES_ADDED = "myunit_vehicles_uh_oh_no_vehicles_added";
        /**
         * The key is myunit_vehicle_details_updated_successfully, with a details segment the name
         * omits.
         */
        String VEHICLES_UPDATED_SUCCESSFULLY = "myunit_vehicle_details_updated_successfully";
        String VEHICLES_UPDATING_VEHICLE = "myunit_vehicles_updating_vehicle";
        /**
         * VEHICLES_WANT_TO_DELETE is the confirmation and VEHICLES_DELETED_SUCCESSFULLY the
         * outcome.
         */
        String VEHICLES_WANT_TO_DELETE = "myunit_vehicles_want_to_delete";
    }

    /**
     * Keys for the home screen, prefixed home_ except HOME. Two pairs of constants hold equal
     * values: JOIN_ANOTHER_COMMUNITY with DIALOG_JOIN_ANOTHER_COMMUNITY, and
     * DIALOG_SWITCH_ADDA_SWICHING with DIALOG_SWITCH_ADDA_SWITCHING.
     */
    public interface Home {
        String YOUR_ACCOUNT_FOR = "home_your_account_for";
        String REVGEN_BANNER_TEXT = "home_revgen_banner_text";
        /**
         * The whole key is home. It does not start with home_ because the underscore is absent, so
         * a check for that prefix rejects it.
         */
        String HOME = "home";
        String HOME_CHAT = "home_chat";
        /**
         * YOUR_ACCOUNT_FOR, HAS_BEEN_DEACTIVATED and AWAITING_APPROVAL are account-state keys.
         */
        String HAS_BEEN_DEACTIVATED = "home_has_been_deactivated";
        String AWAITING_APPROVAL = "home_awaiting_approval";
        String MY_UPDATES = "home_my_updates";
        /**
         * SWITCHING_COMMUNITY and SWITCH_COMMUNITY go with the DIALOG_SWITCH_ADDA_* keys; all are
         * distinct except the equal pair noted on DIALOG_SWITCH_ADDA_SWICHING.
         */
        String SWITCHING_COMMUNITY = "home_switching_community";
        /**
         * Holds the same literal as DIALOG_JOIN_ANOTHER_COMMUNITY. Equal string literals are
         * interned to one String object, so ==, equals and map lookups treat both as one key. An
         * entry made under either serves both, and using both as case labels in one switch fails
         * to compile as a duplicate label.
         */
        String JOIN_ANOTHER_COMMUNITY = "home_join_another_communitu";
        String SWITCH_COMMUNITY = "home_switch_community";
        /**
         * The four VISITOR_NOTIFICATION_* keys (denied, approved, leave at gate, verification for)
         * are home_ versions, separate from GateKeeper's visitor keys.
         */
        String VISITOR_NOTIFICATION_DENIED_VISITOR = "home_visitor_notification_denied_visitor";
        String VISITOR_NOTIFICATION_APPROVED_VISITOR = "home_visitor_notification_approved_visitor";
        String VISITOR_NOTIFICATION_LEAVE_AT_GATE_MESSAGE = "home_visitor_notification_leave_at_gate_message";
        String VISITOR_NOTIFICATION_VERIFICATION_FOR = "home_visitor_notification_verification_for";
        /**
         * The three TERMS_CONDITIONS_* keys cover accept, failure to save and the terms text.
         */
        String TERMS_CONDITIONS_YES_ACCEPT = "home_terms_conditions_yes_accept";
        String TERMS_CONDITIONS_UNABLE_TO_SAVE = "home_temrs_conditions_unable_to_save";
        String TERMS_CONDITIONS_TERMS_USAGE = "home_terms_conditions_terms_usage";
        /**
         * Panic keys: HOME_RAISE_PANIC_ALERT, HOME_PANIC_PRESS_FOR_3_SECONDS,
         * HOME_PANIC_ALERT_DESCRIPTION, HOME_PANIC_EMERGENCY_ALERT_NOT_SENT and
         * HOME_REACH_OUT_EMERGENCY_CONTACTS. The 3 seconds is key text only; no press is timed
         * here.
         */
        String HOME_RAISE_PANIC_ALERT = "home_raise_panic_alert";
        String HOME_PANIC_PRESS_FOR_3_SECONDS = "home_panic_press_for_3_seconds";
        String HOME_PANIC_ALERT_DESCRIPTION = "home_panic_alert_description";
        String HOME_PANIC_EMERGENCY_ALERT_NOT_SENT = "home_panic_emergency_alert_not_sent";
        String HOME_REACH_OUT_EMERGENCY_CONTACTS = "home_reach_out_emergency_contacts";
        /**
         * TUTORIAL_HOME_SHORTCUTS maps to home_shortcuts with no tutorial segment, unlike the
         * other TUTORIAL_* keys.
         */
        String TUTORIAL_HOME_SHORTCUTS = "home_shortcuts";
        /**
         * One locked-feature error key each for help desk, staff, facility and add-visitor.
         */
        String HOME_HELPDESK_LOCKED_ERROR = "home_helpdesk_locked_error";
        String HOME_STAFF_LOCKED_ERROR = "home_staff_locked_error";
        String HOME_FACILITY_LOCKED_ERROR = "home_facility_locked_error";
        String HOME_ADD_VISITOR_LOCKED_ERROR = "home_add_visitor_locked_error";
        /**
         * LIVE_POLL, VIEW_RESULTS and ACTIVE_COMMUNITY are separate home_ keys.
         */
        String LIVE_POLL = "home_live_poll";
        String VIEW_RESULTS = "home_view_results";
        String ACTIVE_COMMUNITY = "home_active_community";
        String TUTORIAL_ANNOUNCEMENTS = "home_tutorial_announcements";
        /**
         * DIALOG_VERIFY_NUMBER_DESC and DIALOG_VERIFY_NUMBER_INDIA_DESC are two variants. Nothing
         * here reads a country, so the caller picks one.
         */
        String DIALOG_VERIFY_NUMBER_DESC = "home_dialog_verify_number_desc";
        String DIALOG_VERIFY_NUMBER_INDIA_DESC = "home_dialog_verify_number_india_desc";
        /**
         * The DIALOG_FEEDBACK_* and feedback prompt keys cover the rating dialog: ask, write
         * review, rate in the store, report a bug, thanks, and describe the issue.
         */
        String DIALOG_PLEASE_PROVIDE_FEEDBACK = "home_dialog_please_provide_feedback";
        String DIALOG_FEEDBACK_EXPERIENCE_USING_APP = "home_dialog_feedback_experience_using_app";
        String DIALOG_CHECK_IT_OUT = "home_dialog_check_it_out";
        String DIALOG_FEEDBACK_WRITE_REVIEW = "home_dialog_feedback_write_review";
        String DIALOG_FEEDBACK_UNABLE_FIND_MARKET_APP = "home_dialog_feedback_unable_find_market_app";
        String DIALOG_FEEDBACK_PLEASE_RATE_ON_PLAY_STORE = "home_dialog_feedback_rate_on_play_store";
        String DIALOG_FEEDBACK_BUG_LET_US_KNOW = "home_dialog_feedback_bug_let_us_know";
        String DIALOG_FEEDBACK_THANKS_FOR_PATIENCE = "home_dialog_feedback_thanks_for_patience";
        String DIALOG_FEEDBACK_ENTER_ISSUE_IN_DETIAL = "home_dialog_feedback_enter_issue_in_detail";
        String HOME_CHAT_EMPTY_STATE_MESSAGE = "home_chat_empty_state_message";
        /**
         * TUTORIAL_PENDING_DUES, TUTORIAL_FIND_HOME_SERVICES, TUTORIAL_RAISE_QUERY and
         * TUTORIAL_QUICK_ACTIONS_FINGERTIPS are tutorial step keys. Their order of display is not
         * set by this declaration order.
         */
        String TUTORIAL_PENDING_DUES = "home_tutorial_pending_dues";
        String TUTORIAL_FIND_HOME_SERVICES = "home_tutorial_find_home_services";
        String TUTORIAL_RAISE_QUERY = "home_tutorial_raise_query";
        String TUTORIAL_QUICK_ACTIONS_FINGERTIPS = "home_tutorial_quick_actions_fingertips";
        /**
         * DIALOG_SWITCH_ADDA, _CONTENT, _ERROR and _WANT_TO_SWITCH are distinct keys for the
         * switch dialog.
         */
        String DIALOG_SWITCH_ADDA = "home_dialog_switch_adda";
        String DIALOG_SWITCH_ADDA_CONTENT = "home_dialog_switch_adda_content";
        String DIALOG_SWITCH_ADDA_ERROR = "home_dialog_switch_adda_error";
        String DIALOG_SWITCH_ADDA_WANT_TO_SWITCH = "home_dialog_switch_adda_want_to_switch";
        /**
         * Holds the same literal as DIALOG_SWITCH_ADDA_SWITCHING below; the two constants are one
         * key at run time and cannot both be case labels in a single switch.
         */
        String DIALOG_SWITCH_ADDA_SWICHING = "home_dialog_switch_adda_switching";
        /**
         * Equal in value to JOIN_ANOTHER_COMMUNITY above, so either constant reaches the same
         * entry.
         */
        String DIALOG_JOIN_ANOTHER_COMMUNITY = "home_join_another_communitu";
        /**
         * DIALOG_SWITCH_ADDA_SWITCHING_TO ends in _to and differs from the plain switching key.
         */
        String DIALOG_SWITCH_ADDA_SWITCHING_TO = "home_dialog_switch_adda_switching_to";
        String DIALOG_SWITCH_ADDA_SWITCHING = "home_dialog_switch_adda_switching";
        /**
         * DIALOG_RATING_FOR and DIALOG_UNABLE_TO_SAVE_AT_MOMENT are separate from the
         * TERMS_CONDITIONS_UNABLE_TO_SAVE key.
         */
        String DIALOG_RATING_FOR = "home_dialog_rating_for";
        String DIALOG_UNABLE_TO_SAVE_AT_MOMENT = "home_dialog_unable_to_save_at_moment";
        String HOME_NEIGHBOUR_FAMILY = "home_neighbour_family";
    }

    /**
     * Keys shared across screens, prefixed common_ except POSTING_DATA_CHECK_NOTIFICATION. Several
     * simple names repeat constants in other groups (POSTED_ON, REMOVE_IMAGE, ALBUM, MY_UPDATES,
     * SELECT_DATE, SELECT_FUTURE_DATE, PLEASE_ENTER_TOPIC) with different values. Many short words
     * here are pieces a caller joins into sentences.
     */
    public interface Common {
        /**
         * LOADING_TICKETS, NO_MORE_TICKETS and NO_TICKETS parallel HelpDesk's LANDING_* ticket
         * keys with other values.
         */
        String LOADING_TICKETS = "common_loading_tickets";
        String NO_MORE_TICKETS = "common_no_more_tickets";
        String NO_TICKETS = "common_no_tickets";
        String CREATE = "common_create";
        String CLOSE = "common_close";
        /**
         * PLEASE_CHOOSE_DATE, SELECT_DATE, SELECT_DATE_FIRST and PLEASE_SELECT_A_DAY are separate
         * date prompts.
         */
        String PLEASE_CHOOSE_DATE = "common_please_choose_date";
        String ADD_PHOTO = "common_add_photo";
        String ENTER_DETAILS = "common_enter_details";
        /**
         * PLEASE_ENTER_FIRST_NAME and PLEASE_ENTER_VALID_EMAIL_ID are error keys;
         * ENTER_FIRST_NAME, ENTER_FULL_NAME, ENTER_EMAIL_ID and ENTER_YOUR_EMAIL_ID are hints.
         * Nothing here validates an email address.
         */
        String PLEASE_ENTER_FIRST_NAME = "common_please_enter_first_name";
        String PLEASE_ENTER_VALID_EMAIL_ID = "common_please_enter_valid_email_id";
        /**
         * NOW, TODAY, TOMMOROW and TIME_YESTERDAY are relative-time keys. Picking one from a date
         * difference happens in the caller.
         */
        String NOW = "common_now";
        /**
         * TO, FROM, AND, OR, AT, IN, BY and ON are connector keys; how they are combined with
         * other text is decided where they are used.
         */
        String TO = "common_to";
        /**
         * WEEKELY, DAILY, EVERYDAY, NEVER and OCCASIONALLY are frequency keys, separate from
         * GateKeeper.REPEAT_WEEKLY.
         */
        String WEEKELY = "common_weekely";
        String DAILY = "common_daily";
        String VENUE = "common_venue";
        String FROM = "common_from";
        String AND = "common_and";
        /**
         * DELETE, REMIND, REINVITE, EDIT and the review keys are generic action words, distinct
         * from group-specific variants like Directory.VENDOR_EDIT_REVIEW.
         */
        String DELETE = "common_delete";
        String REMIND = "common_remind";
        String REINVITE = "common_reinvite";
        String DELETE_REVIEW = "common_delete_review";
        String EDIT = "common_edit";
        String EDIT_REVIEW = "common_edit_review";
        String REVIEW = "common_review";
        String NAME = "common_name";
        String YOUR_REVIEW = "common_your_review";
        String ADD_COMMENT_REVIEW = "common_add_comment_review";
        String ADD_REVIEW = "common_add_review";
        String NO_REVIEW = "common_no_review";
        String NA = "common_na";
        /**
         * FILES_UPLOADED, UPLOAD_FAILED, UPLOAD_SUCCESSFULL and UPLOAD_PARTIALLY_SUCCESSFULL, with
         * UPLOAD_COMPLETED further down, are separate upload outcome keys. No file count is
         * tracked here.
         */
        String FILES_UPLOADED = "common_files_uploaded";
        /**
         * OPEN, CLOSED and DUE are status words; OPEN_ISSUES and RESOLVED_ISSUES further down are
         * separate.
         */
        String OPEN = "common_open";
        String CLOSED = "common_closed";
        String DUE = "common_due";
        String REQUIRED = "common_required";
        /**
         * YES and NO (further down) pair as answers, as do OK, CANCEL and CONFIRM; none is bound
         * to another.
         */
        String YES = "common_yes";
        String UPLOAD_FAILED = "common_upload_failed";
        String UPLOAD_SUCCESSFULL = "common_upload_successfull";
        String UPLOAD_PARTIALLY_SUCCESSFULL = "common_upload_partially_successfull";
        String CANCEL = "common_cancel";
        /**
         * Mobile and OTP keys: YOUR_MOBILE_NUMBER_IS, EDIT_MOBILE_NO, CONFIRM_YOUR_NUMBER,
         * DID_NOT_GET_OTP, OTP_SENT_TO_MOBILE_NUMBER, INVALID_OTP, RESEND_OTP, OTP_RESENT_TO and
         * the verify keys. No OTP is checked in this class.
         */
        String YOUR_MOBILE_NUMBER_IS = "common_your_mobile_number_is";
        String EDIT_MOBILE_NO = "common_edit_mobile_no";
        String CONFIRM_YOUR_NUMBER = "common_confirm_your_number";
        String DID_NOT_GET_OTP = "common_did_not_get_otp";
        String OTP_SENT_TO_MOBILE_NUMBER = "common_otp_sent_to_mobile_number";
        String YOUR_MOBILE_NO = "common_your_mobile_no";
        /**
         * ENTER_VALID_MOBILE_NUMBER and INVALID_MOBILE_NUMBER sit beside ENTER_VALID_NUMBER,
         * ENTER_VALID_PHONE_NUMBER, GateKeeper.INVALID_EMPTY_PHONE_NUMBER and
         * Settings.PLEASE_ENTER_VALID_NUMBER. All six have different values.
         */
        String ENTER_VALID_MOBILE_NUMBER = "common_enter_valid_mobile_number";
        String PHONE_NUMBER = "common_phone_number";
        String YOUR_MOBILE = "common_your_mobile";
        String INVALID_MOBILE_NUMBER = "common_invalid_mobile_number";
        String INVALID_OTP = "common_invalid_otp";
        String RESEND_OTP = "common_resend_otp";
        String VERIFY_NOW = "common_verify_now";
        String VERIFY = "common_verify";
        String OTP = "common_otp";
        String OTP_RESENT_TO = "common_otp_resent_to";
        String VACCINATED = "common_vaccinated";
        String ACTIVE = "common_active";
        String HISTORY = "common_history";
        String NEXT = "common_next";
        String ENABLE = "common_enable";
        String EVERYDAY = "common_everyday";
        String ALERT = "common_alert";
        String DONE = "common_done";
        String SELECTED = "common_selected";
        /**
         * DAY_MON through DAY_SUN form one set of seven weekday keys, and MONDAY through SUNDAY
         * further down form another set of seven with different values. Code mapping a weekday to
         * a key has to stay within one set.
         */
        String DAY = "common_day";
        String DAY_MON = "common_day_mon";
        String DAY_TUE = "common_day_tue";
        String DAY_WED = "common_day_wed";
        String DAY_THU = "common_day_thu";
        String DAY_FRI = "common_day_fri";
        String DAY_SAT = "common_day_sat";
        String DAY_SUN = "common_day_sun";
        String MOBILE_NUMBER = "common_mobile_number";
        String ENTER_PHONE_NUMBER = "common_enter_phone_number";
        /**
         * NOT_APPROVED and APPROVED are states; APPROVE, DENY, DENIED and APPROVED_BY further down
         * are separate keys.
         */
        String NOT_APPROVED = "common_not_approved";
        String APPROVED = "common_approved";
        /**
         * POSTING, POST, CAPS_POST, POSTING_FAILED, POSTING_DATA and POSTED_SUCCESSFULLY are
         * distinct post-action keys.
         */
        String POSTING = "common_posting";
        String POST = "common_post";
        String NO = "common_no";
        /**
         * Shares its simple name with Community.POSTED_ON but not its value.
         */
        String POSTED_ON = "common_posted_on";
        String ENTER_TEXT_HERE = "common_enter_text_here";
        String RETRY = "common_retry";
        String ADD = "common_add";
        /**
         * REMOVE_MEMBER and REMOVE_MEMBERS are singular and plural keys; the plural here is
         * _members, not _many.
         */
        String REMOVE_MEMBER = "common_remove_member";
        String ADDING = "common_adding";
        String REMOVING = "common_removing";
        /**
         * FULL, TOTAL, STARTING_FROM, INCLUDE, AMOUNT and COST are price-related words with no
         * numbers attached.
         */
        String FULL = "common_full";
        String TOTAL = "common_total";
        String STARTING_FROM = "common_starting_from";
        String INCLUDE = "common_include";
        String AMOUNT = "common_amount";
        String COST = "common_cost";
        String OTHER_DETAILS = "common_other_details";
        /**
         * MORE, VIEW_MORE, SHOW_MORE, SHOW_LESS, READ_MORE, TAB_MORE and NO_MORE are separate
         * keys; SHOW_MORE and SHOW_LESS are the two states of one expand toggle.
         */
        String MORE = "common_more";
        String VIEW_MORE = "common_view_more";
        String ENTER_FULL_NAME = "common_enter_full_name";
        String SKIP = "common_skip";
        String THANK_YOU = "common_thank_you";
        String PAYMENT = "common_payment";
        String SHOW_LESS = "common_show_less";
        /**
         * Shares its simple name with Community.REMOVE_IMAGE; the values differ.
         */
        String REMOVE_IMAGE = "common_remove_image";
        String REMOVE_MEMBERS = "common_remove_members";
        /**
         * ADD_MORE_FILES, ADD_MORE and PLUS_ADD_MORE are three separate add-more keys.
         */
        String ADD_MORE_FILES = "common_add_more_files";
        String CAN_SELECT_MULTIPLE_DATES = "common_can_select_multiple_dates";
        String NAME_STAR = "common_name_star";
        String DESCRIPTION = "common_description";
        String CREATING_TICKET_DISABLED = "common_creating_ticket_disabled";
        /**
         * DAYS, DAY and CAPS_DAY_MANY are distinct; the latter is a _many key without a matching
         * CAPS_DAY.
         */
        String DAYS = "common_days";
        String LATER = "common_later";
        String ATTACH_A_PHOTO = "common_attach_a_photo";
        String AT = "common_at";
        String CATEGORY = "common_category";
        String TICKET_DETAILS = "common_ticket_details";
        String EMAIL_ID = "common_email_id";
        String FIRST_NAME = "common_first_name";
        String LAST_NAME = "common_last_name";
        String UNIT_NO = "common_unit_no";
        String SUBJECT = "common_subject";
        String TICKET_NO = "common_ticket_no";
        String MOBILE_NO = "common_mobile_no";
        /**
         * The 3 is fixed in the key; no query length is checked here.
         */
        String INPUT_AT_LEAST_3_LETTERS = "common_input_at_least_3_letters";
        String NO_RESULT_FOUND = "common_no_result_found";
        String VIEW = "common_view";
        String DATE = "common_date";
        /**
         * LOADING_PHOTOS, LOADING_DATA, LOADING, LOADING_MESSAGE, ONLY_LOADING and PLEASE_WAIT are
         * separate busy-state keys; NO_MORE_DATA marks the end of a list.
         */
        String LOADING_PHOTOS = "common_loading_photos";
        String NO_MORE_DATA = "common_no_more_data";
        String LOADING_DATA = "common_loading_data";
        /**
         * ERROR, SOMETHING_WRONG, SOMETHING_WENT_WRONG, SOME_ERROR_OCCURED and
         * OOPS_WE_ARE_FACING_ISSUE are generic error keys, each with its own value.
         */
        String ERROR = "common_error";
        String SEND = "common_send";
        String COMMUNITY = "common_community";
        String SEARCH_NEIGHBOURS = "common_search_neighbours";
        String CONNECT = "common_connect";
        String POSTING_FAILED = "common_posting_failed";
        String POSTING_DATA = "common_posting_data";
        String NOTIFICATION = "common_notification";
        String REPLY = "common_reply";
        String SEND_MAIL = "common_send_mail";
        String MESSAGE = "common_message";
        String RAISE_HELPDESK_TICKET = "common_raise_helpdesk_ticket";
        String HELPDESK_TICKET = "common_helpdesk_ticket";
        String ADD_FROM_CONTACTS = "common_add_from_contacts";
        String PHONE_CONTACTS = "common_phone_contacts";
        String PLEASE_WAIT = "common_please_wait";
        String REPLIES = "common_replies";
        String SETTINGS = "common_settings";
        String RESET = "common_reset";
        /**
         * COULD_NOT_REACH_SERVER and the many connectivity keys (NO_INTERNET_CONNECTION,
         * NO_INTERNET, NOT_CONNECTED_TO_INTERNET, NO_CONNECTION, NETWORK_ERROR,
         * NETWORK_UNAVAILABLE, NO_NETWORK_AVAILABLE) are all distinct. No network state is read
         * here.
         */
        String COULD_NOT_REACH_SERVER = "common_could_not_reach_server";
        String OR = "common_or";
        String NO_INTERNET_CONNECTION = "common_no_internet_connection";
        String LOGOUT = "common_logout";
        String ADD_MORE = "common_add_more";
        String PLEASE_SELECT = "common_please_select";
        String PROCEED = "common_proceed";
        String PHONE = "common_phone";
        /**
         * MALE and FEMALE go with GENDER; there is no third gender key in this group.
         */
        String MALE = "common_male";
        String FILTER = "common_filter";
        String NEVER = "common_never";
        String OCCASIONALLY = "common_occasionaly";
        String OPTIONAL = "common_optional";
        String ONLY_SEARCHING = "common_only_searching";
        String NO_MORE = "common_no_more";
        String FEMALE = "common_female";
        String TAB_MORE = "common_tab_more";
        /**
         * SMALL_EMAIL, EMAIL and EMAIL_ID are three separate email keys.
         */
        String SMALL_EMAIL = "common_small_email";
        String OPTION = "common_option";
        /**
         * The permission keys (contacts, camera, storage, file access) are spread through the
         * group with similar wording. Each value is distinct, and no permission is requested or
         * checked here.
         */
        String PROVIDE_CONTACT_PERMISSION_CONTACT_VISITOR = "common_provide_contact_permission_contact_visitor";
        String REPORT = "common_report";
        /**
         * COULD_NOT_UPPLOAD_FILES_TRY_AGAIN maps to common_could_not_upload_few_files_try_again, a
         * partial-failure wording unlike COULD_NOT_UPLOAD_FILES_TRY_LATER. The same split appears
         * in COULD_NOT_UPLOAD_IMAGES and COULD_NOT_UPPLOAD_FEW_IMAGES.
         */
        String COULD_NOT_UPLOAD_FILES_TRY_LATER = "common_could_not_upload_files_try_later";
        String COULD_NOT_UPPLOAD_FILES_TRY_AGAIN = "common_could_not_upload_few_files_try_again";
        String HAS_EXPIRED = "common_has_expired";
        String DISCOVER = "common_discover";
        /**
         * HELPER and HELPER_MANY are a singular and _many pair, like LIKE and LIKE_MANY or COMMENT
         * and COMMENT_MANY.
         */
        String HELPER = "common_helper";
        String HELPER_MANY = "common_helper_many";
        String LIKE = "common_like";
        String SEARCH_FOR = "common_search_for";
        String GUARD = "common_guard";
        /**
         * ADDA_SUPPORT and APP_SUPPORT are single labels, separate from Settings.ADDA_SUPPORT_*
         * and Support's keys.
         */
        String ADDA_SUPPORT = "common_adda_support";
        String SOMETHING_WRONG = "common_someting_wrong";
        String APP_SUPPORT = "common_app_support";
        String OK_GOT_IT = "common_ok_got_it";
        String INTERNET = "common_internet";
        /**
         * INTERNET, BATTERY, CHECK_FAQ and DIAGNOSE are short troubleshooting labels beside
         * Settings' longer troubleshooting keys.
         */
        String BATTERY = "common_battery";
        String CHECK_FAQ = "common_check_faq";
        String DIAGNOSE = "common_diagnose";
        String IN = "common_in";
        String ENTER_FIRST_NAME = "common_enter_first_name";
        String ENTER_EMAIL_ID = "common_enter_email_id";
        String ENTER_YOUR_EMAIL_ID = "common_enter_your_email_id";
        String LANGUAGE = "common_language";
        String ADDED = "common_added";
        String REGARDING = "common_regarding";
        String CONFIGURE = "common_configure";
        /**
         * APP_VERSION, BUILD and LOGS are keys only; no version or build value is held here.
         */
        String APP_VERSION = "common_app_version";
        String COMMUNITY_BUZZ = "common_community_buzz";
        String AWESOME = "common_awesome";
        String LOGS = "common_logs";
        /**
         * The six limit is key text only; no file count is checked in this class.
         */
        String SIX_FILES_GOOD_ENOUGH = "common_six_files_good_enough";
        String EDIT_DETAILS = "common_edit_details";
        String ARE_YOU_SURE_YOU_WANT_TO_DELETE = "common_are_you_sure_you_want_to_delete";
        String FREE = "common_free";
        String ANNOUNCEMENT = "common_announcement";
        String ALBUM = "common_album";
        String LOADING = "common_loading";
        String EVENT = "common_event";
        String ENTER_HERE = "common_enter_here";
        /**
         * UNABLE_CREATE_IMAGE_FILE, NO_APP_FOUND_CAPTURE_IMAGE and NO_APP_TO_HANDLE_ACTION are
         * separate failure keys for capturing or opening content.
         */
        String UNABLE_CREATE_IMAGE_FILE = "common_unable_create_image_file";
        String PLEASE_PROVIDE_CAMERA_PERMISSION = "common_please_provide_camera_permission";
        String PLEASE_PROVIDE_PERMISSION_CONTACTS = "common_please_provide_permission_contacts";
        String NO_INTERNET = "common_no_internet";
        String UPDATE = "common_update";
        String HI = "common_hi";
        /**
         * DATE_MANY is the _many partner of DATE.
         */
        String DATE_MANY = "common_date_many";
        String REPLY_TO = "common_reply_to";
        String EDIT_DOCUMENTS = "common_edit_documents";
        String SAVE = "common_save";
        String TIMING = "common_timing";
        String COMMENT = "common_comment";
        String DENIED = "common_denied";
        String APPROVE = "common_approve";
        String DENY = "common_deny";
        /**
         * CAPS_IN and CAPS_OUT are distinct from the plain IN key; the CAPS_ and caps_ parts exist
         * in both name and value.
         */
        String CAPS_IN = "common_caps_in";
        String CAPS_OUT = "common_caps_out";
        String FILE = "common_file";
        String NOT_CONNECTED_TO_INTERNET = "common_not_connected_to_internet";
        String GOOD = "common_good";
        String NOT_GOOD = "common_not_good";
        /**
         * The name has no MANY, but the key is common_file_many, the _many partner of FILE.
         */
        String FILES = "common_file_many";
        String SEARCH = "common_search";
        String CAPS_POST = "common_caps_post";
        String SEE_ALL = "common_see_all";
        String CAPS_ADD = "common_caps_add";
        String SHOW_MORE = "common_show_more";
        String SHARE = "common_share";
        String SHARE_DETAILS = "common_share_details";
        String SHARE_VIA = "common_share_via";
        String VEHICLE_NUMBER = "common_vehicle_number";
        String IMAGE_ATTACHED = "common_image_attached";
        String GENDER = "common_gender";
        String ADD_MEMBERS = "common_add_members";
        String USER = "common_user";
        String STATUS = "common_status";
        String SINGLE_DAY = "common_single_day";
        String NO_CONNECTION = "common_no_connection";
        String POSTED_SUCCESSFULLY = "common_posted_successfully";
        String MY_UPDATES = "common_my_updates";
        String CONFIRM = "common_confirm";
        /**
         * TIME_YESTERDAY, with TODAY and TOMMOROW below, completes the relative-day keys.
         */
        String TIME_YESTERDAY = "common_time_yesterday";
        String COMMENT_MANY = "common_comment_many";
        String LIKE_MANY = "common_like_many";
        /**
         * MONDAY through SUNDAY form the second weekday set, declared out of calendar order; order
         * has no effect here, and these values differ from the DAY_* set.
         */
        String THURSDAY = "common_thursday";
        String TUESDAY = "common_tuesday";
        String MONDAY = "common_monday";
        String SUNDAY = "common_sunday";
        String SATURDAY = "common_saturday";
        String FRIDAY = "common_friday";
        String WEDNESDAY = "common_wednesday";
        String TODAY = "common_today";
        String TOMMOROW = "common_tommorow";
        String SELECT = "common_select";
        String START_DATE = "common_start_date";
        String END_DATE = "common_end_date";
        /**
         * BLOCK and UNBLOCK are the generic pair, separate from Community's post and conversation
         * blocking keys.
         */
        String BLOCK = "common_block";
        String DOWNLOAD = "common_download";
        String APPROVED_BY = "common_approved_by";
        String SWITCH = "common_switch";
        String BY = "common_by";
        String ON = "common_on";
        String NO_ANSWER = "common_no_answer";
        String REVIEWS = "common_reviews";
        String YOUR_MESSAGE = "common_your_message";
        String IGNORE = "common_ignore";
        String CONVERSATIONS = "common_conversations";
        /**
         * OWNERS_ONLY differs from Community.VISIBLE_TO_OWNERS_ONLY.
         */
        String OWNERS_ONLY = "common_owners_only";
        String PAY_NOW = "common_pay_now";
        String ARE_YOU_SURE = "common_are_you_sure";
        /**
         * YOU_CAN_CHOOSE_MAX and YOU_CAN_SELECT_MAX_OF carry no number in their keys, so any limit
         * shown with them comes from the caller.
         */
        String YOU_CAN_CHOOSE_MAX = "common_you_can_choose_max";
        String OTHER = "common_other";
        /**
         * PLEASE_SELECT_UNIT and SELECT_UNIT are the error and the prompt for the same choice.
         */
        String PLEASE_SELECT_UNIT = "common_please_select_unit";
        String SELECT_UNIT = "common_select_unit";
        String PURPOSE = "common_purpose";
        String PHOTOS = "common_photos";
        String ASSIGN = "common_assign";
        String PARCEL = "common_parcel";
        String PAY_ONLINE = "common_pay_online";
        String UPDATING = "common_updating";
        String ADD_FROM = "common_add_from";

        String LOADING_MESSAGE = "common_loading_message";
        /**
         * VISITOR and VISITOR_MANY, PARCEL and PARCEL_MANY, and NOTE and NOTE_MANY are singular
         * and _many pairs. Nothing here chooses between them by count.
         */
        String VISITOR = "common_visitor";
        String VISITOR_MANY = "common_visitor_many";
        String PARCEL_MANY = "common_parcel_many";
        String YOU_CAN_SELECT_MAX_OF = "common_you_can_select_max_of";
        /**
         * NOTE, NOTE_MANY, NOTE_COLUMN and PLEASE_NOTE are four distinct keys.
         */
        String NOTE = "common_note";
        String NOTE_MANY = "common_note_many";
        String PLEASE_PROVIDE_ACCESS_STORAGE = "common_please_provide_access_storage";
        String NO_APP_FOUND_CAPTURE_IMAGE = "common_no_app_found_capture_image";
        String NO_APP_TO_HANDLE_ACTION = "common_no_app_to_handle_action";
        String PROVIDE_STORAGE_PERMISSION_CAPTURE_IMAGE = "common_provide_storage_permission_capture_image";
        String PROVIDE_CONTACT_PERMISSION_SELECT_INVITE = "common_provide_contact_permission_select_invite";
        String GOT_IT = "common_got_it";
        String VERIFIED = "common_verified";
        String PAID = "common_paid";
        String CALL = "common_call";
        String OK = "common_ok";
        String INFO = "common_info";
        /**
         * ABSENT and PRESENT are plain states; GateKeeper's MARK_AS_* keys are the actions.
         */
        String ABSENT = "common_absent";
        String ADD_YOUR_REVIEW = "common_add_your_review";
        String ALLOW = "common_allow";
        String APP_NEEDS_STORAGE_PERMISSION = "common_app_needs_storage_permission";
        String ARE_YOU_SURE_WANT_LEAVE = "common_are_you_sure_want_leave";
        String ATTACHMENT = "common_attachment";
        String BACK = "common_back";
        /**
         * BRACKET_EDIT is a distinct variant of EDIT.
         */
        String BRACKET_EDIT = "common_bracket_edit";
        String BUILD = "common_build";
        String CANCELLED = "common_cancelled";
        String CANCELLING = "common_cancelling";
        /**
         * CAN_ATTACH_ONE_IMAGE and CAN_NOT_ATTACH_MORE_THAN_ONE_IMAGES state a one-image limit as
         * text only.
         */
        String CAN_ATTACH_ONE_IMAGE = "common_can_attach_one_image";
        String CAN_NOT_ATTACH_MORE_THAN_ONE_IMAGES = "common_can_not_attach_more_than_one_images";
        String CAPS_DAY_MANY = "common_caps_day_many";
        String CHANGE = "common_change";
        /**
         * COMBIED_INACTIVE maps to common_combined_inactive, and INACTIVE maps to
         * common_in_active; both differ from ACTIVE.
         */
        String COMBIED_INACTIVE = "common_combined_inactive";
        String CONFIRMED = "common_confirmed";
        String CONTACT = "common_contact";
        String CONTACTS = "common_contacts";
        String CONTINUE = "common_continue";
        String COULD_NOT_UPLOAD_IMAGES = "common_could_not_uploaded_images";
        String COULD_NOT_UPPLOAD_FEW_IMAGES = "common_could_not_upload_few_images";
        String DEACTIVATED = "common_deactivated";
        String DISCARD = "common_discard";
        /**
         * DISCOVER_DISABLED_MESSAGE, DISCOVER_SERVICES and DISCOVER_XO are separate keys beside
         * DISCOVER.
         */
        String DISCOVER_DISABLED_MESSAGE = "common_discover_disabled_message";
        String DISCOVER_SERVICES = "common_discover_services";
        String DISCOVER_XO = "common_discover_xo";
        String DOWNLOADING = "common_downloading";
        String DURATION = "common_duration";
        String EMAIL = "common_email";
        String ENTER_COMMENT = "common_enter_comment";
        String ENTER_DES = "common_enter_des";
        String ENTER_VALID_NUMBER = "common_enter_valid_number";
        String ENTER_VALID_PHONE_NUMBER = "common_enter_valid_phone_number";
        String EXTEND = "common_extend";
        /**
         * GATE_UPDATES is distinct from MyUnit.GATE_UPDATES_LOCKED_STATE_HEADING.
         */
        String GATE_UPDATES = "common_gate_updates";
        String GET_HELP = "common_get_help";
        String GO_BACK = "common_go_back";
        /**
         * HELPDESK_BANNER_HEADING and HELPDESK_BANNER_SUBHEADING, whose key is sub_heading, form
         * one banner pair.
         */
        String HELPDESK_BANNER_HEADING = "common_helpdesk_banner_heading";
        String HELPDESK_BANNER_SUBHEADING = "common_helpdesk_banner_sub_heading";
        String INACTIVE = "common_in_active";
        String INVITE = "common_invite";
        String ISSUE = "common_issue";
        String JOIN = "common_join";
        String JOINED = "common_joined";
        String KNOW_MORE = "common_know_more";
        String LEAVE = "common_leave";
        String LEAVE_YOUR_COMMENT_HERE = "common_leave_your_comment_here";
        String LEAVING = "common_leaving";
        String LOGGING_OUT_MESSAGE = "common_logging_out_message";
        /**
         * MEMBER_MANY, NEIGHBOUR_MANY and OTHER_MANY are _many keys; NEIGHBOUR and OTHER are their
         * singular partners, while no common_member key exists in this group.
         */
        String MEMBER_MANY = "common_member_many";
        String MISSING_OUT_NOTIFICATIONS = "common_missing_out_notifications";
        String MY_GROUPS = "common_my_groups";
        String NEEDS = "common_needs";
        String NEIGHBOUR = "common_neighbour";
        String NEIGHBOUR_MANY = "common_neighbour_many";
        /**
         * Shares its simple name with Directory.NEIGHBOUR_WANT_CALL; the values differ.
         */
        String NEIGHBOUR_WANT_CALL = "common_neighbour_want_call";
        String NETWORK_ERROR = "common_network_error";
        String NETWORK_UNAVAILABLE = "common_network_unavailable";
        String NOTE_COLUMN = "common_note_column";
        /**
         * Four empty-state keys of the nothing-here kind, with values that do not follow their
         * names word for word.
         */
        String NOTHING_HERE = "common_nothing_here";
        String NOTHING_HERE_ITS_JUST_ME = "common_nothing_here_its_just_me";
        String NOTHING_HERE_ITS_JUST_ME_CHILLING = "common_nothing_here_just_me_chilling";
        String NOTHING_HERE_JUST_ME_RELAXING = "common_nothing_here_relax";
        /**
         * NOTIFICATIONS, NOTIFICATION, NOTIFICATIONS_REACHED_END and MISSING_OUT_NOTIFICATIONS are
         * separate keys.
         */
        String NOTIFICATIONS = "common_notifications";
        String NOTIFICATIONS_REACHED_END = "common_notifications_reached_end";
        String NOT_FOUND = "common_not_found";
        String NO_ACCESS = "common_no_access";
        String NO_CONTACTS = "common_no_contacts";
        String NO_IMAGE_SELECTED = "common_no_image_selected";
        String NO_NETWORK_AVAILABLE = "common_no_network_available";
        String ONLY_LOADING = "common_only_loading";
        String ONLY_UPLOADING = "common_only_uploading";
        String OOPS_WE_ARE_FACING_ISSUE = "common_oops_we_are_facing_issue";
        String OPEN_ISSUES = "common_open_issues";
        String OTHER_MANY = "common_other_many";
        /**
         * PAY, PAY_NOW, PAY_ONLINE, PAID and PAID_ON are distinct payment words; MyUnit.PAID_ON is
         * another value.
         */
        String PAY = "common_pay";
        String PER_DAY = "common_per_day";
        String PER_HOUR = "common_per_hour";
        String PHOTO = "common_photo";
        String PLEASE_CHECK_COMMUNITY_ADMIN_SETUP = "common_please_check_community_admin_setup";
        String PLEASE_CHECK_INTERNET_TRY_AGAIN = "common_please_check_internet_try_again";
        String PLEASE_ENTER_DESCRIPTION = "common_please_enter_description";
        /**
         * Shares its simple name with Community.PLEASE_ENTER_TOPIC, which holds a different
         * literal.
         */
        String PLEASE_ENTER_TOPIC = "common_please_enter_topic";
        String PLEASE_GRANT_ACCESS_ATTACH_FILE = "common_please_grant_access_attach_file";
        /**
         * PLEASE_LOGIN_WEB_PORTAL_TO_GIVE_PERMISSION is wording only; no permission is granted or
         * checked here.
         */
        String PLEASE_LOGIN_WEB_PORTAL_TO_GIVE_PERMISSION = "common_please_login_web_portal_to_give_permision";
        String PLEASE_NOTE = "common_please_note";
        String PLEASE_PROVIDE_PERMISSION_ACCESS_STORAGE = "common_please_provide_permission_access_storage";
        String PLEASE_SELECT_ATLEAST_ONE_CONTACT = "common_please_select_atleast_one_contact";
        String PLEASE_SELECT_A_DAY = "common_please_select_a_day";
        String PLEASE_SELECT_VISIBILITY = "common_please_select_visibility";
        String PLEASE_WRITE_MESSAGE = "common_please_write_message";
        String PLUS_ADD_MORE = "common_plus_add_more";
        /**
         * This key has no common_ prefix, so String.startsWith("common_") returns false for it;
         * store and compare it by its literal.
         */
        String POSTING_DATA_CHECK_NOTIFICATION = "posting_data_check_notification";
        String POSTING_YOUR_TICKET = "common_posting_your_ticket";
        String PRESENT = "common_present";
        String READ_MORE = "common_read_more";
        String REMOVE = "common_remove";
        String RENAME = "common_rename";
        String RESEND = "common_resend";
        String RESOLVED_ISSUES = "common_resolved_issues";
        String RESPONSE = "common_response";
        /**
         * SAVED, SAVED_SUCCESSFULLY and SAVING are separate outcome and progress keys.
         */
        String SAVED = "common_saved";
        String SAVED_SUCCESSFULLY = "common_saved_successfully";
        String SAVING = "common_saving";
        String SEARCHING = "common_searching";
        String SELECT_DATE = "common_select_date";
        String SELECT_DATE_FIRST = "common_select_date_first";
        /**
         * Shares its simple name with Facility.SELECT_FUTURE_DATE; the values differ.
         */
        String SELECT_FUTURE_DATE = "common_select_future_date";
        String SELECT_IMAGES = "common_select_images";
        /**
         * SOMETHING_WENT_WRONG, SOMETHING_WENT_WRONG_FILES_NOT_UPLOADED and
         * SOMETHING_WRONG_TRY_AGAIN_MESSAGE are three variants, none derived from another.
         */
        String SOMETHING_WENT_WRONG = "common_something_went_wrong";
        String SOMETHING_WENT_WRONG_FILES_NOT_UPLOADED = "common_something_went_wrong_files_not_uploaded";
        String SOMETHING_WRONG_TRY_AGAIN_MESSAGE = "common_something_wrong_try_again_message";
        String SOME_ERROR_OCCURED = "common_some_error_occured";
        String SUBMIT = "common_submit";
        String SUCCESS = "common_success";
        String SUCCESSFULLY_UPDATED = "common_successfully_updated";
        /**
         * SURE_WANT_TO_LOGOUT, LOGOUT and LOGGING_OUT_MESSAGE are the confirmation, action and
         * progress keys for logging out.
         */
        String SURE_WANT_TO_LOGOUT = "common_sure_want_to_logout";
        String TURN_ON = "common_turn_on";
        String UNBLOCK = "common_unblock";
        String UPLOAD = "common_upload";
        String UPLOAD_COMPLETED = "common_upload_completed";
        /**
         * VEHICLE_MANY has no singular common_vehicle partner in this group;
         * MyUnit.VEHICLES_LANDING_VEHICLE_MANY is a separate value.
         */
        String VEHICLE_MANY = "common_vehicle_many";
        String VIEW_ALL = "common_view_all";
        String VIEW_DETAILS = "common_view_details";
        /**
         * YEAR_OF_BIRTH is a label key; the year rule key is
         * Profile.ENTER_YEAR_LESS_THAN_PRESENT_YEAR.
         */
        String YEAR_OF_BIRTH = "common_year_of_birth";
        String YET = "common_yet";
        String YOU_HAVE_ADDED = "common_you_have_added";
        /**
         * YOU_NOT_CONNECTED_TO_INTERNET differs from NOT_CONNECTED_TO_INTERNET and the other
         * connectivity keys above.
         */
        String YOU_NOT_CONNECTED_TO_INTERNET = "common_you_not_connected_to_internet";
    }
}
