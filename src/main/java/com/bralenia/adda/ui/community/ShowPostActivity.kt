/*
 * Shows a single community post, which is a conversation topic, a poll or a photo album, looked up
 * on the server by action and target ids. Callers pass a FragmentType and the ids through start or
 * startIntent. setUp reads them back, sets a title for the type and calls loadData, which posts
 * the ids and picks a parser and a fragment by type. Each load method wraps the parsed post in a
 * Bundle and places its fragment in fl_container. Messages shown through the overridden
 * showErrorMessage appear as text inside that same container.
 */
package com.bralenia.adda.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.albums.GalleryImagesFragment
import com.bralenia.adda.myadda.albums.PhotoAlbumDetailFragment
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment
import com.bralenia.adda.myadda.pojos.ForumTopicPost
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.myadda.pojos.GroupTopicPost
import com.bralenia.adda.myadda.pojos.PollPost
import com.bralenia.adda.myadda.pojos.TopicPost
import com.bralenia.adda.myadda.poll.PollFragment
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bralenia.adda.utils.JsonUtils.getBoolean
import com.bralenia.adda.utils.JsonUtils.getString

class ShowPostActivity : BaseActivity() {

    companion object {

        /**
         * subTargetId defaults to -1 when the caller has no second id.
         */
        @JvmStatic
        fun start(
            context: Context,
            fragmentType: FragmentType,
            action: String,
            targetId: Long,
            subTargetId: Long = -1L
        ) {
            context.startActivity(
                startIntent(context, fragmentType, action, targetId, subTargetId)
            )
        }

        /**
         * Builds the same Intent as start without launching it.
         */
        @JvmStatic
        fun startIntent(
            context: Context,
            fragmentType: FragmentType,
            action: String,
            targetId: Long,
            subTargetId: Long = -1L
        ) = Intent(context, ShowPostActivity::class.java).apply {
            // FragmentType is an enum, so it travels as a Serializable and setUp reads it with
            // getSerializableExtra.
            putExtra("post_type", fragmentType)
            putExtra("extra_fragment_title", action)
            putExtra("extra_target_id", targetId)
            putExtra("extra_target_id2", subTargetId)
        }
    }

    /**
     * These must match the literal keys in startIntent.
     */
    private val EXTRA_POST_TYPE = "post_type"
    private val EXTRA_ACTION = "extra_fragment_title"
    private val EXTRA_TARGET_ID = "extra_target_id"
    private val EXTRA_SUB_TARGET_ID = "extra_target_id2"

    private val localizationDB = LocalizationDB.getInstance()

    override fun setUp(savedInstanceState: Bundle?) {
        setupToolbar()
        val action = intent.getStringExtra(EXTRA_ACTION)
        val targetId = intent.getLongExtra(EXTRA_TARGET_ID, 0L)
        // 0 only applies when the extra is missing entirely; intents from startIntent always carry
        // at least -1.
        val subTargetId = intent.getLongExtra(EXTRA_SUB_TARGET_ID, 0L)
        // A missing or foreign type ends setUp early, leaving only the toolbar and no request.
        val fragmentType = intent.getSerializableExtra(EXTRA_POST_TYPE) as? FragmentType ?: return
        title = when (fragmentType) {
            FragmentType.CONVERSATIONS -> localizationDB.getString("community_conversation")
            FragmentType.POLL -> localizationDB.getString("community_poll")
            // Albums get an empty title.
            FragmentType.ALBUM -> ""
        }
        loadData(action, targetId, fragmentType, subTargetId)
    }

