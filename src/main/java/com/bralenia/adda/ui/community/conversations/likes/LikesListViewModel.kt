/*
 * Fetches the likes for one discussion and exposes them through two LiveData streams.
 * fetchPostLikes sends a JSON body with forum_discussion_id to the service's getLikes call. The
 * callback either logs the Throwable and posts it to error, or parses the response's likes array
 * into LikeItem objects and posts them to likesList. postValue lets results arrive from any
 * thread.
 */
package com.bralenia.adda.ui.community.conversations.likes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.utils.JsonUtils
import timber.log.Timber

class LikesListViewModel : ViewModel() {
    fun fetchPostLikes(discussionId: Long) {
        val json = JsonObject().apply {
            addProperty("forum_discussion_id", discussionId)
        }

        ApartmentAddaApp.getInstance().networkComponent.myAddaService.getLikes(json)
                .subscribe { response, error ->
                    if (error != null) {
                        Timber.e(error)
                        _error.postValue(error)
                    } else {
                        // The anonymous TypeToken keeps List<LikeItem> at runtime. If the likes
                        // key is absent, fromJson returns null, and that null is posted as is.
                        val listType = object : TypeToken<List<LikeItem>>() {}.type
                        val likesList: List<LikeItem>? = JsonUtils.gsonAdapter.fromJson(response["likes"], listType)
                        _likesList.postValue(likesList)
                        Timber.d("likes = $likesList")
                    }
                }
    }

    /**
     * Although declared below fetchPostLikes, this is initialized when the ViewModel is
     * constructed, before any callback can post to it.
     */
    private val _likesList = MutableLiveData<List<LikeItem>>()
    val likesList: LiveData<List<LikeItem>>
        get() = _likesList

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error
}
