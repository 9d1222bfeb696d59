/*
 * Turns a received push notification into the screen, fragment or dialog the app should open. The
 * caller hands over the message with setPushMessageData and then calls resolveData. resolveData
 * works on one background thread: it checks that the message belongs to the current apartment,
 * asks resolve to map the message type to an Intent, and posts the outcome to one of the LiveData
 * fields for an observer to act on. Many types first fetch full content from the notification
 * service through fetchData and parse it with Gson; others build the Intent from targetId alone.
 * The Intent's action works as a tag (open_activity, open_fragment, open_dialog, or none), and
 * with no tag the message itself is shown, sometimes with a body rewritten from the server.
 */
package com.bralenia.adda.notifications.resolver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.apartmentaddaactivity.EventActivity
import com.bralenia.adda.apartmentaddaactivity.HelpTicketDescriptionActivity
import com.bralenia.adda.apartmentaddaactivity.PanicAlertActivity
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity
import com.bralenia.adda.buzzar.addaservices.serviceHistory.ServiceOrderDetailsActivity
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.home.dataClasses.MarketingNotificationData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.direct_messages.DirectMessagingActivity
import com.bralenia.adda.facilityBooking.FacilitiesActivity
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.helpers.gson.ZonedDateTimeTypeAdapter
import com.bralenia.adda.myUnit.members.MyFlatMembersLandingActivity
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity
import com.bralenia.adda.myUnit.visitor.Visitor
import com.bralenia.adda.myUnit.visitor.parcel.Parcel
import com.bralenia.adda.myUnit.visitor.parcel.ParcelDetailFragment
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.myadda.pojos.ForumTopicPost
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.myadda.pojos.GroupTopicPost
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.notifications.framework.pojo.MessageData
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.community.ShowNoticeActivity
import com.bralenia.adda.ui.helpdesk.detail.TicketDescriptionActivity
import com.bralenia.adda.utils.JsonUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getString

/**
 * State is shared between the caller's thread and the executor thread: pushMessageData is written
 * by the caller and read by the submitted task. Every LiveData field is written with postValue
 * from that task, so observers receive values on the main thread.
 */
class PushMessageResolverViewModel : ViewModel() {

    /**
     * Receives the message's aptId when it names an apartment other than
     * UserDataHelper.currentAptId. When this is posted, resolution stops and no other field is
     * posted for that call.
     */
    val switchAptNeeded = MutableLiveData<Long>()
    /**
     * Goes true when fetchData starts a server request. Goes false at the end of every resolution
     * that passes the apartment check, including those that never fetched.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Holds intents tagged OPEN_ACTIVITY. Each already names a concrete activity class and carries
     * its extras, so it can be started as is.
     */
    val activityToShow = MutableLiveData<Event<Intent>>()
    /**
     * Holds fragment targets for ShowFragmentActivity, unpacked from OPEN_FRAGMENT intents by
     * ShowFragmentData.
     */
    val fragmentToShow = MutableLiveData<Event<ShowFragmentData>>()
    /**
     * Holds dialog targets unpacked from OPEN_DIALOG intents. The only target resolve produces is
     * "marketing".
     */
    val dialogToShow = MutableLiveData<Event<ShowDialogData>>()
    /**
     * Fallback result: the original message, shown as is. resolve may first overwrite its body,
     * because it mutates this same object.
     */
    val showPushMessage = MutableLiveData<Event<MessageData>>()
    /**
     * lateinit, so calling resolveData before setPushMessageData throws
     * UninitializedPropertyAccessException at the first log line, on the caller's thread.
     */
    private lateinit var pushMessageData: MessageData
    /**
     * A single-threaded executor runs resolutions one at a time in submission order. This keeps
     * the blocking network call in fetchData off the caller's thread.
     */
    private val executorService: ExecutorService
    /**
     * Turns the title keys from the companion object into display text for fragment titles.
     */
    private val localizationDB = LocalizationDB.getInstance()

