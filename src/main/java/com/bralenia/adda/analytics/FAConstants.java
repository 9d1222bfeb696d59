/*
 * Holds the string constants used as analytics event names, grouped loosely by screen or feature,
 * plus the single key named type. Each value is a compile-time constant, so Java copies the
 * literal into every class that reads it, and those classes must be recompiled before a changed
 * value takes effect. An event carries the value, not the constant's name, and in many entries the
 * two differ, so match recorded events to code by searching for the value.
 */
package com.bralenia.adda.analytics;

/**
 * Holds no state; each member is a public static final String, and the comments between groups
 * only label them and have no effect on the values.
 */
public class FAConstants {

    /**
     * Unlike the snake_case names after it, this value is a single bare word with no page or
     * action suffix.
     */
    public static final String KEY_TYPE = "type";

    /**
     * The two login values share a prefix and differ only in the last word, phone or email.
     */
    public static final String LOGIN_WITH_PHONE = "login_with_phone";
    public static final String LOGIN_WITH_EMAIL = "login_with_email";

    public static final String HOME_PAGE_OPENED = "home_page_opened";
    /**
     * The value ends in clicked even though the constant ends in CLICK; in this class a constant's
     * suffix does not reliably predict its value's suffix.
     */
    public static final String SHORTCUT_CLICK = "shortcut_clicked";
    public static final String HOME_SCROLL_TILL_BOTTOM = "home_scroll_till_bottom";

    public static final String SHARE_TO_APP = "share_to_app";
    public static final String PHOTO_UPLOAD = "photo_upload";

    public static final String DIRECT_MESSAGES_PAGE_OPENED = "direct_messages_page_opened";
    public static final String ALBUMS_PAGE_OPENED = "albums_page_opened";
    public static final String GROUP_POST = "group_post";
    public static final String NEW_GROUP_CREATED = "new_group_created";
    public static final String JOIN_GROUP = "join_group";
    public static final String NEW_ALBUM_CREATED = "new_album_created";
    public static final String GROUPS_PAGE_OPENED = "groups_page_opened";
    /**
     * The KEY_ prefix is dropped from the value, which is just new_posts; the same holds for the
     * other KEY_ constants further down.
     */
    public static final String KEY_NEW_POSTS = "new_posts";
    public static final String MEMBERS_PAGE_OPENED = "members_page_opened";

    public static final String DOCUMENTS_PAGE_OPENED = "documents_page_opened";
    public static final String NEW_DOCUMENTS_ADDED = "new_documents_added";


    public static final String VISITORS_PAGE_OPENED = "visitors_page_opened";
    public static final String WRONG_VISITOR_MARKED = "wrong_visitor_marked";
    public static final String MISSING_VISITOR_MARKED = "missing_visitor_marked";
    public static final String EXPECTED_VISITOR_ADDED = "expected_visitor_added";
    /**
     * This value ends in page_load while its neighbours end in page_opened; the two suffixes give
     * separate event names, not aliases of one event.
     */
    public static final String MYGATEKEEPER_PAGE_LOAD = "mygatekeeper_page_load";


    public static final String NEIGHBOURS_PAGE_OPENED = "neighbours_page_opened";
    public static final String TENANT_ADDED = "tenant_added";
    public static final String TENANT_FAMILY_ADDED = "tenant_family_added";
    public static final String OWNER_ADDED = "owner_added";
    public static final String OWNER_FAMILY_ADDED = "owner_family_added";


    public static final String PARCELS_PAGE_OPENED = "parcels_page_opened";
    public static final String PARCEL_ALREADY_COLLECTED_MARKED = "parcel_already_collected_marked";

    public static final String VENDORS_PAGE_OPENED = "vendors_page_opened";
    public static final String VENDOR_ADDED = "vendor_added";

    public static final String FACILITIES_PAGE_OPENED = "facilities_page_opened";
    public static final String FACILITY_BOOKED = "facility_booked";

    public static final String EMERGENCY_CONTACTS_PAGE_OPENED = "emergency_contacts_page_opened";

    /**
     * switch_adda_click differs from KEY_SWITCH_ADDA_CLICK's value switch_adda_clicked by two
     * letters, so the two constants give two separate event names.
     */
    public static final String SWITCH_ADDA_CLICK = "switch_adda_click";

