/*
 * Shows a feedback dialog for a service request and collects its rating. It reads the earlier
 * rating, comment, option labels and request details from saved state, falling back to the Paper
 * "adda" book for the details. It then builds a repository keyed by the request id, and on
 * creation it starts loading the feedback options and the heading. The UI must call
 * setFeedbackOptions with a star value before setRating, because only that call stores the rating
 * that gets submitted. Checking and unchecking options keeps a list that turns the submit button
 * on or off, and setRating sends the comment, the rating and those options.
 */
package com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.serviceHistory.ServiceHistoryRepository
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails
import io.paperdb.Paper

class ServiceFeedbackViewModel(state: SavedStateHandle) : ViewModel() {
    /**
     * Defaults to 0f when no rating was passed in.
     */
    private val serviceRating: Float = state.get("service_rating") ?: 0f
    private val serviceFeedback: String = state.get("service_feedback") ?: ""
    val serviceFeedbackOptions: Array<String> = state.get("service_feedback_option") ?: emptyArray()

    // Falls back to the cached details when none were passed in
    val serviceReqDetails: ServiceReqDetails =
        state.get<ServiceReqDetails?>("service_req_details")
            ?: Paper.book("adda").read<ServiceReqDetails>("service_req_details")!!

    /**
     * The repository supplies both the feedback option list and the rating success event, so both
     * depend on this request id.
     */
    private val serviceHistoryRepository = ServiceHistoryRepository.getInstance(
        serviceReqDetails.id.toString()
    )

    private val mFeedbackList: MutableLiveData<List<Feedback>> =
        serviceHistoryRepository.feedbackOptions
    /**
     * Holds the Feedback set that matches the current star rating. Observers receive it through
     * postValue.
     */
    var getFeedbackOptions = MutableLiveData<Feedback?>()
    val serviceNameSpanny = MutableLiveData<Spanny>()
    val isEnableButton = MutableLiveData<Boolean>()
    val rating = MutableLiveData<Float>()
    private val feedback = MutableLiveData<String?>()
    /**
     * Only setFeedbackOptions sets this value. If it was never called, setRating submits 0.
     */
    private var ratingValue = 0

    init {
        serviceHistoryRepository.fetchFeedbackOptions(serviceReqDetails.serviceId)
        fetchServiceHeading()
    }

    fun getServiceRating(): LiveData<Float> {
        return rating
    }

    fun getFeedback(): LiveData<String?> {
        return feedback
    }

    val feedBackList: LiveData<List<Feedback>>
        get() = mFeedbackList

    /**
     * Restores a rating given earlier. The comment is pushed only when it is non-empty, so
     * observers never receive a blank string.
     */
    fun setAlreadyGivenRating() {
        rating.setValue(serviceRating)
        if (!TextUtils.isEmpty(serviceFeedback)) {
            feedback.setValue(serviceFeedback)
        }
    }

    /**
     * Star values count from 1, so rating 3 picks the third Feedback. If the list has not loaded
     * yet, the call returns early and the stored rating stays unchanged.
     */
    fun setFeedbackOptions(rating: Int) {
        if (mFeedbackList.getValue() == null) return
        ratingValue = rating
        getFeedbackOptions.postValue(mFeedbackList.getValue()!![rating - 1])
    }

    /**
     * The heading is the localized prefix and a newline, then the service name in bold at 20dp. A
     * null name leaves only the prefix.
     */
    private fun fetchServiceHeading() {
        val serviceName = Spanny(
            LocalizationDB.getInstance().getString("home_dialog_rating_for") + " \n")
        serviceName.append(
            if (serviceReqDetails.serviceName == null) "" else serviceReqDetails.serviceName,
            StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(20, true)
        )
        serviceNameSpanny.postValue(serviceName)
    }

    fun getRatingSuccessEvent(): LiveData<Event<Int>> {
        return serviceHistoryRepository.ratingSuccessEvent
    }

    /**
     * The checked options are joined with commas, so ["Late","Rude"] becomes "Late,Rude". The
     * analytics event records the rating as a string.
     */
    fun setRating(comment: String) {

        serviceHistoryRepository.submitRatingData(
            serviceReqDetails.serviceId,  comment,  ratingValue.toFloat(),  TextUtils.join(",", checkedTextList))
        val bundle = Bundle()
        bundle.putString("rating", ratingValue.toString())
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_rated", bundle)
    }

    private val checkedTextList: ArrayList<String> = ArrayList()

    /**
     * Removes only the first matching entry. Once the list is empty, the button is disabled.
     */
    fun removeCheckedOption(checkedText: String) {
        checkedTextList.remove(checkedText)
        if (checkedTextList.size == 0) isEnableButton.postValue(false)
    }

    fun clearAllCheckedOption() {
        checkedTextList.clear()
        isEnableButton.postValue(false)
    }

    /**
     * Does not check for duplicates, so the same text added twice is submitted twice.
     */
    fun addCheckedOption(checkedText: String) {
        checkedTextList.add(checkedText)
        isEnableButton.postValue(true)
    }
}
