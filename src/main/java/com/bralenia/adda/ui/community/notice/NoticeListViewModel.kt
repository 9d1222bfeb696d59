/*
 * Holds the notice list state for NoticeListFragment and fetches it through the user service,
 * either as paged lists by filter type or as one unpaged search result. Paging is driven by
 * offset: getNoticesFromStart resets it to 0, each list response replaces it with the server's
 * value, and -1 stops getMoreNotices. Search text is debounced by 500 ms on a Handler; text longer
 * than two characters searches, empty text reloads the list, and anything else is ignored. Results
 * reach the view only through the MutableLiveData fields.
 */
package com.bralenia.adda.ui.community.notice

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.common.LoaderData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NoticeListViewModel : ViewModel() {

    val throwableData = MutableLiveData<Throwable>()
    val errorData = MutableLiveData<String>()
    val typeData = MutableLiveData<String>()
    val emptyText = MutableLiveData<String>()
    val loaderData = MutableLiveData<LoaderData>()
    /**
     * This is null when the search text is cleared, true while a search request runs, and false
     * once a search response arrives.
     */
    val searchLoading = MutableLiveData<Boolean?>()
    val noticesListData = MutableLiveData<ArrayList<AddaNotice>>()
    // An offset of -1 means there are no more pages to load
    private var offset = 0
    /**
     * The page size is sent with every list request; search requests send no limit.
     */
    private val limit = 20
    /**
     * One disposable per request kind, kept so a newer request can cancel an older one before its
     * response overwrites the list.
     */
    private var noticeListApiDisposable: Disposable? = null
    private var noticeSearchApiDisposable: Disposable? = null
    /**
     * The latest text from the view, read after the delay by searchRunnable and by
     * onFilterTypeSelected.
     */
    private var searchText = ""
    /**
     * A no-argument Handler uses the looper of the thread that creates the ViewModel, and
     * searchRunnable runs there.
     */
    private val searchHandler = Handler()
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Disposing the pending search keeps a late search response from replacing the fresh list, and
     * offset 0 makes getNoticeData clear the old items.
     */
    fun getNoticesFromStart() {
        noticeSearchApiDisposable?.dispose()
        offset = 0
        getNoticeData()
    }

    fun getMoreNotices() {
        // After the last page or any search, offset is -1, so scrolling sends no request.
        if (offset != -1) {
            getNoticeData()
        }
    }

    /**
     * The type is stored first because both request paths read typeData. With searchText "ab" the
     * list reloads from the start; with "abc" the search runs again under the new type.
     */
    fun onFilterTypeSelected(type: String) {
        typeData.value = type
        if (searchText.length <= 2) {
            getNoticesFromStart()
        } else {
            getNoticeSearchData(searchText)
        }
    }

    private fun getNoticeData() {
        // This is captured before the request because the response overwrites offset.
        val isFirstFetch = offset == 0
        val params = JsonObject()
        params.addProperty("type", typeData.value ?: "all")
        params.addProperty("limit", limit)
        params.addProperty("offset", offset)
        noticeListApiDisposable?.dispose()
        noticeListApiDisposable = ApartmentAddaApp.getInstance().networkComponent.getUserService()
            .getNoticesList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { noticeListResponse, throwable ->
                emptyText.postValue(localizationDB.getString("common_nothing_here"))
                if (throwable != null) {
                    throwableData.postValue(throwable)
                    return@subscribe
                } else if (noticeListResponse.isSuccess) {
                    // Items are appended to the list already held by noticesListData, which is
                    // cleared only for a first fetch.
                    val noticeList = noticesListData.value ?: ArrayList<AddaNotice>()
                    val jsonObject = (noticeListResponse.data as JsonElement).asJsonObject
                    val noticesJsonArray = jsonObject.getAsJsonArray("notices")
                    // The next offset comes from the response rather than offset plus limit; -1
                    // ends paging.
                    offset = jsonObject.get("offset").asInt
                    if (isFirstFetch) {
                        noticeList.clear()
                    }
                    for (i in 0 until noticesJsonArray.size()) {
                        val noticeJson = noticesJsonArray.get(i)
                        val dataBO = JsonUtils.gsonAdapter.fromJson(noticeJson, AddaNotice::class.java)
                        // Entries that parse to null are skipped.
                        dataBO?.let { noticeList.add(it) }
                    }
                    if (offset == -1) {
                        loaderData.postValue(LoaderData(false, localizationDB.getString("common_no_more_data")))
                    } else {
                        loaderData.postValue(LoaderData(true, localizationDB.getString("community_loading_announcements")))
                    }
                    noticesListData.postValue(noticeList)
                } else {
                    errorData.postValue(noticeListResponse.message)
                }

            }
    }

    /**
     * Each call restarts the 500 ms timer, so typing "abcd" quickly sends one search, for "abcd".
     * Empty text resets searchLoading at once so the search icon returns.
     */
    fun onSearchTextChanged(text: String) {
        searchText = text
        searchHandler.removeCallbacks(searchRunnable)
        searchHandler.postDelayed(searchRunnable, 500)
        if (text.isEmpty()) {
            searchLoading.value = null
        }
    }

    /**
     * Text of one or two characters does nothing, leaving the current list shown.
     */
    private val searchRunnable = Runnable {
        when {
            searchText.length > 2 -> {
                searchLoading.value = true
                getNoticeSearchData(searchText)
            }
            searchText.isEmpty() -> {
                getNoticesFromStart()
            }
        }
    }

    private fun getNoticeSearchData(noticeSearchText: String?) {
        val params = JsonObject()
        params.addProperty("type", typeData.value ?: "all")
        params.addProperty("search", noticeSearchText)
        // Both a pending page request and an earlier search are disposed, so neither can overwrite
        // this result.
        noticeListApiDisposable?.dispose()
        noticeSearchApiDisposable?.dispose()
        noticeSearchApiDisposable = ApartmentAddaApp.getInstance().networkComponent.getUserService().searchNotices(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                searchLoading.postValue(false)
                emptyText.postValue(localizationDB.getString("common_no_result_found"))
                if (throwable != null) {
                    throwableData.postValue(throwable)
                } else if (response.isSuccess) {
                    val noticeList = noticesListData.value ?: ArrayList()
                    // A search result replaces the whole list instead of appending.
                    noticeList.clear()
                    val jsonObject = (response.data as JsonElement).asJsonObject
                    val noticesJsonArray = jsonObject.getAsJsonArray("notices")
                    // Search has no paging; -1 blocks getMoreNotices until getNoticesFromStart
                    // resets offset.
                    offset = -1
                    for (i in 0 until noticesJsonArray.size()) {
                        val noticeJson = noticesJsonArray.get(i)
                        val dataBO = JsonUtils.gsonAdapter.fromJson(noticeJson, AddaNotice::class.java)
                        dataBO?.let { noticeList.add(it) }
                    }
                    loaderData.postValue(LoaderData(false, localizationDB.getString("common_no_more_data")))
                    noticesListData.postValue(noticeList)
                } else {
                    errorData.postValue(response.message)
                }
            }
    }

    fun onDestroyView() {
        // Called from the fragment's onDestroyView to drop a search that has not run yet.
        searchHandler.removeCallbacks(searchRunnable)
    }
}
