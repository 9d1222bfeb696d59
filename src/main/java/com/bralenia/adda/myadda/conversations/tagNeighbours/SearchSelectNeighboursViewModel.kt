/*
 * Holds the state for tagging neighbours: a debounced search whose results go to neighboursList,
 * and the chosen neighbours exposed through selectedNeighbours. searchNeighbours stores the text
 * and restarts a 500 ms timer. When the timer fires, searchRunnable either sends a request built
 * from the saved filter or posts an empty list. Search results that already appear among the
 * chosen neighbours come back marked selected, so their checkboxes stay checked between searches.
 * The chosen neighbours live in one mutable list, and every add, remove, set or clear writes it
 * back with setValue, so these calls must run on the main thread.
 */
package com.bralenia.adda.myadda.conversations.tagNeighbours

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.Event
import com.bralenia.adda.myadda.pojos.ForumPostFilters
import com.bralenia.adda.utils.JsonUtils

import io.reactivex.disposables.Disposable

import timber.log.Timber

class SearchSelectNeighboursViewModel(state: SavedStateHandle) : ViewModel() {
    /**
     * Read from the saved state; when it is absent, fetchNeighbours sends no request at all.
     */
    private val selectedFilter: ForumPostFilters? = state["selected_filter"]
    private val alreadySelectedNeighbours: ArrayList<NeighbourInfo>? = state["selected_neighbours_list"]
    private val mutableNeighboursList = MutableLiveData<Event<ArrayList<NeighbourInfo>>>()
    private val selectedNeighboursLiveData = MutableLiveData<ArrayList<NeighbourInfo>>()
    /**
     * Backing list for selectedNeighboursLiveData; the same instance is set again after each
     * change so that observers fire.
     */
    private val selectedNeighboursList = arrayListOf<NeighbourInfo>()

    private var searchedText = ""


    private var getUsersDisposable: Disposable? = null



    /**
     * Restored neighbours are flagged as selected before they are added, so their rows start out
     * checked.
     */
    init {
        alreadySelectedNeighbours?.let {
            if (it.isNotEmpty()) {
                it.forEach { neighbour -> neighbour.isSelected = true }
                setSelectedNeighbours(it)
            }
        }
    }

    private val searchHandler = Handler(Looper.getMainLooper())

    private val searchRunnable = Runnable {
        // Needs at least two characters: "a" clears the results, while "ab" sends a request.
        if (searchedText.length > 1) {
            fetchNeighbours(searchedText)
        } else {
            clearNeighbourList()
        }
    }


    val neighboursList: LiveData<Event<ArrayList<NeighbourInfo>>>
        get() = mutableNeighboursList


    val selectedNeighbours: LiveData<ArrayList<NeighbourInfo>>
        get() = selectedNeighboursLiveData


    private fun fetchNeighbours(searchedText: String) {
        if (selectedFilter == null) {
            return
        }
        val json = JsonObject()
        json.addProperty("term",searchedText)
        var type = selectedFilter.text
        var id = selectedFilter.id
        // Filter id 1 is sent to the server as type "only_owner" with id 0
        if (id == 1) {
            type = "only_owner"
            id = 0
        }
        json.addProperty("type", type)
        json.addProperty("id", id)
        // Cancels the previous request so that a slower, older response cannot post over the
        // results of a newer search.
        dispose(getUsersDisposable)
        getUsersDisposable = ApartmentAddaApp.getInstance().networkComponent
                .userService.getUsersForTagging(json).subscribe { element , error ->
                    if (error != null) {
                        Timber.e(error)
                    } else {
                        // A malformed response (not an object, or with no "users" array) leaves
                        // the current results unchanged.
                        if (!element.isJsonObject) {
                            return@subscribe
                        }
                        val usersJson = element.asJsonObject.get("users")?.takeIf { it.isJsonArray }?.asJsonArray ?: return@subscribe
                        // contains relies on NeighbourInfo equality to match a result against the
                        // chosen neighbours.
                        val alreadySelected = selectedNeighboursLiveData.value ?: emptyList()
                        val neighbours = arrayListOf<NeighbourInfo>()
                        usersJson.forEach {
                            // Entries that parse to null are skipped rather than added.
                            val neighbour = JsonUtils.gsonAdapter.fromJson<NeighbourInfo>(it,object : TypeToken<NeighbourInfo>() {}.type)
                                    ?: return@forEach
                            if (alreadySelected.contains(neighbour)) {
                                neighbour.isSelected = true
                            }
                            neighbours.add(neighbour)
                        }
                        // postValue can be called from any thread, so it still works when the
                        // callback runs off the main thread.
                        mutableNeighboursList.postValue(Event(neighbours))
                    }
                }
    }

    /**
     * Accepts null, and leaves an already disposed subscription alone.
     */
    private fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }


    fun addNeighbour(neighbour: NeighbourInfo) {
        selectedNeighboursList.add(neighbour)
        selectedNeighboursLiveData.value = selectedNeighboursList
    }

    fun removeNeighbour(neighbour: NeighbourInfo) {
        selectedNeighboursList.remove(neighbour)
        selectedNeighboursLiveData.value = selectedNeighboursList
    }

    /**
     * Appends rather than replaces, so passing the same list twice duplicates its entries.
     */
    fun setSelectedNeighbours(alreadySelectedNeighbours: java.util.ArrayList<NeighbourInfo>) {
        selectedNeighboursList.addAll(alreadySelectedNeighbours)
        selectedNeighboursLiveData.value = selectedNeighboursList
    }

    fun clearSelectedNeighboursList() {
        selectedNeighboursList.clear()
        selectedNeighboursLiveData.value = selectedNeighboursList
    }


    private fun clearNeighbourList() {
        mutableNeighboursList.postValue(Event(arrayListOf()))
    }

    // Debounces the search so the request only goes out after typing pauses
    fun searchNeighbours(searchedText: String) {
        this.searchedText = searchedText
        searchHandler.removeCallbacks(searchRunnable)
        // Example: typing "a", then "ab", then "abc" less than 500 ms apart leaves only the last
        // post pending, so one request goes out, for "abc".
        searchHandler.postDelayed(searchRunnable, 500)
    }

    /**
     * Stops a pending search from firing after the view is gone; a request that has already been
     * sent is not cancelled here.
     */
    fun onViewDestroyed() {
        searchHandler.removeCallbacks(searchRunnable)
    }


}