    public static final String CHAT_INBOX_OPENED = "chat_inbox_opened";
    public static final String CHAT_MESSAGE_SENT = "chat_message_sent";

    public static final String MC_PAGE_OPENED = "mc_page_opened";

    /**
     * The absent and present values differ only in their last word, so a prefix match on
     * helper_marked_ covers both.
     */
    public static final String HELPER_MARKED_ABSENT ="helper_marked_absent";
    public static final String HELPER_MARKED_PRESENT = "helper_marked_present";
    public static final String HELPER_ASSIGNED = "helper_assigned";
    public static final String HELPER_REVIEW_ADDED = "helper_review_added";
    public static final String HELP_DESK_PAGE_OPENED = "help_desk_page_opened";
    public static final String GIFT_PASS_PAGE_OPENED = "gift_pass_page_opened";
    public static final String GIFT_PASS_CLICKED = "gift_pass_clicked";
    public static final String GIFT_PASS_ADDED = "gift_pass_added";
    public static final String CHECK_IT_OUT_CLICKED = "check_it_out_clicked";
    public static final String CREATE_POLL_CLICKED = "create_poll_clicked";
    public static final String DOORBOT_SLIDE = "doorbot_slide";
    public static final String UPLOAD_PHOTOS_CLICKED = "upload_photos_clicked";
    public static final String CREATE_CONVERSATION_CLICKED = "create_conversation_clicked";
    public static final String CONVERSATION_ATTACHMENT_IN_REPLIES = "conversation_attachment_in_replies";
    public static final String CONVERSATION_REPLY_ON_REPLIES = "conversation_reply_on_replies";
    public static final String CONVERSATION_REPLIED = "conversation_replied";
    public static final String VOTE_IN_POLL = "vote_in_poll";
    public static final String CONVERSATION_TAG_POST = "conversation_tag_post";
    public static final String CONVERSATION_TAG_COMMENT = "conversation_tag_comment";
    /**
     * The value reorders the constant's words to create_helpdesk_ticket_clicked, so searching
     * recorded events for helpdesk_ticket_plus finds nothing.
     */
    public static final String HELPDESK_TICKET_PLUS_CLICKED = "create_helpdesk_ticket_clicked";
    public static final String WHATS_NEW_PAGE_OPENED = "whats_new_page_opened";
    public static final String DIRECTORY_PAGE_OPENED = "directory_page_opened";
    public static final String OFFERS_PAGE_OPENED = "offers_page_opened";
    public static final String SERVICES_PAGE_OPENED = "services_page_opened";
    public static final String DISCOVER_PAGE_OPENED = "discover_page_opened";
    public static final String COMMUNITY_PAGE_OPENED = "community_page_opened";
    public static final String DISCOVER_REACHED_TO_BOTTOM = "discover_reached_to_bottom";
    /**
     * The discover entries all begin their values with discover_, so a prefix match on that word
     * selects this whole block together with the later discover constants.
     */
    public static final String DISCOVER_CONVERSATION_CARD_SHOWN_TO_USER = "discover_conversation_card_shown_to_user";
    public static final String DISCOVER_SERVICE_ENQUIRY_EDIT_DETAILS_CLICKED = "discover_service_enquiry_edit_details_clicked";
    public static final String DISCOVER_CONVERSATION_CARD_CLICKED = "discover_conversation_card_clicked";
    public static final String DISCOVER_SERVICE_CANCELLED = "discover_service_cancelled";
    public static final String DISCOVER_SERVICE_COMPLETED = "discover_service_completed";
    public static final String DISCOVER_SERVICE_RATED = "discover_service_rated";
    public static final String DISCOVER_SERVICE_VENDOR_NOTE_ADDED = "discover_service_vendor_note_added";
    public static final String DISCOVER_REBOOK_SERVICE_CLICKED = "discover_rebook_service_clicked";
    public static final String DISCOVER_SERVICE_VIEW_ALL_ENQUIRY_CLICKED = "discover_service_view_all_enquiry_clicked";
    public static final String DISCOVER_SERVICE_POST_SEND_ENQUIRY_CATEGORY_CLICKED = "discover_service_post_send_enquiry_category_clicked";
    public static final String DISCOVER_ENQUIRY_DETAILS_OPENED = "discover_enquiry_details_opened";
    public static final String DISCOVER_ENQUIRIES_CLICKED = "discover_enquiries_clicked";
    public static final String DISCOVER_MESSAGE_VENDOR_CLICKED = "discover_message_vendor_clicked";
    public static final String DISCOVER_HOOK_HELPDESK_CLICKED = "discover_hook_helpdesk_clicked";

