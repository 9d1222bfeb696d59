/*
 * Displays a marketing web page in a WebView and turns some of its links into in-app navigation.
 * start puts the page Uri in the intent, and setUp reads it back, configures the WebView and loads
 * it. Each link tap is checked for an action query parameter that names a ReleaseMarketingActions
 * value. A match is logged to analytics and routed through a when to a private helper that opens
 * the screen, while any other link loads in the WebView as usual. Back steps through the page
 * history before leaving the activity.
 */
package com.bralenia.adda.ui.releaseMarketing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ActivityWebViewAttachementBinding
import com.bralenia.adda.documents.view.DocumentsActivity
import com.bralenia.adda.facilityBooking.FacilitiesActivity
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myUnit.staff.landing.StaffCategoryActivity
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity
import com.bralenia.adda.myadda.albums.uploadphotos.AddaImageSelectionActivity
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.helpdesk.HelpDeskActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import timber.log.Timber

class ReleaseMarketingWebViewActivity : BaseActivity() {
    companion object {
        private const val EXTRA_URI = "extra_uri"
        /**
         * The Uri travels as a Parcelable extra under EXTRA_URI, the key that setUp reads with
         * getParcelableExtra.
         */
        fun start(context: Context, uri: Uri) {
            val intent = Intent(context, ReleaseMarketingWebViewActivity::class.java)
            intent.putExtra(EXTRA_URI, uri)
            context.startActivity(intent)
        }
    }

    /**
     * Source of the localized loading message and the poll screen title.
     */
    private val localizationDB = LocalizationDB.getInstance()

    private lateinit var binding: ActivityWebViewAttachementBinding

    override fun inflateAndGetViewBinding(): ViewBinding {
        binding = ActivityWebViewAttachementBinding.inflate(layoutInflater)
        return binding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val uri: Uri? = intent?.getParcelableExtra(EXTRA_URI)
        // finish() only schedules closing and setUp keeps running, which is why the final loadUrl
        // is guarded by its own null check.
        if (uri == null) {
            finish()
        }
        // The indicator stays up until onPageFinished calls hideLoading.
        showLoading(localizationDB.getString("common_loading_message"))
        // Wide viewport with overview mode zooms out to fit the page width on screen; JavaScript
        // and DOM storage are switched on as well.
        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Links carrying a known "action" query parameter open the matching app screen
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Timber.d("request url ${request?.url}")
                // A request without a URL is reported as handled, so nothing is loaded for it.
                val uri = request?.url ?: return true
                // getQueryParameter throws on opaque URIs such as mailto:, so those are handed
                // back to the WebView before the lookup.
                if (uri.isHierarchical.not()) {
                    return false
                }
                val action = uri.getQueryParameter("action")
                if (action.isNullOrEmpty()) {
                    return false
                }
                // Matching is exact against the lowercase enum names. action=create_post gives
                // CREATE_POST, while Create_Post or an unknown value matches nothing and returns
                // false, so the WebView opens the link itself.
                val releaseMarketingAction =
                    ReleaseMarketingActions.values().firstOrNull { it.toString() == action }
                        ?: return false
                // Sent only for recognized actions, before the target screen is started.
                FirebaseAnalyticsHelper.getInstance().sendAnalytics(
                    "rmf_action_cta_clicked",
                    Bundle().apply {
                        putString("action", action)
                    })
                when (releaseMarketingAction) {
                    ReleaseMarketingActions.ADD_MEMBER -> addMember()
                    ReleaseMarketingActions.MY_UNIT_LANDING -> myUnitLanding()
                    ReleaseMarketingActions.WHATS_NEW -> openWhatsNew()
                    ReleaseMarketingActions.ANNOUNCEMENTS -> openAnnouncements()
                    ReleaseMarketingActions.CREATE_POST -> createPost()
                    ReleaseMarketingActions.CREATE_POLL -> createPoll()
                    ReleaseMarketingActions.UPLOAD_PHOTO -> uploadPhoto()
                    ReleaseMarketingActions.DISCOVER_SERVICES_LANDING -> openDiscoverLanding()
                    ReleaseMarketingActions.DISCOVER_XO_LANDING_PAGE -> openDiscoverXO()
                    ReleaseMarketingActions.DISCOVER_REAL_ESTATE_LANDING -> openDiscoverRealEstate()
                    ReleaseMarketingActions.DISCOVER_BUZZAR_LANDING -> openDiscoverBuzzar()
                    ReleaseMarketingActions.INVITE_VISITOR -> inviteVisitor()
                    ReleaseMarketingActions.FIND_HELPERS -> findHelpers()
                    ReleaseMarketingActions.MY_HELPERS -> openMyHelpers()
                    ReleaseMarketingActions.CREATE_HELPDESK_TICKET -> createHelpdeskTicket()
                    ReleaseMarketingActions.HELPDESK_LANDING -> openHelpdeskLanding()
                    ReleaseMarketingActions.FACILITY_LANDING -> openFacilityLanding()
                    ReleaseMarketingActions.MY_PROFILE -> openMyProfile()
                    ReleaseMarketingActions.DOCUMENT_LANDING -> openDocumentLanding()
                    ReleaseMarketingActions.DIRECTORY_LANDING -> openDirectory()
                    ReleaseMarketingActions.VISITOR_LANDING -> openVisitorsLanding()
                    // EXTERNAL starts no screen; the true below still keeps the WebView from
                    // loading the link.
                    ReleaseMarketingActions.EXTERNAL -> {
                    }
                }
                // true means the app handled the URL and the WebView does not load it. This
                // activity is not finished, so it stays under the opened screen.
                return true
            }

