/*
 * Turns one gallery post, read from saved state, into LiveData for an album detail screen, and
 * sends like and delete requests for it. Construction fills every display value once from the
 * post. A like click flips the post in place, sends it to the server and, on success, republishes
 * the like state and broadcasts the updated post locally. Both network calls raise apiInProgress
 * while running and route failures to throwableMessage, and a successful delete emits an event
 * that carries no data.
 */
package com.bralenia.adda.myadda.albums

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myadda.pojos.ForumFile
import com.bralenia.adda.myadda.pojos.GalleryV2Post
import com.bralenia.adda.pojo.ImageInformation

class PhotoAlbumDetailViewModel(state: SavedStateHandle) : ViewModel() {
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * May be null, in which case populatePost sets nothing and both onLikeClick and deletePhotos
     * do nothing.
     */
    val post: GalleryV2Post? = state.get("extra_bundle_post")
    /**
     * Falls back to false when the key is absent from saved state.
     */
    val isModerator: Boolean = state["extra_bundle_is_moderator"] ?: false

    private val _ownerImageUrl = MutableLiveData<String>()
    val ownerImageUrl: LiveData<String> get() = _ownerImageUrl
    var ownerName = ""
        private set
    var albumId = 0L
        private set
    private val _isAlbumPhotos = MutableLiveData<Boolean>()
    val isAlbumPhotos: LiveData<Boolean> get() = _isAlbumPhotos
    var photosCount = 0
        private set
    var albumName = ""
        private set
    private val _ownerInfo = MutableLiveData<String>()
    val ownerInfo: LiveData<String> get() = _ownerInfo
    private val _description = MutableLiveData<String>()
    val description: LiveData<String> get() = _description
    private val _galleryFiles = MutableLiveData<List<ForumFile>>()
    val galleryFiles: LiveData<List<ForumFile>> get() = _galleryFiles
    private val _isToShowOptionMenu = MutableLiveData<Boolean>()
    val isToShowOptionMenu: LiveData<Boolean> get() = _isToShowOptionMenu
    private val _likesText = MutableLiveData<String>()
    val likesText: LiveData<String> get() = _likesText
    private val _isPostLiked = MutableLiveData<Boolean>()
    val isPostLiked: LiveData<Boolean> get() = _isPostLiked

    var postOwnerId = ""
        private set
    /**
     * Filled once during init with only the files whose type is "image", so its size can be lower
     * than photosCount, which counts every file.
     */
    val imagesList = ArrayList<ImageInformation>()

    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable> get() = _throwableMessage
    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean> get() = _apiInProgress
    private val _postDeleteSuccess = MutableLiveData<DataLessEvent>()
    val postDeleteSuccess: LiveData<DataLessEvent> get() = _postDeleteSuccess

    init {
        // Runs during construction and uses setValue for most fields, so the ViewModel must be
        // created on the main thread.
        populatePost()
    }

    private fun populatePost() {
        post?.let {
            postOwnerId = it.galleryOwnerId ?: ""
            val isCurrentUserOwner = UserDataHelper.ownerId == postOwnerId
            _isToShowOptionMenu.value = shouldShow(isModerator, isCurrentUserOwner)
            _ownerImageUrl.value = it.galleryOwnerImage ?: ""
            ownerName = it.galleryOwnerName ?: ""
            albumName = it.galleryName ?: ""
            photosCount = it.galleryFiles.size
            albumId = it.galleryGroupId
            // A group id of 0 marks a post that does not belong to an album.
            _isAlbumPhotos.value = albumId != 0L

            val relativeTime =
                DateTimeUtil.getRelativeTime(it.startedDate, ApartmentAddaApp.getInstance())
            // With flat "A-101" this gives "A-101 • " followed by the relative time. With an empty
            // flat only the relative time appears, without the separator.
            val builder = StringBuilder().apply {
                append(it.galleryFlat)
                if (it.galleryFlat.isNotEmpty()) append(" \u2022 ")
                append(relativeTime)
            }
            _ownerInfo.value = builder.toString()

            _description.value = it.galleryCaption ?: ""
            _galleryFiles.value = it.galleryFiles
            it.galleryFiles.forEach { file ->
                if (file.fileType == "image") {
                    imagesList.add(ImageInformation(file))
                }
            }

            handleLikeCountText(it)
            _isPostLiked.value = it.isLiked
        }
    }

    fun onLikeClick() {
        post?.let {
            // The post is mutated before the request, so the request body below reflects the
            // toggled state rather than the state the user saw.
            it.toggleLike()
            sendLikeRequest(it)
        }
    }

    private fun sendLikeRequest(likedPost: GalleryV2Post) {
        val likeJson: String = JsonObject().apply {
            // Sends 1 when the post is now liked and 0 otherwise, along with the existing like id.
            addProperty("like", if (likedPost.isLiked) 1 else 0)
            addProperty("targetType", 1)
            addProperty("targetId", likedPost.formDiscussionId)
            addProperty("id", likedPost.likeId)
        }.toString()

        // The callbacks may run off the main thread, which is why every LiveData update in this
        // chain uses postValue.
        ApartmentAddaApp.getInstance().networkComponent.myAddaService.likeConversation(likeJson)
            .doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { _, throwable ->
                if (throwable != null) {
                    handleError(throwable)
                } else {
                    // Like state and count text are republished only after the server call
                    // succeeds.
                    _isPostLiked.postValue(likedPost.isLiked)
                    handleLikeCountText(likedPost)
                    // Sends the post id, the feed type and the whole mutated post as a Parcelable
                    // to local receivers registered for this action.
                    val intent = Intent("adda_post_sync_complete").apply {
                        putExtra("post_id", likedPost.id)
                        putExtra("post_type", likedPost.feedType)
                        putExtra("post_data", likedPost as Parcelable)
                    }
                    LocalBroadcastManager.getInstance(ApartmentAddaApp.getInstance())
                        .sendBroadcast(intent)
                }
            }
    }

    private fun handleLikeCountText(post: GalleryV2Post) {
        val likeCount = post.likeCount
        // StringUtils decides whether the count takes the plural key. The text is the number
        // followed by the localized word, for example "3 " plus the plural string.
        val likeString = if (StringUtils.isPluralQuantity(likeCount)) {
            localizationDB.getString("common_like_many")
        } else {
            localizationDB.getString("common_like")
        }
        // Uses postValue even when called from init, so likesText is delivered slightly later than
        // the values set directly there.
        _likesText.postValue("$likeCount $likeString")
    }

    private fun shouldShow(isModerator: Boolean, isOwner: Boolean): Boolean {
        // The option menu appears for the post owner or for a moderator.
        return isOwner || isModerator
    }

    private fun handleError(throwable: Throwable) {
        _throwableMessage.postValue(throwable)
    }

    fun deletePhotos() {
        // Returns without any request when there is no post or it has no topic id.
        val topicId = post?.galleryTopicId ?: return
        val json = JsonObject()
        json.addProperty("topic_id", topicId)
        ApartmentAddaApp.getInstance().networkComponent.myAddaService.deleteTopic_V2(json.toString())
            .doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { response, error ->
                if (error != null) {
                    handleError(error)
                } else {
                    // A call that completes can still report failure. Its message is wrapped in a
                    // Throwable so that it reaches observers through the same error stream as
                    // network errors.
                    if (response.isSuccess) {
                        _postDeleteSuccess.postValue(DataLessEvent())
                    } else {
                        handleError(Throwable(response.message))
                    }
                }
            }
    }
}