    /**
     * The value joins the first two words as myhelper_page_opened, unlike the underscore in the
     * constant name.
     */
    public static final String MY_HELPER_PAGE_OPENED = "myhelper_page_opened";
    public static final String HELPER_CATEGORY_PAGE_OPENED = "helper_category_page_opened";
    public static final String HELPER_CATEGORY_LIST_OPENED = "helper_category_list_opened";
    public static final String HELPER_DETAILS_OPENED = "helper_details_opened";
    /**
     * This value uses page_load where the helper entries just above use page_opened.
     */
    public static final String ALLHELPER_PAGE_LOAD = "allhelper_page_load";

    public static final String REPLY_HELPDESK_TICKET = "reply_helpdesk_ticket";

    public static final String NEW_CONVERSATION_CREATED = "new_conversation_created";
    public static final String NEW_POLL_CREATED = "new_poll_created";
    public static final String NEW_VEHICLE_ADDED = "new_vehicle_added";
    /**
     * The value adds a final word, reading new_helpdesk_ticket_created.
     */
    public static final String NEW_HELPDESK_TICKET = "new_helpdesk_ticket_created";
    public static final String NOTIFICATIONS_PAGE_OPENED = "notifications_page_opened";
    public static final String VEHICLES_PAGE_OPENED = "vehicles_page_opened";
    public static final String POLLS_PAGE_OPENED = "polls_page_opened";
    public static final String MYPROFILE_PAGE_OPENED = "myprofile_page_opened";
    public static final String MORE_PAGE_OPENED = "more_page_opened";
    public static final String MY_UNIT_PAGE_OPENED = "my_unit_page_opened";
    public static final String TEST_NOTIFICATION_CLICKED = "test_notification_clicked";
    public static final String SERVICE_PRODUCT_DETAILS_OPENED = "service_product_details_opened";
    public static final String REALESTATE_PAGE_OPENED = "realestate_page_opened";
    public static final String SERVICE_ENQUIRY_SENT = "service_enquiry_sent";
    public static final String SERVICES_CATEGORY_CLICKED = "services_category_clicked";
    public static final String I_AM_INTERESTED_CLICKED = "i_am_interested_clicked";
    public static final String READ_MORE_CLICKED = "read_more_clicked";
    public static final String SHARE_CLICKED = "share_clicked";
    public static final String OFFERS_SHARED = "offers_shared";
    public static final String SERVICES_SEARCH_PERFORMED = "services_search_performed";
    public static final String REAL_ESTATE_SEARCH_PERFORMED = "real_estate_search_performed";
    public static final String REAL_ESTATE_LISTING_CREATED = "real_estate_listing_created";
    public static final String REAL_ESTATE_ADD_BUTTON_CLICKED = "real_estate_add_button_clicked";


    //Offer page Analytics
    public static final String OFFERS_IMPRESSION = "offers_impression";
    public static final String OFFERS_BANNER_CLICKED = "offers_banner_clicked";
    /**
     * The value is offers_scroll_till_bottom, following the offers wording of this group rather
     * than the word deals in the constant name.
     */
    public static final String DEALS_SCROLL_TILL_BOTTOM = "offers_scroll_till_bottom";

    // Dashboard Analytics
    public static final String GATE_UPDATE_CARD_CLICK = "gate_update_card_clicked";
    /**
     * The three home buzzar values keep click without a trailing d, while the gate update constant
     * just above yields gate_update_card_clicked.
     */
    public static final String HOME_BUZZAR_CARD_CLICK = "home_buzzar_card_click";
    public static final String HOME_BUZZAR_CREATE_LISTING_CARD_CLICK = "home_buzzar_create_listing_card_click";
    public static final String HOME_BUZZAR_CARD_VIEWALL_CLICK = "home_buzzar_card_viewall_click";
    public static final String NOTICES_CARD_CLICKED = "notices_card_clicked";
    /**
     * The value ends in clicked although the constant ends in CLICK.
     */
    public static final String MYUPDATE_CARD_CLICK = "myupdate_card_clicked";
    /**
     * As with KEY_NEW_POSTS, these KEY_ constants drop the prefix from their values, for example
     * photos_page_load.
     */
    public static final String KEY_PHOTOS_PAGE_LOAD = "photos_page_load";
    public static final String KEY_MEMBERS_ADDED = "members_added";
    /**
     * The value ends in completed, not complete: panic_alert_not_completed.
     */
    public static final String KEY_PANIC_ALERT_NOT_COMPLETE = "panic_alert_not_completed";
    public static final String EXPECTED_VISITOR_VIEW_ALL_CLICKED = "expected_visitor_view_all_clicked";
    /**
     * The value is community_buzz_card_clicked, with clicked rather than the constant's CLICK.
     */
    public static final String COMMUNITY_BUZZ_CARD_CLICK = "community_buzz_card_clicked";
    public static final String XO_HOMEPAGE_BANNER_CLICKED = "xo_homepage_banner_clicked";
    public static final String MYDUES_PAYNOW_CLICKED = "mydues_paynow_clicked";

