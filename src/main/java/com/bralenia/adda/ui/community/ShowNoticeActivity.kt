/*
 * Shows one community notice in a fragment, taking the notice from a parcelable in the launch
 * intent or, if there is none, fetching it from the server by id. setUp sets the share label and
 * the toolbar, then picks one of the two sources. Both routes store the notice in noticeData and
 * call showNoticeView, which decides whether the share button is shown and loads
 * ShowNoticeFragment into fl_container. The share click reads noticeData at click time, turns its
 * share content into a short deep link and hands that to the share sheet.
 */
package com.bralenia.adda.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddafragments.ShowNoticeFragment
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityShowNoticeBinding
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myadda.pojos.AddaNotice
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.ShareUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class ShowNoticeActivity : BaseActivity() {

    companion object {

        /**
         * Launches with only an id, so the activity must fetch the notice through loadData.
         */
        @JvmStatic
        fun start(context: Context, noticeId: Long) {
            context.startActivity(
                Intent(context, ShowNoticeActivity::class.java).apply {
                    putExtra("notice_id", noticeId)
                }
            )
        }

        @JvmStatic
        fun intent(context: Context, noticeId: Long): Intent =
            Intent(context, ShowNoticeActivity::class.java).apply {
                putExtra("notice_id", noticeId)
            }

        /**
         * Carries the whole notice, so setUp shows it at once and makes no request; it is read
         * back with getParcelableExtra.
         */
        @JvmStatic
        fun intent(context: Context, noticeData: AddaNotice): Intent {
            return Intent(context, ShowNoticeActivity::class.java).apply {
                putExtra("notice_data", noticeData)
            }
        }
    }

    /**
     * These keys must match the literals written by the companion builders, or setUp finds no
     * extras.
     */
    private val EXTRA_NOTICE_ID = "notice_id"
    private val EXTRA_NOTICE = "notice_data"

    private var binding: ActivityShowNoticeBinding? = null
    /**
     * Written by whichever route supplied the notice; the share listener reads it when clicked
     * rather than capturing it.
     */
    private var noticeData: AddaNotice? = null
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Kept in a field so setUp, showNoticeView and setupToolbar can reach the views later.
     */
    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityShowNoticeBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setUp(savedInstanceState: Bundle?) {
        binding?.tvShare?.text = localizationDB.getString("common_share")
        setupToolbar()

        // The parcelable extra wins; the id is used only when it is absent, and a missing id is
        // sent as 0.
        val noticeData: AddaNotice? = intent.getParcelableExtra(EXTRA_NOTICE)
        if (noticeData != null) {
            this.noticeData = noticeData
            showNoticeView()
        } else loadData(intent.getLongExtra(EXTRA_NOTICE_ID, 0L))

        binding?.tvShare?.setOnClickListener {
            val loadingMessage = localizationDB.getString("common_only_loading")
            showLoading(loadingMessage)
            // Shortening runs asynchronously and is observed on the main thread so that shareText
            // and hideLoading touch the UI safely; doFinally hides the loader after either success
            // or error.
            ShareUtils.getShortDeeplinkUrl(this.noticeData?.shareContent.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ deepLink ->
                    ShareUtils.shareText(it.context, deepLink)
                }, { error ->
                    showErrorMessage(error)
                })
            // The analytics event goes out on every click, straight after subscribing, without
            // waiting for the link.
            val bundle = Bundle().apply { putString("action", "notice") }
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("share_to_app", bundle)
        }
    }

    /**
     * Sends a body such as {"notice_id":42} for id 42 and shows a loader until the reply arrives.
     */
    private fun loadData(noticeId: Long) {
        val request = JsonObject()
        request.addProperty("notice_id", noticeId)
        val loadingMessage = localizationDB.getString("common_loading_data")
        showLoading(loadingMessage)
        addDisposable(
            ApartmentAddaApp.getInstance().networkComponent.userService.getNoticeData(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    hideLoading()
                    // Errors and unsuccessful responses are reported through showErrorMessage.
                    if (throwable != null || !response.isSuccess) {
                        // An unsuccessful response with no throwable still reaches
                        // showErrorMessage, wrapped in a bare IllegalStateException.
                        showErrorMessage(throwable ?: IllegalStateException())
                        return@subscribe
                    }
                    val data = response.data.asJsonObject
                    // A missing or unparseable "notice" ends here without showing anything.
                    val notice = JsonUtils.gsonAdapter.fromJson<AddaNotice>(
                        data.get("notice"),
                        object : TypeToken<AddaNotice>() {}.type
                    ) ?: return@subscribe
                    this.noticeData = notice
                    showNoticeView()
                }
        )
    }

    /**
     * Share stays hidden when shareContent is null or empty, so an empty string is never
     * shortened.
     */
    private fun showNoticeView() {
        binding?.tvShare?.visibility =
            if (noticeData?.shareContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The fragment receives the notice under the "notice" key.
        val bundle = Bundle().apply { putParcelable("notice", noticeData) }
        loadFragment(ShowNoticeFragment().apply { arguments = bundle }, R.id.fl_container)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = localizationDB.getString("common_announcement")
    }

    enum class FragmentType {
        CONVERSATIONS, POLL, ALBUM
    }
}
