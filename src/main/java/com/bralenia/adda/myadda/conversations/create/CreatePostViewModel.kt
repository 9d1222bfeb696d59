/*
 * Runs the screen for writing a community conversation post. It works in one of three modes,
 * chosen in init from the saved-state arguments: editing an existing post, posting into a given
 * group, or creating a new post with a chosen audience. Init fills the LiveData the screen
 * observes (title, body, attachments, audience filter, tagged neighbours) and, depending on the
 * mode, loads the stored body text or the group list from the network. On submit, processPost
 * either queues an update of the edited post or runs a classified check that leads to the
 * classified screen or a queued forum or group post. Each of the three posting routines ends by
 * posting a completion event.
 */
package com.bralenia.adda.myadda.conversations.create

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ADDAController
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.PostClassifiedMainActivity
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.user.UserData
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo
import com.bralenia.adda.myadda.pojos.ForumPostFilters
import com.bralenia.adda.myadda.pojos.ForumTopicPost
import com.bralenia.adda.myadda.pojos.GroupTopicPost
import com.bralenia.adda.myadda.pojos.TopicPost
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.ImageInformation
import com.bralenia.adda.tasks.ADDAPostSyncService
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.functions.BiConsumer
import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getString

class CreatePostViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * A non-null post here puts the whole view model in edit mode (see isTopicPost); it takes
     * priority over groupId when init picks a mode.
     */
    private val mTopicPost: TopicPost? = state.get("com.bralenia.adda.post")
    /**
     * Non-empty groupId means group-post mode; it is parsed with toInt where used, so it must hold
     * digits. In edit mode for a group post it is overwritten from the post itself.
     */
    var groupId: String? = state.get("com.bralenia.adda.gid")
    var groupName: String? = state.get("com.bralenia.adda.gname")
    /**
     * Shared text and images handed in for a brand-new post; they are only read when neither an
     * edited post nor a group is given.
     */
    var dataMessage: String? = state.get("com.bralenia.adda.data.message")
    var dataImages: ArrayList<FileInfo>? = state.get("com.bralenia.adda.data.image")

    /**
     * Attachments shown on screen and later sent with the post; filled from the edited post's
     * files or from shared images, and handed by reference to the posting routines.
     */
    val docsToDisplay = ArrayList<FileInfo>()
    /**
     * Audience choices for a new post, built by fetchGroups: All Members first, the owner entry
     * next for owners, then one entry per group from the server.
     */
    private val forumPostFilters = ArrayList<ForumPostFilters>()
    private val isApiInProgressLiveData = MutableLiveData<Boolean>()
    private val discussionTextLiveData = MutableLiveData<String>()

    private val selectedFilterLiveData = MutableLiveData<ForumPostFilters>()

    val user: LiveData<UserData> = RepositoryFactory.userDataRepository.user

    /**
     * Replacing this list's value is how tagged neighbours change;
     * resetAlreadySelectedNeighboursIfAny clears the current instance in place and sets it again
     * so observers are notified.
     */
    private val selectedNeighboursListLiveData = MutableLiveData<ArrayList<NeighbourInfo>>()
    private val topicPostLiveData = MutableLiveData<TopicPost>()
    /**
     * Observed by the screen to know a post was handed off; a fresh DataLessEvent is posted each
     * time.
     */
    private val processCompletedLiveData = MutableLiveData<DataLessEvent>()

    private val titleLiveData = MutableLiveData<String>()
    /**
     * True lets the user pick an audience; edit and group modes set it false, and a successful
     * group fetch sets it true.
     */
    private val selectVisibilityStateLiveData = MutableLiveData<Boolean>()
    private val isToShowAttachmentViewLiveData = MutableLiveData<Boolean>()

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Set by setSelectedFilter: true whenever the filter was set in group or edit mode, where the
     * audience is fixed.
     */
    private val disableSelectVisibilityViewLiveData = MutableLiveData<Boolean>()

    val forumPostFilterList: List<ForumPostFilters>
        get() = forumPostFilters

    val selectVisibilityDisableView: LiveData<Boolean>
        get() = disableSelectVisibilityViewLiveData

    val isApiInProgress: LiveData<Boolean>
        get() = isApiInProgressLiveData

    val discussionText: LiveData<String>
        get() = discussionTextLiveData

    val selectedFilter: LiveData<ForumPostFilters>
        get() = selectedFilterLiveData

    val selectedNeighbourList: LiveData<ArrayList<NeighbourInfo>>
        get() = selectedNeighboursListLiveData

    val topicPost: LiveData<TopicPost>
        get() = topicPostLiveData

    val title: LiveData<String>
        get() = titleLiveData

    val selectVisibilityState: LiveData<Boolean>
        get() = selectVisibilityStateLiveData

    val isToShowAttachmentView: LiveData<Boolean>
        get() = isToShowAttachmentViewLiveData

    val isPostProcessCompleted: LiveData<DataLessEvent>
        get() = processCompletedLiveData

    /**
     * Mode is decided once here: edit if a post was passed, else group if groupId is non-empty,
     * else new post.
     */
    init {
        if (isTopicPost) {
            mTopicPost?.let { topicPost ->
                topicPostLiveData.value = topicPost
                titleLiveData.value = localizationDB.getString("community_edit_post")
                selectVisibilityStateLiveData.value = false
                setDocsToDisplay(topicPost)
                // The filter is set before the tagged neighbours are restored, because
                // setSelectedFilter clears any tagged neighbours; the reverse order would wipe the
                // restored tags.
                setVisibilityFilterForPost(topicPost)
                fetchDiscussionText(topicPost.discussionId)

                val selectedNeighbour = topicPost.taggedNeighboursList
                if (selectedNeighbour != null && !selectedNeighbour.isEmpty()) {
                    setSelectedNeighbourList(selectedNeighbour)
                }
            }
        } else {
            if (isGroupPost) {
                titleLiveData.value = "${localizationDB.getString("community_post_to")} $groupName"
                selectVisibilityStateLiveData.value = false
                setVisibilityFilterForGroup()
            } else {
                titleLiveData.value = localizationDB.getString("community_create_post")
                fetchGroups()

                // Local copies let the smart casts below work on the mutable properties. Shared
                // text wins: if both text and images were passed, the images are ignored.
                val dataMessage = this.dataMessage
                val dataImages = this.dataImages
                if (dataMessage != null) {
                    discussionTextLiveData.value = dataMessage
                } else if (dataImages != null && dataImages.isNotEmpty()) {
                    docsToDisplay.addAll(dataImages)
                    showAttachmentView()
                }
            }
        }
    }

    /**
     * Shows the attachment area only while docsToDisplay has entries; call it after changing that
     * list.
     */
    fun showAttachmentView() {
        isToShowAttachmentViewLiveData.value = docsToDisplay.isNotEmpty()
    }

    /**
     * Builds the fixed filter for group mode from groupId and groupName; with groupId "12" and
     * name "Sports" the filter becomes id 12 with that label.
     */
    private fun setVisibilityFilterForGroup() {
        val filter: ForumPostFilters? = this.groupId?.let {
            ForumPostFilters(it.toInt(), groupName)
        }
        filter?.let { setSelectedFilter(it) }
    }

    /**
     * Restores the audience of an edited post: forum posts map to the owner filter (id 1) or All
     * Members (id 0), and group posts to their own group id, which also refills groupId and
     * groupName.
     */
    private fun setVisibilityFilterForPost(topicPost: TopicPost) {
        if (topicPost is ForumTopicPost) {
            if (topicPost.isOnlyForOwner) {
                setSelectedFilter(ForumPostFilters(1, LabelsHelper.ownerLabel))
            } else {
                setSelectedFilter(ForumPostFilters(0, "All Members"))
            }
        } else if (topicPost is GroupTopicPost) {
            this.groupId = topicPost.groupId.toString()
            this.groupName = topicPost.groupName
            setSelectedFilter(ForumPostFilters(topicPost.groupId.toInt(), groupName))
        }
    }

    /**
     * Wraps each file of the edited post as a FileInfo so existing attachments appear alongside
     * any new ones.
     */
    private fun setDocsToDisplay(topicPost: TopicPost) {
        val files = topicPost.files
        for (forumFile in files) {
            docsToDisplay.add(FileInfo(forumFile))
        }

        showAttachmentView()
    }

    fun setSelectedNeighbourList(neighbourList: ArrayList<NeighbourInfo>) {
        selectedNeighboursListLiveData.value = neighbourList
    }

    /**
     * Compares with the current value using ==, so selecting an equal filter again changes nothing
     * and keeps the tagged neighbours.
     */
    fun setSelectedFilter(filter: ForumPostFilters) {
        if (selectedFilterLiveData.value == filter) return
        selectedFilterLiveData.value = filter
        disableSelectVisibilityViewLiveData.value = isGroupPost || isTopicPost
        // Tagged neighbours are cleared on every real audience change.
        resetAlreadySelectedNeighboursIfAny()
    }

    private fun resetAlreadySelectedNeighboursIfAny() {
        // Returns early when no neighbour list was ever set.
        val neighbourInfoList: MutableList<NeighbourInfo> = selectedNeighboursListLiveData.value ?: return

        if (neighbourInfoList.isNotEmpty()) {
            neighbourInfoList.clear()
            // The cast relies on the stored value being the ArrayList itself; the same cleared
            // instance is set again only to trigger observers.
            setSelectedNeighbourList(neighbourInfoList as ArrayList<NeighbourInfo>)
        }
    }

    /**
     * Loads the full body of the edited post by its discussion id and posts it to discussionText;
     * errors are only logged and non-object responses are ignored.
     */
    private fun fetchDiscussionText(discussionId: Long) {
        val jsonObject = JsonObject().apply {
            addProperty("discussion_id", discussionId)
        }
        ApartmentAddaApp.getInstance()
                .networkComponent
                .myAddaService
                .getDiscussionText(jsonObject.toString())
                .doOnSubscribe { isApiInProgressLiveData.postValue(true) }
                .doFinally { isApiInProgressLiveData.postValue(false) }
                .subscribe(BiConsumer { response, throwable ->
                    if (throwable != null) {
                        Timber.e(throwable)
                        return@BiConsumer
                    }

                    if (!response.isJsonObject) return@BiConsumer
                    val dataObject = response.asJsonObject
                    val discussionData = dataObject.getString("discussion_data")
                    discussionTextLiveData.postValue(discussionData)
                })
    }

    /**
     * Only new-post mode offers an audience choice, so edit and group modes return without
     * building the list.
     */
    private fun fetchGroups() {
        if (isTopicPost || isGroupPost) {
            return
        }

        // Both entries are inserted at index 0, so for an owner the list ends up as All Members
        // then the owner entry, e.g. [All Members(0), owner(1)], before any groups are appended.
        if (PreferenceHelper.getInstance().getInt("is_owner") == 1) {
            forumPostFilters.add(0, ForumPostFilters(1, LabelsHelper.ownerLabel))
        }

        forumPostFilters.add(0, ForumPostFilters(0, "All Members"))
        ApartmentAddaApp.getInstance()
                .networkComponent
                .myAddaService
                .getGroups("")
                .doOnSubscribe { isApiInProgressLiveData.postValue(true) }
                .doFinally { isApiInProgressLiveData.postValue(false) }
                .subscribe(BiConsumer { response: JsonElement?, throwable: Throwable? ->
                    if (throwable != null) {
                        Timber.e(throwable)
                        return@BiConsumer
                    }

                    if (!response!!.isJsonObject) return@BiConsumer
                    val groupsArray: JsonArray = response.asJsonObject["groups"].asJsonArray
                    // Each server group becomes one filter entry keyed by its group_id and labeled
                    // by group_name, appended after the fixed entries.
                    for (groupElement in groupsArray) {
                        val groupObject = groupElement.asJsonObject
                        val groupId = groupObject.getInt("group_id")
                        val groupName = groupObject.getString("group_name")
                        val createPostFilterItem = ForumPostFilters(groupId, groupName)
                        forumPostFilters.add(createPostFilterItem)
                    }

                    // By this point the list holds at least the All Members entry, so reaching
                    // this check turns the audience picker on.
                    if (forumPostFilters.isNotEmpty()) {
                        selectVisibilityStateLiveData.postValue(true)
                    }
                })
    }

    /**
     * True only when groupId is non-null and non-empty.
     */
    private val isGroupPost: Boolean
        get() = !(groupId == null || groupId!!.isEmpty())

    private val isTopicPost: Boolean
        get() = mTopicPost != null

    /**
     * Sends the title and description to the classified check and routes the post from the result.
     * A network error falls back to a normal post; a response that parses to null posts nothing.
     */
    private fun checkForClassified(topic: String, description: String) {

        val jsonObject = JsonObject()
        // Resolves the target id: a non-empty groupId wins, else the selected filter's id, else
        // -1. For example, no group with All Members selected gives 0, and groupId "12" gives 12.
        val groupId: Int = this.groupId?.takeIf { it.isNotEmpty() }?.toInt() ?: selectedFilterLiveData.value?.id ?: -1
        jsonObject.addProperty("title", topic)
        jsonObject.addProperty("description", description)

        ApartmentAddaApp.getInstance()
                .networkComponent
                .buzzarService
                .checkIsClassified(jsonObject.toString())
                .subscribe({ baseResponse: JsonObject ->
                    val classifiedData: ClassifiedData? = JsonUtils.gsonAdapter
                            .fromJson(baseResponse, object : TypeToken<ClassifiedData?>() {}.type)
                    if (classifiedData == null) return@subscribe
                    // A classified result carries the sale-or-rent kind, category and first
                    // contact details on to the classified posting screen.
                    if (classifiedData.is_classified) {
                        postNewClassified(topic, description, classifiedData.productSellRent, classifiedData.category, classifiedData.firstPhone, classifiedData.firstEmail, groupId, docsToDisplay, this.groupId)
                    } else {
                        postNewTopic(topic, description, groupId, docsToDisplay, this.groupId)
                    }
                }) { e: Throwable ->
                    postNewTopic(topic, description, groupId, docsToDisplay, this.groupId)
                    Timber.e(e)
                }
    }

    /**
     * Builds the product details and the same forum_info payload as a normal post, then starts the
     * classified screen with them instead of syncing directly.
     */
    private fun postNewClassified(topic: String, description: String, productSellRent: String?,
                                  productObject: String?, phone: String?, email: String?,
                                  groupId: Int, docsToDisplay: ArrayList<FileInfo>, gid: String?) {
        val buzzarProductDetails = BuzzarProductDetails().apply {
            productBrief = topic
            productDescription = description
            setProductSellRent(productSellRent)
            setProductObject(productObject)
            setProductOwnerPhoneNumber(phone)
            setProductOwnerEmail(email)
        }

        val forumInfo = JsonObject().apply {
            // The current time in milliseconds serves as local_id, so each build of the payload
            // gets its own value.
            addProperty("local_id", System.currentTimeMillis())
            addProperty("topic", topic)
            addProperty("message", description)
            addProperty("fileIds", 0)
            addProperty("filter", groupId)
            addProperty("timestamp", DateTimeUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss"))
        }

        val selectedNeighbourList: List<NeighbourInfo>? = selectedNeighboursListLiveData.value
        if (!selectedNeighbourList.isNullOrEmpty()) {
            val taggedNeighbours = JsonArray()
            for (neighbour in selectedNeighbourList) {
                taggedNeighbours.add(neighbour.neighbour_id)
            }

            forumInfo.add("tagged_neighbours", taggedNeighbours)
        }

        var createForum = UrlHelper.getInstance().createForum
        // The target id picks the endpoint: ids above 3 use the group URL, others the forum URL;
        // e.g. filter 0 or 1 goes to createForum and group 12 to createGroup.
        if (groupId > 3) {
            createForum = UrlHelper.getInstance().createGroup
        }

        val params = HashMap<String, String>(2)
        params["forum_info"] = forumInfo.toString()
        params["type"] = "create"

        val galleryImageList = ArrayList<ImageInformation>()
        for (fileInfo in docsToDisplay) {
            galleryImageList.add(ImageInformation(fileInfo))
        }

        // Attachments are converted to ImageInformation for the classified screen; the raw groupId
        // string travels with them.
        PostClassifiedMainActivity.start(ApartmentAddaApp.getInstance(), createForum, buzzarProductDetails, params, galleryImageList, gid, true)
        processCompletedLiveData.postValue(DataLessEvent())
    }

    /**
     * Builds the forum_info payload with optional tagged neighbour ids, attaches images when
     * present, and hands the request to ADDAController for syncing before logging an analytics
     * event.
     */
    private fun postNewTopic(topic: String, description: String, groupId: Int, docsToDisplay: ArrayList<FileInfo>, gid: String?) {
        val forumInfo = JsonObject().apply {
            addProperty("local_id", System.currentTimeMillis())
            addProperty("topic", topic)
            addProperty("message", description)
            addProperty("fileIds", 0)
            addProperty("filter", groupId)
            addProperty("timestamp", DateTimeUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss"))
        }

        // Declared outside the check so its size can choose the analytics event below even when no
        // neighbours were tagged.
        val taggedNeighbours = JsonArray()
        val selectedNeighbourList: List<NeighbourInfo>? = selectedNeighboursListLiveData.value
        if (!selectedNeighbourList.isNullOrEmpty()) {
            for (neighbour in selectedNeighbourList) {
                taggedNeighbours.add(neighbour.neighbour_id)
            }

            forumInfo.add("tagged_neighbours", taggedNeighbours)
        }

        var createForum = UrlHelper.getInstance().createForum
        if (groupId > 3) {
            createForum = UrlHelper.getInstance().createGroup
        }

        val params = HashMap<String, String>(2)
        params["forum_info"] = forumInfo.toString()
        params["type"] = "create"

        val addaRequest = ADDARequest(params, createForum, 1, "forum_info")
        // Images are added only when attachments exist, under the message field and the
        // conversation type.
        if (docsToDisplay.isNotEmpty()) {
            val galleryImageList = getGalleryImages(docsToDisplay)
            addaRequest.addImage(galleryImageList, "message", "conversation")
        }

        ADDAController.getInstance().performSyncing(addaRequest, ApartmentAddaApp.getInstance(), 1)
        // Event choice: any group post counts as group_post, otherwise a post with tags is
        // conversation_tag_post, otherwise new_conversation_created.
        if (gid != null) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("group_post")
        } else if (taggedNeighbours.size() > 0) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("conversation_tag_post")
        } else {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_conversation_created")
        }

        processCompletedLiveData.postValue(DataLessEvent())
    }

    /**
     * Copies each attachment's uri and name into a GalleryImage for the sync request.
     */
    private fun getGalleryImages(docsToDisplay: ArrayList<FileInfo>): ArrayList<GalleryImage> {
        val galleryImageList = ArrayList<GalleryImage>()
        for (fileInfo in docsToDisplay) {
            val galleryImage = GalleryImage(fileInfo.uri)
            galleryImage.name = fileInfo.name
            galleryImageList.add(galleryImage)
        }
        return galleryImageList
    }

    /**
     * Entry point for the submit action: edit mode updates the existing post and skips the
     * classified check; every other mode goes through checkForClassified.
     */
    fun processPost(topic: String, description: String) {
        if (isTopicPost) {
            mTopicPost?.let { updateTopic(topic, description, it) }
            return
        }

        checkForClassified(topic, description)
    }

    /**
     * Packs the edited post, its feed type, the new title and body, the current attachments and
     * any tagged neighbour ids into a bundle, and queues it on ADDAPostSyncService as an update.
     */
    private fun updateTopic(topic: String, topicDesc: String, topicPost: TopicPost) {
        val bundle = Bundle().apply {
            // The cast requires the TopicPost passed in to be Parcelable; any other kind would
            // throw ClassCastException here.
            putParcelable("conversation", topicPost as Parcelable)
            putInt("convo_type", topicPost.feedType)
            putString("topic_name", topic)
            putString("discussion_text", topicDesc)
            putParcelableArrayList("images", docsToDisplay)
        }

        val selectedNeighbourList: List<NeighbourInfo>? = selectedNeighboursListLiveData.value
        if (!selectedNeighbourList.isNullOrEmpty()) {
            val taggedNeighbours = JsonArray()
            for (neighbour in selectedNeighbourList) {
                taggedNeighbours.add(neighbour.neighbour_id)
            }
                    // Neighbour ids travel as a JSON array string, e.g. "[5,9]", rather than as a
                    // list.
                    bundle.putString("selected_neighbours_ids", taggedNeighbours.toString())
        }

        // Operation type 13 marks an update of an existing conversation
        val editIntent = Intent().apply {
            putExtra("type", ADDAPostSyncService.UPDATE_POST)
            putExtra("data", bundle)
        }

        ADDAPostSyncService.enqueueWork(ApartmentAddaApp.getInstance(), editIntent)
        processCompletedLiveData.postValue(DataLessEvent())
    }

    /**
     * Gson fills this from the classified-check response, so the property names must match the
     * response keys exactly.
     */
    private data class ClassifiedData(val is_classified: Boolean, val type: String,
                                      val category: String, val phone: JsonArray,
                                      val email: JsonArray) {

        /**
         * Only the exact type "Renting Out" maps to rent; any other value, including an unexpected
         * one, is treated as sell.
         */
        val productSellRent: String
            get() = if ("Renting Out" == type) { // Item For Rent.
                "rent" // Rent.
            } else { // Sale.
                "sell" // Sell.
            }

        /**
         * Takes only the first phone number; an empty array gives null, and the same rule applies
         * to firstEmail below.
         */
        val firstPhone: String?
            get() {
                return if (phone.size() > 0) {
                    phone[0].getString()
                } else {
                    null
                }
            }

        val firstEmail: String?
            get() {
                return if (email.size() > 0) {
                    email[0].getString()
                } else {
                    null
                }
            }
    }
}