    // Chat Analytics
    public static final String CHAT_ON_WHATSAPP_CTA_CLICK = "chat_on_whatsapp_cta_click";
    public static final String PAY_ON_SUMMARY_CLICKED = "pay_on_summary_clicked";
    public static final String PROCEED_AFTER_INVOICE_SELECTION_CLICKED = "proceed_after_invoice_selection_clicked";

    //xO Page Analytics
    public static final String ADD_EXPECTED_VISITOR_SM = "add_expected_visitor_sm";
    /**
     * These two values differ only in their final word, opened or load, and are recorded as
     * distinct events.
     */
    public static final String ADD_EXPECTED_VISITOR_PAGE_OPENED = "add_expected_visitor_page_opened";

    public static final String ADD_EXPECTED_VISITOR_PAGE_LOAD = "add_expected_visitor_page_load";


    //panic
    public static final String PANIC_ALERT_TRIGGERED = "panic_alert_triggered";
    public static final String PANIC_HOW_IT_WORKS_OPENED = "panic_how_it_works_opened";
    public static final String PANIC_TRIGGERED_ONLINE = "panic_triggered_online";

    //bsd
    public static final String BSD_BANNER_CLICKED = "bsd_banner_clicked";

    /**
     * The value begins with upper case DFA; event names are matched as exact, case-sensitive
     * strings, so dfa_banner_clicked would be a different event.
     */
    public static final String DFA_BANNER_CLICKED = "DFA_banner_clicked";

    //gk Training
    public static final String GK_TRAIN_CARD_CLICKED = "gk_train_card_clicked";

    //classified training
    public static final String CLASSIFIEDS_TRAIN_COACH_CLICKED = "classifieds_train_coach_clicked";
    /**
     * The classifieds train values share the prefix classifieds_train_ and differ only in the
     * action that follows.
     */
    public static final String CLASSIFIEDS_TRAIN_CREATE_LISTING_CLICKED = "classifieds_train_create_listing_clicked";
    public static final String CLASSIFIEDS_TRAIN_SEE_ALL_CLASSIFIEDS_CLICKED = "classifieds_train_see_all_classifieds_clicked";

    //RMF Analytics
    public static final String RMF_POP_UP_CLICKED = "rmf_pop_up_clicked";
    public static final String RMF_ACTION_CTA_CLICKED = "rmf_action_cta_clicked";

    public static final String HOMEPAGE_REVGEN_BANNER_CLICKED = "homepage_revgen_banner_clicked";
    public static final String HOMEPAGE_KNOW_REVGEN_CLICKED = "homepage_know_revgen_clicked";

    public static final String ADVANCE_PAYMENT_DONE = "advance_payment_done";

    public static final String DISCOVER_DYNAMIC_CARD_IMPRESSION = "discover_dynamic_card_impression";
    /**
     * The click value ends in clicked, while the impression value above keeps the constant's
     * wording.
     */
    public static final String DISCOVER_DYNAMIC_CARD_CLICK = "discover_dynamic_card_clicked";

    public static final String DISCOVER_SERVICES_BANNER_ROW_WHATSNEW = "discover_services_banner_row_whatsnew";

    /**
     * The two banner row values share discover_services_banner_row_ and differ only in the last
     * word, whatsnew or offers.
     */
    public static final String DISCOVER_SERVICES_BANNER_ROW_OFFERS = "discover_services_banner_row_offers";

