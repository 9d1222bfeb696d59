/*
 * Holds the state shared by the photo-upload screens: the album list, the chosen album, the photos
 * queued for upload, and flags for progress and album creation. fetchAlbums and createNewAlbum
 * send JSON requests tagged with a "case" property through the app's myAddaService. Their
 * callbacks parse the replies and post the results into LiveData that fragments observe. A newly
 * created album is posted both as a creation Event and as selectedAlbum, so the upload target is
 * read from one place whether the user picked an album or made one. Failed calls are only logged,
 * and existing values are left untouched.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.Event
import com.bralenia.adda.myadda.pojos.GalleryInformation
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.utils.JsonUtils

import timber.log.Timber

class PhotosUploadViewModel: ViewModel() {

    private val albumsList = MutableLiveData<ArrayList<GalleryInformation>>()
    private val _isNewAlbumCreated = MutableLiveData<Event<Boolean>>()
    /**
     * setPhotosList refills this list in place rather than assigning a new one.
     */
    var photosListToBeUpload = ArrayList<GalleryImage>()
    /**
     * Set directly by setSelectedAlbum when the user taps a row, or posted from the create-album
     * reply.
     */
    val selectedAlbum = MutableLiveData<GalleryInformation>()
    /**
     * Tracks only album creation: it is true from subscribe until doFinally. Album fetching uses
     * showProgress instead.
     */
    private val apiInProgress = MutableLiveData<Boolean>()
    val isComingFromExistingAlbum = MutableLiveData<Boolean>()
    private val showProgress=MutableLiveData<Boolean>()

    fun isApiInProgress(): LiveData<Boolean>{
        return apiInProgress
    }

    fun isToShowProgress(): LiveData<Boolean>{
        return showProgress
    }

    fun getAlbumList(): LiveData<ArrayList<GalleryInformation>>{
        return albumsList
    }

    val isNewAlbumCreated: LiveData<Event<Boolean>>
        get() = _isNewAlbumCreated

    fun fetchAlbums(){
        // setValue needs the main thread, so fetchAlbums must be called from it. The callback
        // below uses postValue because it may run on another thread.
        showProgress.value=true
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "myadda.photos")

        ApartmentAddaApp.getInstance().networkComponent.myAddaService.indexLoad(jsonObject)
                .subscribe { jsonElement: JsonElement, throwable: Throwable? ->
                    showProgress.postValue(false)
                    // Progress is cleared before the outcome is checked, so the spinner hides on
                    // both success and failure. On error, albumsList keeps its previous value.
                    if (throwable != null) Timber.e(throwable)
                    else{
                        //parsing data
                        handleAlbumsResponse(jsonElement)
                    }
                }
    }

    private fun handleAlbumsResponse(jsonElement: JsonElement){
        // The albums come as a "galleries" array in the response
        val jsonArray = jsonElement.asJsonObject.get("galleries").asJsonArray
        val gson = Gson()
        val list = ArrayList<GalleryInformation>()
        // Each array element becomes one GalleryInformation, in order. An empty "galleries" array
        // posts an empty list rather than nothing.
        for (element in jsonArray) {
            list.add(gson.fromJson(element, GalleryInformation::class.java))
        }

        albumsList.postValue(list)
    }

    fun createNewAlbum(albumName: String, albumDescription: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "createAlbum")
        jsonObject.addProperty("name", albumName)
        jsonObject.addProperty("description", albumDescription)

        ApartmentAddaApp.getInstance().networkComponent.myAddaService.postAlbum(jsonObject)
                .doOnSubscribe{
                    // doOnSubscribe and doFinally bracket the request, so apiInProgress stays true
                    // while the request is pending and goes back to false after success or error.
                    apiInProgress.postValue(true)
                }
                .doFinally {
                    apiInProgress.postValue(false)

                }
                .subscribe{jsonElement: JsonElement?, throwable: Throwable? ->
                    if (throwable != null)
                        Timber.e(throwable)
                    else{
                        handleCreateAlbumResponse(jsonElement!!)
                    }
                }
    }

    private fun handleCreateAlbumResponse(jsonElement: JsonElement) {
        val jsonObjectRes = jsonElement.asJsonObject
        if (!jsonObjectRes.isJsonObject) return
        // The created album is the first element of the "album" array
        val jsonObject=jsonObjectRes.get("album").asJsonArray[0].asJsonObject

        val galleryInformation: GalleryInformation = JsonUtils.gsonAdapter.fromJson(jsonObject, GalleryInformation::class.java)
        _isNewAlbumCreated.postValue(Event(true))
        // Posting the new album as the selection makes it the upload target without the user
        // picking it from the list.
        selectedAlbum.postValue(galleryInformation)
    }

    fun setSelectedAlbum(album: GalleryInformation) {
        // Uses setValue, so this must run on the main thread. Active observers see the change
        // immediately.
        selectedAlbum.value=album
    }

    fun setPhotosList(photosList: ArrayList<GalleryImage>) {
        // Because the list is cleared before addAll, passing photosListToBeUpload itself would
        // leave it empty.
        photosListToBeUpload.clear()
        photosListToBeUpload.addAll(photosList)
    }
}