    private fun loadData(
        action: String?,
        targetId: Long,
        fragmentType: FragmentType,
        subTargetId: Long
    ) {
        // For example action "a", target 10 and no sub-target give
        // {"action":"a","target_id":10,"subtarget_id":-1}.
        val request = JsonObject().apply {
            addProperty("action", action)
            addProperty("target_id", targetId)
            addProperty("subtarget_id", subTargetId)
        }
        addDisposable(
            ApartmentAddaApp.getInstance().networkComponent.userService
                .getContentFromId2020_ver1(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (throwable != null)
                        // A network failure goes here; a successful call whose response is not a
                        // success reaches showErrorMessage(response.message) instead.
                        showErrorMessage(throwable)
                    else if (response.isSuccess) {
                        // Data that is not a JSON object ends silently, with no fragment and no
                        // message.
                        if (!response.data.isJsonObject) return@subscribe
                        val data = response.data.asJsonObject
                        when (fragmentType) {
                            FragmentType.CONVERSATIONS -> {
                                val isForumModerator = data.get("isForumModerator").asBoolean
                                val topics = data.get("conversations").asJsonArray
                                // Only the first conversation is used; an empty list is shown as a
                                // no-access message.
                                if (topics.size() == 0) {
                                    showErrorMessage(localizationDB.getString("common_no_access"))
                                    return@subscribe
                                }
                                val topic = topics[0]
                                // "group" selects GroupTopicPost, and any other convo_type selects
                                // ForumTopicPost; both are TopicPost, which loadTopicPost accepts.
                                val topicPost = if (topic.asJsonObject.getString("convo_type") == "group"
                                )
                                    JsonUtils.gsonAdapter
                                        .fromJson<GroupTopicPost>(
                                            topic,
                                            object : TypeToken<GroupTopicPost>() {}.type
                                        )
                                else
                                    JsonUtils.gsonAdapter.fromJson<ForumTopicPost>(
                                        topic,
                                        object : TypeToken<ForumTopicPost>() {}.type
                                    )
                                // A null parse ends without a message.
                                if (topicPost == null)
                                    return@subscribe
                                loadTopicPost(topicPost, isForumModerator)
                            }
                            FragmentType.POLL -> {
                                val conversations = data.get("conversations").asJsonArray
                                // An empty array and a null parse both return before loadPoll,
                                // showing nothing.
                                val poll: PollPost = JsonUtils.gsonAdapter
                                    .fromJson(
                                        conversations.elementAtOrNull(0) ?: return@subscribe,
                                        object : TypeToken<PollPost>() {}.type
                                    ) ?: return@subscribe
                                loadPoll(poll)
                            }
                            FragmentType.ALBUM -> {
                                // A missing "conversations" key is treated as an empty array, so
                                // no album fragment is loaded.
                                val conversations = data.getAsJsonArray("conversations") ?: JsonArray()
                                if (conversations.size() > 0) {
                                    val album: GalleryV2Post? = JsonUtils.gsonAdapter.fromJson(
                                        conversations[0], object : TypeToken<GalleryV2Post>() {}.type
                                    )
                                    if (album == null) return@subscribe
                                    // The moderator flag is read through the JsonUtils getBoolean
                                    // extension here, unlike the direct asBoolean used for
                                    // conversations.
                                    loadPhotoAlbum(album, data.getBoolean("isForumModerator"))
                                }
                            }
                        }
                    } else {
                        showErrorMessage(response.message)
                    }
                }
        )
    }

    /**
     * PhotoAlbumDetailFragment reads the album and moderator flag from these bundle keys.
     */
    private fun loadPhotoAlbum(photoAlbum: GalleryV2Post, isModerator: Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("extra_bundle_post", photoAlbum)
        bundle.putBoolean("extra_bundle_is_moderator", isModerator)
        loadFragment(PhotoAlbumDetailFragment().apply { arguments = bundle }, R.id.fl_container)
    }

    private fun loadTopicPost(topicPost: TopicPost, isModerator: Boolean) {
        val bundle = Bundle().apply {
            putParcelable("topic_information", topicPost)
            putBoolean("is_moderator", isModerator)
            // The topic type comes from the runtime class: GroupTopicPost gives GROUP_TYPE, and
            // anything else gives FORUM_TYPE.
            putInt("topic_type", if (topicPost is GroupTopicPost) ForumCommentsFragment.GROUP_TYPE else ForumCommentsFragment.FORUM_TYPE)
            putBoolean("show_conversation_group", true)
        }
        loadFragment(ForumCommentsFragment().apply { arguments = bundle }, R.id.fl_container)
    }

    private fun loadPoll(poll: PollPost) {
        val bundle = Bundle().apply { putParcelable("poll_data", poll) }
        loadFragment(PollFragment().apply { arguments = bundle }, R.id.fl_container)
    }

    private fun loadGallery(galleryId: Long, galleryName: String) {
        title = galleryName
        val bundle = Bundle().apply {
            putInt("type", 1)
            putLong("gallery_id", galleryId)
            putString("gallery_name", galleryName)
        }
        loadFragment(GalleryImagesFragment().apply { arguments = bundle }, R.id.fl_container)
    }

    private fun setupToolbar() {
        // Toolbar and app bar are found by id in the layout from getLayoutRes; the app bar is made
        // visible before the up arrow is enabled.
        setSupportActionBar(findViewById<Toolbar>(com.bralenia.adda.R.id.toolbar))
        findViewById<AppBarLayout>(com.bralenia.adda.R.id.app_bar).visibility = View.VISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Appends a centred TextView to fl_container instead of using the base display, so every call
     * adds one more view there.
     */
    override fun showErrorMessage(message: CharSequence) {
        TextView(this).apply {
            setTextAppearance(android.R.style.TextAppearance_Medium)
            text = message
            gravity = Gravity.CENTER
        }.also { findViewById<FrameLayout>(com.bralenia.adda.R.id.fl_container).addView(it) }
    }

    /**
     * Separate from the same-named enum in ShowNoticeActivity; start and startIntent accept only
     * this one.
     */
    enum class FragmentType {
        CONVERSATIONS, POLL, ALBUM
    }

    override fun getLayoutRes() = com.bralenia.adda.R.layout.activity_fragment_show
}
