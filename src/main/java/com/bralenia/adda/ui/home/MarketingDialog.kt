/*
 * Shows a marketing notification as a dialog with an image, text, an optional main button and an
 * optional share button. newInstance stores the caller's Bundle as arguments, onCreate reads the
 * MarketingNotificationData parcelable from it, and onViewReady fills the views only if that read
 * succeeded. Opening the dialog adds the notification id to the "in_app_notifications_shown"
 * preference set and logs analytics. The main button either opens the link in WebViewActivity or,
 * when there is no link, passes the action string to processAction, which starts an activity or
 * navigates; every button dismisses the dialog.
 */
package com.bralenia.adda.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.ClassifiedMyListingActivity
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity
import com.bralenia.adda.buzzar.addaservices.CategoryServicesActivity
import com.bralenia.adda.buzzar.addaservices.ServiceDetailsActivity
import com.bralenia.adda.data.home.dataClasses.MarketingNotificationData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.facilityBooking.FacilitiesActivity
import com.bralenia.adda.helpers.NavigationHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.myUnit.staff.landing.StaffCategoryActivity
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import kotlinx.android.synthetic.main.dialog_marketing.*

class MarketingDialog : BaseDialogFragment() {

    companion object {

        /**
         * onCreate expects the MarketingNotificationData parcelable under this key. newInstance
         * does not add it, so the caller's Bundle must already hold it.
         */
        private const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(args: Bundle): MarketingDialog {

            val dialog = MarketingDialog()
            // Kept as fragment arguments so the data survives recreation and is read again in
            // onCreate.
            dialog.arguments = args
            return dialog
        }
    }

    private val localizationDB = LocalizationDB.getInstance()