            // Fires once each page load completes, taking down the indicator shown in setUp.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoading()
                super.onPageFinished(view, url)
            }
        }
        if (uri != null) {
            binding.webView.loadUrl(uri.toString())
        }
    }

    private fun addMember() {
    }

    /**
     * Builds the MainActivity intent and starts it here, with NavData naming
     * R.id.navigation_my_unit; the other MainActivity helpers call MainActivity.start instead.
     */
    private fun myUnitLanding() {
        startActivity(MainActivity.startIntent(this, NavData(R.id.navigation_my_unit)))
    }

    /**
     * Opens the community destination with page=whats_new in the NavData bundle; openAnnouncements
     * uses the same destination with page=notices.
     */
    private fun openWhatsNew() {
        startActivity(
            MainActivity.startIntent(
                this,
                NavData(R.id.navigation_community, Bundle().apply {
                    putString("page", "whats_new")
                })
            )
        )
    }

    private fun openAnnouncements() {
        MainActivity.start(this, NavData(R.id.navigation_community, Bundle().apply {
            putString("page", "notices")
        }))
    }

    private fun createPost() {
        CreatePostActivity.start(this)
    }

    /**
     * Hosts the NEW_POLL fragment in ShowFragmentActivity, passing null as the third argument and
     * a localized title.
     */
    private fun createPoll() {
        ShowFragmentActivity.start(
            this,
            ShowFragmentActivity.FragmentType.NEW_POLL,
            null,
            localizationDB.getString("community_create_a_poll")
        )
    }

    private fun uploadPhoto() {
        AddaImageSelectionActivity.start(this)
    }

    /**
     * Each Discover helper targets R.id.navigation_discover and chooses the section through the
     * page string in its bundle.
     */
    private fun openDiscoverLanding() {
        MainActivity.start(this, NavData(R.id.navigation_discover, Bundle().apply {
            putString("page", "services")
        }))
    }

    private fun openDiscoverXO() {
        MainActivity.start(this, NavData(R.id.navigation_discover, Bundle().apply {
            putString("page", "xo")
        }))
    }

    private fun openDiscoverRealEstate() {
        MainActivity.start(this, NavData(R.id.navigation_discover, Bundle().apply {
            putString("page", "buzzar")
        }))
    }

    private fun openDiscoverBuzzar() {
        MainActivity.start(this, NavData(R.id.navigation_discover, Bundle().apply {
            putString("page", "buzzar")
        }))
    }

    /**
     * The current flat id is converted with toLong() because these start methods take a Long.
     */
    private fun inviteVisitor() {
        CreateExpectedVisitorLandingActivity.start(
            this,
            UserDataHelper.currentFlatId.toLong()
        )
    }

    private fun findHelpers() {
        StaffCategoryActivity.start(
            this,
            UserDataHelper.currentFlatId.toLong()
        )
    }

    /**
     * Opens GateUpdatesActivity for the current flat on the STAFF tab; openVisitorsLanding opens
     * the same screen on the VISITOR tab.
     */
    private fun openMyHelpers() {
        GateUpdatesActivity.start(
            this, UserDataHelper.currentFlatId.toLong(),
            GateUpdatesActivity.VisitorTab.STAFF
        )
    }

    private fun createHelpdeskTicket() {
        NewHelpDeskTicket.start(this)
    }

    private fun openHelpdeskLanding() {
        HelpDeskActivity.start(this)
    }

    /**
     * Started with an explicit Intent carrying the string extra selected_tab=facilities rather
     * than through a start helper.
     */
    private fun openFacilityLanding() {
        startActivity(
            Intent(this, FacilitiesActivity::class.java).apply {
                putExtra("selected_tab", "facilities")
            }
        )
    }

    private fun openMyProfile() {
        MyProfileActivity.start(this)
    }

    private fun openDocumentLanding() {
        DocumentsActivity.start(this)
    }

    /**
     * Opens the directory on its NEIGHBOURS tab.
     */
    private fun openDirectory() {
        DirectoryActivity.start(this, DirectoryActivity.DirectoryTab.NEIGHBOURS)
    }

    private fun openVisitorsLanding() {
        GateUpdatesActivity.start(
            this, UserDataHelper.currentFlatId.toLong(),
            GateUpdatesActivity.VisitorTab.VISITOR
        )
    }

    /**
     * Back walks the WebView history first and closes the activity only when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