    init {
        executorService = Executors.newSingleThreadExecutor()
    }

    /**
     * Call this before resolveData. The submitted task reads the field when it runs, not when it
     * is submitted, so replacing the message while a task is still queued changes what that task
     * resolves.
     */
    fun setPushMessageData(messageData: MessageData) {
        pushMessageData = messageData
    }

    /**
     * Returns at once; the work happens on the executor thread. Exactly one of switchAptNeeded,
     * fragmentToShow, activityToShow, dialogToShow or showPushMessage is posted per call.
     */
    fun resolveData(context: Context) {
        Timber.d(pushMessageData.toString())
        executorService.submit {
            // An aptId of -1 skips the apartment check entirely. Any other id that differs from
            // the current apartment stops here, before anything is fetched.
            if (pushMessageData.aptId != -1L) {
                if (pushMessageData.aptId != UserDataHelper.currentAptId) {
                    switchAptNeeded.postValue(pushMessageData.aptId)
                    return@submit
                }
            }
            try {
                // resolve may block on the network and may change pushMessageData.body before it
                // returns.
                val intent: Intent = resolve(pushMessageData, context)
                // Dispatch goes only by the action tag. Intents built with the no-argument
                // Intent() have a null action, so they fall to the else branch.
                when (intent.action) {
                    OPEN_FRAGMENT -> {
                        fragmentToShow.postValue(Event(ShowFragmentData(intent)))
                    }
                    OPEN_ACTIVITY -> {
                        activityToShow.postValue(Event(intent))
                    }
                    OPEN_DIALOG -> {
                        dialogToShow.postValue(Event(ShowDialogData(intent)))
                    }
                    else -> showPushMessage.postValue(Event(pushMessageData))
                }
            } catch (e: Exception) {
                // Any exception thrown inside resolve lands here and falls back to showing the raw
                // message. Examples are a missing JSON field read with asString, or a failed cast.
                showPushMessage.postValue(Event(pushMessageData))
                Timber.e(e)
            }
            // Runs after both the normal path and the catch, so a spinner started by fetchData is
            // always cleared once the apartment check has passed.
            isLoading.postValue(false)
        }
    }

    companion object {
        private const val OPEN_FRAGMENT = "open_fragment"
        private const val OPEN_ACTIVITY = "open_activity"
        private const val OPEN_DIALOG = "open_dialog"
        /**
         * Extra keys shared by getFragmentIntent, getDialogIntent and the two data classes that
         * read them back. Changing one side alone breaks the unpacking.
         */
        private const val TITLE = "title"
        private const val TARGET = "target"
        private const val ARGUMENTS = "arguments"
        /**
         * These are keys passed to localizationDB.getString, not the text that is shown.
         */
        private const val POLL_FRAGMENT_TITLE = "community_poll"
        private const val GROUP_DETAIL_TITLE = "common_conversations"
        private const val VEHICLE_FRAGMENT_TITLE = "myunit_vehicles_landing_vehicle_many"
        private const val GROUP_FRAGMENT_TITLE = "community_discover_groups"
        private const val VISITOR_FRAGMENT_TITLE = "common_visitor"
        private const val PARCEL_FRAGMENT_TITLE = "common_parcel"
        private const val JOINED_GROUP_TITLE = "common_my_groups"
        private const val CONVERSATION_TITLE = "community_conversation"
    }