    // Stays uninitialized when the arguments lack the parcelable, and onViewReady checks
    // isInitialized before using it.
    private lateinit var marketingNotificationData: MarketingNotificationData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog_Animation)

        // The parcelable is read twice, once to test for null and once to assign it. When it is
        // absent, the lateinit field stays unset.
        if (arguments?.getParcelable<MarketingNotificationData>(ARG_DATA) != null) {
            marketingNotificationData = arguments?.getParcelable<MarketingNotificationData>(ARG_DATA)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_marketing, container, false)
    }

    override fun onViewReady(view: View) {

        // Labels are set before the early return, so they are localized even when no data is
        // present.
        btn_read_more.text = localizationDB.getString("common_view_more")
        btn_share.text = localizationDB.getString("common_share")

        // Without data, everything below is skipped, including the image, the text and all click
        // listeners.
        if(!this::marketingNotificationData.isInitialized){
            return
        }

        FirebaseAnalyticsHelper.getInstance().sendAnalytics("market_push_opened")
        val preferenceHelper = PreferenceHelper.getInstance()
        // The stored set is copied into a new mutable set before the id is added, and the !!
        // throws if the preference returns null. For example, a stored {"4","9"} and id 12 save
        // {"4","9","12"}, while an id already present leaves the set unchanged.
        val shownNotifications = LinkedHashSet<String>()
        shownNotifications.addAll(preferenceHelper.getStringSet("in_app_notifications_shown")!!)
        shownNotifications.add(marketingNotificationData.id.toString())
        preferenceHelper.saveStringSet("in_app_notifications_shown", shownNotifications)

        Glide.with(this)
                .load(marketingNotificationData.image)
                .into(iv_image)

        tv_text.text = marketingNotificationData.content

        // The button is hidden only when both action and link are empty. When both are set, the
        // link wins in the click handler below.
        if(marketingNotificationData.action.isEmpty() && marketingNotificationData.link.isEmpty()){
            btn_read_more.visibility = View.GONE
        }else{
            // With only an action, the label becomes "check it out". With a link, it keeps the
            // "view more" label set above.
            if(marketingNotificationData.link.isEmpty()){
                btn_read_more.text = localizationDB.getString("home_dialog_check_it_out")
            }
            btn_read_more.setOnClickListener {
                val bundle = Bundle()
                // A non-empty link always opens the web view, and any action is ignored. The
                // analytics event records the URL or the action to match the branch taken.
                if(marketingNotificationData.link.isNotEmpty()){
                    openLink(view, marketingNotificationData.link)
                    bundle.putString("url", marketingNotificationData.link)
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("read_more_clicked", bundle)
                }
                else {
                    processAction(marketingNotificationData.action, marketingNotificationData.param)
                    bundle.putString("action", marketingNotificationData.action)
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("check_it_out_clicked", bundle)
                }
                // Runs after either branch, so the dialog closes even if processAction returned
                // early.
                dismiss()
            }
        }
        // The share button is shown only for the exact string "1". Otherwise its visibility is
        // whatever the layout defines.
        if(marketingNotificationData.shareable == "1"){
            btn_share.visibility = View.VISIBLE
            btn_share.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // The shared text is the content, a newline, then the link. An empty link
                    // leaves a trailing newline.
                    putExtra(Intent.EXTRA_TEXT, marketingNotificationData.content + "\n"  + marketingNotificationData.link)
                }
                // If the fragment has no context, nothing is started, but analytics and dismiss
                // still run.
                context?.startActivity(Intent.createChooser(sendIntent, localizationDB.getString("common_share_via")))
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("share_clicked")
                dismiss()
            }
        }
        iv_close.setOnClickListener{
            dismiss()
        }
    }

    // Starts the activity through the clicked view's context, not the fragment's.
    private fun openLink(view : View, link : String){
        val intent = WebViewActivity.startIntent(context, Uri.parse(link), false, true)
        view.context.startActivity(intent)
    }

    // Returns silently when the fragment is detached and has no context or activity. Each known
    // action either starts an activity directly or navigates the NavController of
    // nav_host_fragment, some passing a "page" or "selected_tab" key in the Bundle. An unknown
    // action does nothing, and param is used only by "service_category" and "service".
    private fun processAction(action: String, param: String?) {
        val context = this.context ?: return
        val lifecycleActivity = lifecycleActivity ?: return
        // Navigation.findNavController throws IllegalStateException when the activity has no
        // NavController at that id, so the host activity must contain nav_host_fragment.
        val navController = Navigation.findNavController(lifecycleActivity, R.id.nav_host_fragment) ?: return
        when(action){

            "create_ticket" -> NewHelpDeskTicket.start(context)
            "my_profile" -> MyProfileActivity.start(context)
            "open_directory" -> DirectoryActivity.start(context)
            "all_helpers" -> StaffCategoryActivity.start(context, UserDataHelper.currentFlatId.toLong())
            "helpdesk" -> NavigationHelper.goto(navController, R.id.navigation_helpdesdk)
            "my_helpers" -> GateUpdatesActivity.start(lifecycleActivity,
                    UserDataHelper.currentFlatId.toLong(), GateUpdatesActivity.VisitorTab.STAFF)
            "open_groups" -> {
                // groups, whats_new, notices, albums and polls all go to navigation_community and
                // differ only in the "page" value.
                val data = Bundle()
                data.putString("page",
                        "groups")
                NavigationHelper.goto(navController, R.id.navigation_community,
                        data)
            }
            "open_whats_new" -> {
                val data = Bundle()
                data.putString("page",
                        "whats_new")
                NavigationHelper.goto(navController, R.id.navigation_community,
                        data)
            }
            "open_notice" -> {
                val data = Bundle()
                data.putString("page",
                        "notices")
                NavigationHelper.goto(navController, R.id.navigation_community,
                        data)
            }

            "classifieds" -> {
                val data = Bundle()
                data.putString("page",
                        "buzzar")
                NavigationHelper.goto(navController, R.id.navigation_discover,
                        data)
            }

            "discover" -> {
                val data = Bundle()
                data.putString("page",
                        "services")
                NavigationHelper.goto(navController, R.id.navigation_discover,
                        data)
            }

            "emergency_contacts" -> DirectoryActivity.start(context, DirectoryActivity.DirectoryTab.EMERGENCY_CONTACTS)

            "facilities" -> {
                // Facilities uses the "selected_tab" key instead of "page".
                val data = Bundle()
                data.putString("selected_tab",
                        "facilities")
                NavigationHelper.goto(navController, R.id.navigation_facilities,
                        data)
            }

            "open_album" -> {
                val data = Bundle()
                data.putString("page",
                        "albums")
                NavigationHelper.goto(navController, R.id.navigation_community,
                        data)
            }

            "open_polls" -> {
                val data = Bundle()
                data.putString("page",
                        "polls")
                NavigationHelper.goto(navController, R.id.navigation_community,
                        data)
            }

            "my_listings" ->{
                ClassifiedMyListingActivity.start(context)
            }

            "xo_banners" -> {
                val data = Bundle()
                data.putString("page", "xo")
                NavigationHelper.goto(navController, R.id.navigation_discover, data)
            }

            "my_unit" -> {
                NavigationHelper.goto(navController, R.id.navigation_my_unit)
            }

            "add_visitor" -> {
                CreateExpectedVisitorLandingActivity.start(context, UserDataHelper.currentFlatId.toLong())
            }
            "doorbot" -> {
                FacilitiesActivity.start(context, true)
            }

            "service_category" -> {
                // param may be null and is passed on as is.
                CategoryServicesActivity.start(lifecycleActivity, param);
            }

            "service" -> {
                ServiceDetailsActivity.start(lifecycleActivity, param)
            }

            "activities" -> {
                NavigationHelper.goto(navController, R.id.navigation_activities)
            }

        }
    }
}