    // Community Page Buzzar
    public static final String BUZZAR_PAGE_OPENED = "buzzar_page_opened";
    public static final String BUZZAR_ADD_BUTTON_CLICKED = "buzzar_add_button_clicked";
    public static final String BUZZAR_SEARCH_PERFORMED = "buzzar_search_performed";
    public static final String BUZZAR_LANDING_PAGE_CATEGORY_CLICKED = "buzzar_landing_page_category_clicked";
    // Discover Dynamic Pager view (Row) Card
    public static final String DISCOVER_SOLO_CARD_CLICK = "discover_solo_card_clicked";
    /**
     * Both click constants in this block map to values ending in clicked, while the two impression
     * values match their constant names.
     */
    public static final String DISCOVER_PAGER_CARD_CLICK = "discover_pager_card_clicked";
    public static final String DISCOVER_PAGER_CARD_IMPRESSION = "discover_pager_card_impression";
    public static final String DISCOVER_SOLO_CARD_IMPRESSION = "discover_solo_card_impression";

    // HomePage Discover Services
    public static final String DISCOVER_HOMEPAGE_SERVICES_IMPRESSION = "discover_homepage_services_impression";
    /**
     * Impression and click values for homepage services share a prefix and differ in the last
     * word.
     */
    public static final String DISCOVER_HOMEPAGE_SERVICES_CLICKED = "discover_homepage_services_clicked";

    /**
     * The value is switch_adda_clicked, distinct from SWITCH_ADDA_CLICK's switch_adda_click, so
     * each constant gives its own event.
     */
    public static final String KEY_SWITCH_ADDA_CLICK = "switch_adda_clicked";
    /*Analytics for vona*/
    public static final String VONA_RECEIVED = "vona_notification_received";
    /**
     * The first value in this block, vona_notification_received, includes the word notification,
     * which is absent from its constant VONA_RECEIVED.
     */
    public static final String VONA_POPUP_OPENED = "vona_popup_opened";
    public static final String VONA_RESPONDED = "vona_responded";


    public static final String ACTIVITIES_PAGE_OPENED = "activities_page_opened";
    public static final String ACTIVITY_JOINED = "activity_joined";

    public static final String CLASSIFIEDS_PAGE_LOAD = "classifieds_page_load";
    /**
     * The classified_mining_ values use the singular classified, while CLASSIFIEDS_PAGE_LOAD above
     * uses the plural, so one prefix search does not match both.
     */
    public static final String CLASSIFIED_MINING_PAGE_OPENED = "classified_mining_page_opened";
    public static final String CLASSIFIED_MINING_CLOSE_BUTTON_CLICKED = "classified_mining_close_button_clicked";
    public static final String CLASSIFIED_MINING_BACK_BUTTON_CLICKED = "classified_mining_back_button_clicked";
    public static final String CLASSIFIED_MINING_POST_BUTTON_CLICKED = "classified_mining_post_button_clicked";
    public static final String CLASSIFIED_MINING_NOT_A_LISTING_CLICKED = "classified_mining_not_a_listing_clicked";
    public static final String DISCOVER_CLASSIFIEDS_I_AM_INTERESTED_AWESOME_SUCCESS_PAGE_LOAD = "discover_classifieds_i_am_interested_awesome_success_page_load";
    public static final String COMMUNITY_WHATS_NEW_BUZZAR_CLICK = "community_whats_new_buzzar_click";
    public static final String COMMUNITY_WHATS_NEW_BUZZAR_VIEWALL_CLICK = "community_whats_new_buzzar_viewall_click";
    /**
     * The three community whats new buzzar values end in click without a trailing d, like the home
     * buzzar values.
     */
    public static final String COMMUNITY_WHATS_NEW_BUZZAR_CREATE_LISTING_CLICK = "community_whats_new_buzzar_create_listing_click";
    public static final String CALL_ON_PHONE_CTA_CLICK = "call_on_phone_cta_click";
    public static final String CREATE_LISTING_CTA_CLICK = "create_listing_cta_click";
    public static final String COMMUNITY_JOINED_POST_LOGIN = "community_joined_post_login";
    public static final String BUZZAR_LISTING_CREATED = "buzzar_listing_created";
    public static final String COMMUNITY_HELPDESK_HOMEPAGE_CLICKED = "community_helpdesk_homepage_clicked";
    public static final String MARKET_PUSH_OPENED = "market_push_opened";
}