    /**
     * Maps data.type to a tagged Intent. Branches that need server content call fetchData and
     * return a plain Intent() when it yields null, so the message is then shown unchanged.
     */
    private fun resolve(data: MessageData, context: Context): Intent {
        // The match is exact and case-sensitive. Several labels can share one branch, and any
        // unlisted type goes to the final else.
        return when (data.type) {
            "remove_member",
            "admin_reject_member",
            "update_rent_date",
            "open_myunit_member" -> {
                MyFlatMembersLandingActivity.startIntent(context, data.targetId)
                    .apply {
                        action = OPEN_ACTIVITY
                    }
            }
            "my_unit_member_admin_message" -> {
                // This variant also passes subTargetId and asks the members screen to open on its
                // pending-approval section.
                MyFlatMembersLandingActivity.startIntent(context, data.targetId, data.subTargetId)
                    .apply {
                        putExtra(
                            "target_fragment",
                            MyFlatMembersLandingActivity.FragmentType.PENDING_APPROVAL
                        )
                        action = OPEN_ACTIVITY
                    }
            }
            "open_paynow" -> {
                // The Bundle is empty; only the destination id R.id.navigation_my_unit selects
                // where MainActivity lands.
                val arguments = Bundle()
                MainActivity.startIntent(context, NavData(R.id.navigation_my_unit, arguments)).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "open_home" -> {
                MainActivity.startIntent(context, NavData(R.id.navigation_home, null)).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "album_new_upload",
            "album_new_upload_2021" -> {
                val jsonData = fetchData(data)
                    ?: return Intent()
                // JsonObject.getAsJsonArray returns null for a missing key, and the empty array
                // sends that case to the body-only fallback below.
                val conversations =
                    jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    // Only the first conversation is used. Gson returns null when that element is
                    // JSON null, which yields a plain Intent().
                    val post = JsonUtils.gsonAdapter
                        .fromJson<GalleryV2Post>(
                            conversations[0],
                            object : TypeToken<GalleryV2Post>() {}.type
                        )
                        ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("extra_bundle_post", post)
                        putBoolean(
                            "extra_bundle_is_moderator", jsonData.getBoolean("isForumModerator")
                        )
                    }
                    // The empty title survives ShowFragmentData, because it falls back to the
                    // apartment name only when the extra is missing, not when it is blank.
                    getFragmentIntent("", ShowFragmentActivity.FragmentType.PHOTO_ALBUM_DETAIL, bundle)
                } else {
                    // Overwrites data.body from the server's message_body field through
                    // JsonUtils.getString, which receives the old body as its second argument. The
                    // Intent() that follows then shows the message with that text.
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "forum_new_reply_tagged_users",
            "forum_new_reply" -> {
                val jsonData = fetchData(data)
                    ?: return Intent()
                val conversations = jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    val post = JsonUtils.gsonAdapter.fromJson<ForumTopicPost>(
                        conversations[0],
                        object : TypeToken<ForumTopicPost>() {}.type
                    ) ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("topic_information", post)
                        putInt("topic_type", ForumCommentsFragment.FORUM_TYPE)
                        // Reply notifications set should_scroll_to_bottom; the new-post branches
                        // for forums and groups further down leave it out.
                        putBoolean("should_scroll_to_bottom", true)
                    }
                    getFragmentIntent(localizationDB.getString(CONVERSATION_TITLE),
                        ShowFragmentActivity.FragmentType.FORUM_COMMENTS,
                        bundle)
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "group_member_added" -> {
                //group member added
                getFragmentIntent(
                    localizationDB.getString(JOINED_GROUP_TITLE),
                    ShowFragmentActivity.FragmentType.MY_GROUPS, null
                )
            }
            "group_request_approve" -> {
                val arguments = Bundle()
                with(arguments) {
                    putString("forum_type", "group")
                    putLong("group_id", data.targetId)
                }
                // The safe cast yields null when extra is missing, is not an object, or its "name"
                // is not a primitive.
                val groupName = data.extra?.asJsonObject?.get("name") as? JsonPrimitive
                arguments.putString("group_name", groupName?.asString)
                // For a group named Runners this gives "Runners " followed by the localized
                // common_conversations text.
                val title = "${groupName?.asString} ${localizationDB.getString(GROUP_DETAIL_TITLE)}"
                getFragmentIntent(
                    title,
                    ShowFragmentActivity.FragmentType.CONVERSATIONS,
                    arguments
                )
            }
            "poll_new_create",
            "anonymous_poll_voted",
            "poll_voted",
            "poll_close" -> {
                val jsonData = fetchData(data) ?: return Intent()
                val conversations =
                    jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    val pollPost = JsonUtils.gsonAdapter
                        .fromJson<PollPost>(
                            conversations[0],
                            object : TypeToken<PollPost>() {}.type
                        ) ?: return Intent()
                    val arguments = Bundle().apply {
                        putParcelable("poll_data", pollPost)
                    }
                    getFragmentIntent(
                        localizationDB.getString(POLL_FRAGMENT_TITLE),
                        ShowFragmentActivity.FragmentType.POLL, arguments
                    )
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "group_new_reply_tagged_users",
            "group_new_reply" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                val conversations =
                    jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    val post = JsonUtils.gsonAdapter
                        .fromJson<GroupTopicPost>(
                            conversations[0],
                            object : TypeToken<GroupTopicPost>() {}.type
                        ) ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("topic_information", post)
                        putInt("topic_type", ForumCommentsFragment.GROUP_TYPE)
                        putBoolean("should_scroll_to_bottom", true)
                    }
                    getFragmentIntent(localizationDB.getString(CONVERSATION_TITLE),
                        ShowFragmentActivity.FragmentType.FORUM_COMMENTS, bundle)
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "photo_like_2021",
            "forum_new_gallery_2021" -> {
                val jsonData = fetchData(data) ?: return Intent()
                val conversations = jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    val post = JsonUtils.gsonAdapter.fromJson<GalleryV2Post>(
                        conversations[0],
                        object : TypeToken<GalleryV2Post>() {}.type
                    ) ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("extra_bundle_post", post)
                        putBoolean(
                            "extra_bundle_is_moderator",
                            jsonData.getBoolean("isForumModerator")
                        )
                    }
                    getFragmentIntent(
                        "", ShowFragmentActivity.FragmentType.PHOTO_ALBUM_DETAIL, bundle
                    )
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }

            "support_ticket_reply",
            "open_adda_support_ticket" -> {
                // The ticket id travels as a string extra, taken from the numeric targetId.
                Intent(context, HelpTicketDescriptionActivity::class.java).apply {
                    putExtra("helpId", data.targetId.toString())
                    action = OPEN_ACTIVITY
                }
            }
            "alert_visitor_check_in",
            "alert_adda_app_to_app_no_answer",
            "alert_adda_app_to_app_denied" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()

                val visitors = jsonData.getAsJsonArray("visitor") ?: JsonArray()
                if (visitors.size() > 0) {
                    val visitor = JsonUtils.gsonAdapter
                        .fromJson<Visitor>(
                            visitors[0],
                            object : TypeToken<Visitor>() {}.type
                        ) ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("visitor", visitor)
                    }
                    getFragmentIntent(
                        localizationDB.getString(VISITOR_FRAGMENT_TITLE),
                        ShowFragmentActivity.FragmentType.VISITOR, bundle
                    )
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "alert_staff_check_in",
            "ADDA_NOTIFICATION_SECTION_ALERT_STAFF_CHECK_IN",
            "alert_staff_check_out",
            "ADDA_NOTIFICATION_SECTION_ALERT_STAFF_CHECK_OUT" -> {
                Intent(context, StaffDetailsActivity::class.java).apply {
                    putExtra(
                        "staff_id",
                        data.targetId.toString()
                    )
                    action = OPEN_ACTIVITY
                }
            }
            "document_upload" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                // If "file" or its "s3url" key is missing, the asString calls throw, and
                // resolveData falls back to showing the message.
                val file = jsonData.getAsJsonObject("file")
                val fileUrl = file["s3url"].asString
                // An empty URL gives no download screen; only the body is refreshed.
                if (!fileUrl.isNullOrEmpty()) {
                    Intent(context, DownloadFileActivity::class.java).apply {
                        putExtra("fileurl", fileUrl)
                        putExtra("file_id", data.targetId.toString())
                        putExtra("filename", file["name"].asString)
                        action = OPEN_ACTIVITY
                    }
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "send_invoices_email",
            "send_invoices_sms",
            "send_invoices_reminder" -> {
                ShowInvoiceReceiptActivity.getStartIntent(
                    context,
                    ShowInvoiceReceiptActivity.TYPE_BILL,
                    data.targetId.toString()
                ).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "helpdesk_new_ticket",
            "helpdesk_update_ticket" -> {
                Intent(context, TicketDescriptionActivity::class.java).apply {
                    putExtra("complaintId", data.targetId.toString())
                    action = OPEN_ACTIVITY
                }
            }
            "open_vehicles" -> {
                val flatId = data.targetId.toString()
                val arguments = Bundle()
                arguments.putString("arg_flat_id", flatId)
                getFragmentIntent(
                    localizationDB.getString(VEHICLE_FRAGMENT_TITLE),
                    ShowFragmentActivity.FragmentType.VEHICLES, arguments
                )
            }
            "send_receipts_email",
            "send_receipts_sms" -> {
                ShowInvoiceReceiptActivity.getStartIntent(
                    context,
                    ShowInvoiceReceiptActivity.TYPE_RECEIPT,
                    data.targetId.toString()
                ).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "alert_panic_button_pressed",
            "alert_panic_button_pressed_neighbour" -> {
                // Adds FLAG_ACTIVITY_NEW_TASK on top of whatever PanicAlertActivity.newIntent
                // sets.
                PanicAlertActivity.newIntent(context, data).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = OPEN_ACTIVITY
                }
            }
            "parcel_out",
            "parcel_in" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()

                // A dedicated Gson that registers ZonedDateTimeTypeAdapter, so the ZonedDateTime
                // fields of Parcel are read through it.
                val gson = GsonBuilder()
                    .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter())
                    .create()

                // A missing "parcel" object makes Gson return null, which leads to the
                // plain-Intent fallback.
                val parcel = gson
                    .fromJson<Parcel>(
                        jsonData.getAsJsonObject("parcel"),
                        object : TypeToken<Parcel>() {}.type
                    ) ?: return Intent()
                getFragmentIntent(
                    localizationDB.getString(PARCEL_FRAGMENT_TITLE),
                    ShowFragmentActivity.FragmentType.PARCEL, ParcelDetailFragment.getBundle(parcel)
                )
            }
            "marketing_blast_v2" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                // The parse result is not null-checked, so a missing "marketing_details" puts a
                // null Parcelable into the Bundle.
                val marketingNotice =
                    JsonUtils.gsonAdapter.fromJson<MarketingNotificationData>(
                        jsonData.get("marketing_details"),
                        object : TypeToken<MarketingNotificationData>() {}.type
                    )
                val arguments = Bundle().apply {
                    putParcelable("data", marketingNotice)
                }
                // The only path producing OPEN_DIALOG. Its empty title likewise stays empty in
                // ShowDialogData.
                getDialogIntent("", "marketing", arguments)
            }
            "activity_new" -> {
                Intent(context, EventActivity::class.java).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "notice_new_publish" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                // All four notice fields are required; any that is missing throws inside apply and
                // ends in the catch of resolveData.
                val addaNotice = AddaNotice().apply {
                    val notice = jsonData.getAsJsonObject("notice")
                    noticeId = notice["id"].asInt
                    noticeTopic = notice["brief"].asString
                    noticeDescription = notice["description_full"].asString
                    shareContent = notice["share_content"].asString
                }
                ShowNoticeActivity.intent(context, addaNotice).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "discover_history_service_detail" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                // ServiceOrder is built from the "history_service_detail" object and handed to the
                // details screen as the "service_order" extra.
                val rootNode = jsonData.getAsJsonObject("history_service_detail")
                val serviceOrder = JsonUtils.gsonAdapter.fromJson<ServiceOrder>(
                    rootNode,
                    object : TypeToken<ServiceOrder>() {}.type
                )
                Intent(context, ServiceOrderDetailsActivity::class.java).apply {
                    putExtra("service_order", serviceOrder)
                    action = OPEN_ACTIVITY
                }
            }
            "classified_new_create" -> {
                ClassifiedItemDetailActivity.startIntent(context, data.targetId).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "group_new_create" -> {
                getFragmentIntent(
                    localizationDB.getString(GROUP_FRAGMENT_TITLE),
                    ShowFragmentActivity.FragmentType.DISCOVER_GROUP, null
                )
            }
            "open_offers",
            "open_survey",
            "adda_notification_vaccine_tracker" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                // A missing "link" field throws on asString and falls back to showing the message;
                // the two boolean arguments are passed to WebViewActivity.startIntent as is.
                WebViewActivity.startIntent(
                    context, Uri.parse(jsonData["link"].asString),
                    false,
                    true
                ).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "direct_message" -> {
                // Uses an empty name when extra is absent or not an object. If it is an object
                // without "name", asString throws and the message is shown instead.
                val name = data.extra?.takeIf { it.isJsonObject }?.let { it.asJsonObject.get("name").asString } ?: ""
                DirectMessagingActivity.intent(data.targetId.toString(), name, context).apply {
                    action = OPEN_ACTIVITY
                }
            }
            "open_in_webview" -> {
                // A missing or non-object extra returns a plain Intent(), so the message is shown
                // rather than a blank web view.
                val url = data.extra?.takeIf { it.isJsonObject }?.let { it.asJsonObject.get("url").asString } ?: return Intent()
                WebViewActivity.startIntent(context, Uri.parse(url), false, true).apply {
                    // Replaces whatever data URI startIntent put on the intent with the targetId
                    // written as a URI.
                    this.data = Uri.parse(data.targetId.toString())
                    action = OPEN_ACTIVITY
                }
            }
            "group_new_post",
            "group_like",
            "group_new_post_tagged_user" -> {
                // Same flow as the group reply branch, but without should_scroll_to_bottom.
                val jsonData =
                    fetchData(data) ?: return Intent()
                val conversations = jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    val post = JsonUtils.gsonAdapter.fromJson<GroupTopicPost>(
                        conversations[0],
                        object : TypeToken<GroupTopicPost>() {}.type
                    ) ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("topic_information", post)
                        putInt("topic_type", ForumCommentsFragment.GROUP_TYPE)
                    }
                    getFragmentIntent(
                        localizationDB.getString(CONVERSATION_TITLE),
                        ShowFragmentActivity.FragmentType.FORUM_COMMENTS, bundle
                    )
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "convo_reply_like",
            "forum_like",
            "forum_post_approved",
            "forum_new_post_tagged_user",
            "forum_new_post" -> {
                val jsonData =
                    fetchData(data) ?: return Intent()
                val conversations = jsonData.getAsJsonArray("conversations") ?: JsonArray()
                if (conversations.size() > 0) {
                    val post = JsonUtils.gsonAdapter.fromJson<ForumTopicPost>(
                        conversations[0],
                        object : TypeToken<ForumTopicPost>() {}.type
                    ) ?: return Intent()
                    val bundle = Bundle().apply {
                        putParcelable("topic_information", post)
                        putInt("topic_type", ForumCommentsFragment.FORUM_TYPE)
                    }
                    getFragmentIntent(
                        localizationDB.getString(CONVERSATION_TITLE),
                        ShowFragmentActivity.FragmentType.FORUM_COMMENTS,
                        bundle
                    )
                } else {
                    data.body = jsonData.getString("message_body", data.body)
                    Intent()
                }
            }
            "facility_booking_confirm",
            "facility_booking_cancel" -> {
                Intent(context, FacilitiesActivity::class.java)
                    .apply {
                        putExtra("selected_tab", "booking_history")
                        action = OPEN_ACTIVITY
                    }
            }
            "group_join" -> {
                // No server call is made. An empty body is replaced with localized text, and the
                // plain Intent() then shows the message with it.
                if (data.body.isEmpty()) {
                    data.body = localizationDB.getString("common_please_login_web_portal_to_give_permision")
                }
                Intent()
            }
            "discover_service_history" -> {
                Intent(context, OrderHistoryActivity::class.java)
                    .apply {
                        action = OPEN_ACTIVITY
                    }
            }
            else -> {
                // Unknown types still ask the server, but only to refresh the body before the
                // message is shown.
                val jsonData =
                    fetchData(data) ?: return Intent()
                data.body = jsonData.getString("message_body", data.body)
                Intent()
            }
        }
    }

    /**
     * Blocks the calling thread until the service answers. That is always the executor thread,
     * because resolve is only called from the task in resolveData.
     */
    private fun fetchData(messageData: MessageData): JsonObject? {
        // Posts true before the request; resolveData posts false afterwards whether or not this
        // succeeds.
        isLoading.postValue(true)
        // The request body names the notification by type, id, targetId and subTargetId.
        val json = JsonObject().apply {
            addProperty("action", messageData.type)
            addProperty("notification_id", messageData.id)
            addProperty("target_id", messageData.targetId)
            addProperty("subtarget_id", messageData.subTargetId)
        }
        // blockingGet returns the response or throws; the result must be a JsonObject or the cast
        // throws.
        return try {
            ApartmentAddaApp.getInstance().networkComponent.notificationService
                .getNotificationContent(json).blockingGet() as JsonObject
        } catch (e: RuntimeException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Looks the id up among Utilities.fetchUserFlats and returns that flat's name, or an empty
     * string when no flat matches.
     */
    private fun getFlatName(flatId: String): String {
        val flat = Utilities.fetchUserFlats().find { it.id == flatId }
        return flat?.name ?: ""
    }

    /**
     * Builds a tag-only Intent with action OPEN_FRAGMENT. The fragment type goes in as a
     * Serializable extra, since ShowFragmentData reads it back with getSerializableExtra.
     */
    private fun getFragmentIntent(
        title: String,
        target: ShowFragmentActivity.FragmentType,
        bundle: Bundle?
    ): Intent {
        return Intent(OPEN_FRAGMENT).apply {
            putExtra(TITLE, title)
            putExtra(TARGET, target)
            putExtra(ARGUMENTS, bundle)
        }
    }

    /**
     * Same layout as getFragmentIntent, but the target is a plain string and the action is
     * OPEN_DIALOG.
     */
    private fun getDialogIntent(
        title: String,
        target: String,
        bundle: Bundle?
    ): Intent {
        return Intent(OPEN_DIALOG).apply {
            putExtra(TITLE, title)
            putExtra(TARGET, target)
            putExtra(ARGUMENTS, bundle)
        }
    }

    /**
     * Fragment request unpacked from an OPEN_FRAGMENT intent, posted through fragmentToShow.
     */
    data class ShowFragmentData(
        val title: String?,
        val fragmentType: ShowFragmentActivity.FragmentType,
        val bundle: Bundle?
    ) {
        /**
         * The title falls back to UserDataHelper.addaName only when the TITLE extra is absent. The
         * cast throws if TARGET is missing, so this should only be used on intents built by
         * getFragmentIntent.
         */
        constructor(intent: Intent) : this(
            intent.getStringExtra(TITLE) ?: UserDataHelper.addaName,
            intent.getSerializableExtra(TARGET) as ShowFragmentActivity.FragmentType,
            intent.getBundleExtra(ARGUMENTS)
        )
    }

    /**
     * Dialog request unpacked from an OPEN_DIALOG intent. Here a missing target becomes null
     * instead of throwing.
     */
    data class ShowDialogData(
        val title: String?,
        val target: String?,
        val bundle: Bundle?
    ) {
        /**
         * Applies the same title fallback as ShowFragmentData; the "marketing" intent always
         * carries a title, so its empty title is kept.
         */
        constructor(intent: Intent) : this(
            intent.getStringExtra(TITLE) ?: UserDataHelper.addaName,
            intent.getStringExtra(TARGET),
            intent.getBundleExtra(ARGUMENTS)
        )
    }
}
