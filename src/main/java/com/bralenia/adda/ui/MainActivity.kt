/*
 * Hosts the app's bottom-navigation shell. It inflates the layout, connects the nav view to the
 * navigation controller, and routes intent extras, view-model events and local broadcasts to
 * screens, dialogs and other activities. Intents carrying navigation or push-message extras go
 * through handleIntent, which may ask the user to switch adda before running the requested task.
 * Menu titles and the home icon are refreshed on every start and after each adda switch. A Play
 * Store immediate-update check is started from setUp.
 */
package com.bralenia.adda.ui

import com.bralenia.adda.ui.community.conversations.ForumModerationStatusActivity
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.appFeedback.AppFeedbackDialog
import com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog.ServiceFeedbackActivity
import com.bralenia.adda.createJoinAdda.VerificationActivityNew
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.home.dataClasses.MarketingNotificationData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.ActivityMainBinding
import com.bralenia.adda.helpers.NavigationHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.SwitchAddaHelper
import com.bralenia.adda.helpers.TutorialHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mobileVerification.traiVerification.TraiConfirmationActivity
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.notifications.framework.pojo.MessageData
import com.bralenia.adda.notifications.resolver.PushMessageResolverFragment
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails
import com.bralenia.adda.tnc.TermsActivity
import com.bralenia.adda.ui.releaseMarketing.ReleaseMarketingDialog
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.ImageUtils
import io.paperdb.Paper
import timber.log.Timber

/**
 * Registers itself as an adda-switch listener under its class name in setUp, and removes that
 * registration in onDestroy.
 */
class MainActivity : BaseActivity(), SwitchAddaHelper.SwitchAddaListener {
    private lateinit var viewBinding: ActivityMainBinding
    private lateinit var navController: NavController
    private val viewModel: MainActivityViewModel by viewModels()
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Lazy, so the update manager is created only when checkPlayStoreForUpdates first reads it.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Every local broadcast with the "broad_forum_moderation" action opens the moderation status
     * screen. The receiver is registered in setUp and unregistered in onDestroy.
     */
    private val forumModerationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ForumModerationStatusActivity.start(context)
        }
    }

    /**
     * When an existing instance receives a new intent, its extras are processed the same way setUp
     * processes the launching intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * setUp and every later method read viewBinding, so this assignment must happen before them.
     */
    override fun inflateAndGetViewBinding(): ViewBinding {
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun setUp(savedInstanceState: Bundle?) {
        viewBinding.container.findViewById<View>(R.id.nav_host_fragment)?.fitsSystemWindows = true
        // navController must be set before handleIntent below, because navigation tasks call
        // NavigationHelper.goto with it.
        navController = findNavController(R.id.nav_host_fragment)
        viewBinding.navView.setupWithNavController(navController)

        // An empty listener makes tapping the already selected tab do nothing.
        viewBinding.navView.setOnNavigationItemReselectedListener { }

        SwitchAddaHelper.addAddaSwitchedListener(javaClass.name, this)
        handleIntent(intent)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            forumModerationReceiver,
            IntentFilter("broad_forum_moderation"))

        // Each dialog event is mapped to exactly one prompt. Any other enum value is ignored.
        viewModel.dialogToShow.observeEvent(this) {
            when (it) {
                MainActivityViewModel.DialogToShow.DECLARATION -> showDeclarationPrompt()
                MainActivityViewModel.DialogToShow.MOBILE_VERIFICATION -> showMobileNumberVerificationPrompt()
                MainActivityViewModel.DialogToShow.APP_FEEDBACK -> showFeedbackDialog()
                MainActivityViewModel.DialogToShow.SERVICE_RATING -> showServiceRatingPrompt()
                MainActivityViewModel.DialogToShow.RELEASE_MARKETING_FRAMEWORK -> showReleaseMarketingPopup()
                MainActivityViewModel.DialogToShow.APP_TUTORIAL -> showTutorial()
                else -> {}
            }
        }

        viewModel.marketingNotificationData.observeEvent(this) {
            showMarketingNotification(it)
        }

        checkPlayStoreForUpdates()
    }

    /**
     * The marketing data is passed to the marketing dialog destination under the "data" key.
     */
    private fun showMarketingNotification(marketingNotification: MarketingNotificationData) {
        val bundle = Bundle()
        bundle.putParcelable("data", marketingNotification)
        NavigationHelper.goto(navController, R.id.nav_marketing_dialog, bundle)
    }

    private fun showTutorial() {
        TutorialHelper.start(this)
    }

    private fun showReleaseMarketingPopup() {
        val dialog = ReleaseMarketingDialog()
        dialog.show(supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        // Titles are re-read from the localization store on every start, not only at creation.
        updateMenuItems()
    }

    override fun onStop() {
        // Pending view-model work is stopped before the superclass handles the stop.
        viewModel.stopPendingTasks()
        super.onStop()
    }

    override fun onDestroy() {
        SwitchAddaHelper.removeAddaSwitchedListener(javaClass.name)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(forumModerationReceiver)
        super.onDestroy()
    }

    /**
     * Both extras may be present. Navigation is handled first, then the push message, and each one
     * runs its own switch check.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.getParcelableExtra<NavData>(EXTRA_NAV_DATA)?.let {
            handleNavigation(it)
        }
        intent?.getParcelableExtra<MessageData>(EXTRA_PUSH_MESSAGE_DATA)?.let {
            handlePushMessage(it)
        }
    }

    private fun handleNavigation(it: NavData) {
        switchIfNeededAndExecute(it.aptId) {
            NavigationHelper.goto(navController, it.id, it.bundle)
        }
    }

    private fun handlePushMessage(it: MessageData) {
        switchIfNeededAndExecute(it.aptId) { PushMessageResolverFragment.newInstance(it).show(supportFragmentManager, null) }
    }

    /**
     * Executes a task at specified AptId.
     * [task] will be executed on the current adda if aptId is -1 or the current one, else
     * Adda would be switched to the one having this aptId.
     * Users pending approval are sent to verification instead.
     */
    private fun switchIfNeededAndExecute(aptId: Long, task: () -> Unit) {
        // A value of -1 means the task targets no particular adda. Example: with currentAptId 12,
        // an aptId of 7 shows the switch dialog, while 12 or -1 takes the else branch directly.
        // The dialog is not cancelable, so the user must pick one of the two buttons.
        if(aptId != -1L && aptId != UserDataHelper.currentAptId) {
            AlertDialog.Builder(this)
                .setTitle(localizationDB.getString("home_dialog_switch_adda"))
                .setMessage(localizationDB.getString("home_dialog_switch_adda_want_to_switch"))
                .setPositiveButton(localizationDB.getString("common_switch")) { _, _ ->
                    showMessage(localizationDB.getString("home_dialog_switch_adda_switching"))
                    // The task runs only if the switch succeeds. On failure it is dropped without
                    // any further message.
                    SwitchAddaHelper.switchAdda(aptId) {
                        if(it.isSuccess) {
                            task()
                        }
                    }
                }.setNegativeButton(localizationDB.getString("common_cancel")) { _, _ ->
                    if(AddaUtils.isUserPendingApproval) VerificationActivityNew.start(this)
                }.setCancelable(false)
                .show()
        } else {
            // A user pending approval is sent to verification and the task is skipped.
            if(AddaUtils.isUserPendingApproval) VerificationActivityNew.start(this)
            else task()
        }
    }

    /**
     * Posting to the main looper runs updateMenuItems after the current message finishes, rather
     * than inside the switch callback.
     */
    override fun onAddaSwitched(aptId: Long) {
        //Defer the menu update to the next main loop cycle.
        Handler(Looper.getMainLooper()).post {
            updateMenuItems()
        }
    }

    override fun showMessage(message: CharSequence) {
        showSnackBar(message)
    }

    override fun showErrorMessage(message: CharSequence) {
        showSnackBar(message, android.R.color.holo_red_light)
    }

    /**
     * A backgroundColor of 0 leaves the Snackbar's default background in place.
     */
    private fun showSnackBar(message: CharSequence, @ColorRes backgroundColor: Int = 0) {
        val snackbar = Snackbar.make(viewBinding.container,
            Spanny.spanText(message, ForegroundColorSpan(Color.WHITE)),
            Snackbar.LENGTH_SHORT
        )
        val view: View = snackbar.view
        if(backgroundColor != 0) view.setBackgroundColor(ColorUtils.getColor(backgroundColor))
        // The cast requires the Snackbar view's layout params to be CoordinatorLayout params.
        // Anchoring to navView with TOP gravity makes the message appear above the bottom
        // navigation instead of over it.
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.setAnchorId(viewBinding.navView.id)
        params.anchorGravity = Gravity.TOP
        params.gravity = Gravity.TOP
        view.layoutParams = params
        snackbar.show()
    }

    private fun updateMenuItems() {
        with(viewBinding.navView.menu) {
            // Walks every menu item by index. Items whose ids match none of the branches keep
            // their existing titles.
            for (i in 0 until size()) {
                this.getItem(i).let {
                    when(it.itemId){
                        R.id.navigation_home ->
                            it.title = localizationDB.getString("home")
                        R.id.navigation_my_unit ->
                            it.title = LabelsHelper.myUnitLabel
                        R.id.navigation_community ->
                            it.title = localizationDB.getString("common_community")
                        R.id.navigation_discover ->
                            it.title = localizationDB.getString("common_discover")
                        R.id.navigation_more_menu ->
                            it.title = localizationDB.getString("common_tab_more")
                    }
                }
            }
            // The home icon comes from the "menu_icon" preference on every refresh.
            loadHomeIcon(PreferenceHelper.getInstance().getString("menu_icon"))
        }
    }

    private fun loadHomeIcon(homeIcon: String?) {
        // A null or empty value falls back to the bundled home drawable.
        if (homeIcon.isNullOrEmpty()){
            viewBinding.navView.menu.findItem(R.id.navigation_home).
            setIcon(R.drawable.ic_nav_home)
        }else {
            // The download callback can arrive later, so the icon is applied only while isCreated
            // is true.
            ImageUtils.downloadImage(this, homeIcon, DiskCacheStrategy.AUTOMATIC) { drawable: Drawable? ->
                if (isCreated) viewBinding.navView.menu.findItem(R.id.navigation_home).setIcon(drawable)
            }
        }
    }

    private fun showDeclarationPrompt() {
        TermsActivity.start(this, PreferenceHelper.getInstance().getString("com.bralenia.adda.embassy.declaration_message")) }

    private fun showMobileNumberVerificationPrompt() { TraiConfirmationActivity.start(this) }

    private fun showServiceRatingPrompt() {
        // The stored service request details are required. If nothing was saved under
        // "service_req_details", the !! below throws NullPointerException.
        val details = Paper.book("adda").read<ServiceReqDetails>("service_req_details")
        ServiceFeedbackActivity.startForResult(this, details!!, ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE)
    }

    private fun showFeedbackDialog() {
        val dialog = AppFeedbackDialog.newInstance()
        dialog.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing intent or missing extra gives a rating of 1.
        val ratingValue = data?.extras?.getInt("rating_value") ?: 1
        // Only an OK result for the service-feedback request reaches the view model. Every other
        // result, including the update flow's request code, goes to the superclass.
        if (resultCode == RESULT_OK && requestCode == ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE) viewModel.handleServiceRating(ratingValue)
        else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkPlayStoreForUpdates() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            try {
                // An update already in progress is resumed without checking isUpdateTypeAllowed. A
                // new update starts only if it is available and the immediate type is allowed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startUpdate(appUpdateInfo)
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startUpdate(appUpdateInfo)
                }
            } catch (e: IntentSender.SendIntentException) {
                // A failure to launch the update flow is only logged. The activity continues
                // normally.
                Timber.e(e)
            }
        }
    }

    @Throws(IntentSender.SendIntentException::class)
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        // The immediate update flow reports back under REQUEST_CODE_UPDATE_APP, which
        // onActivityResult does not handle itself.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_UPDATE_APP)
    }

    companion object {
        private const val REQUEST_CODE_UPDATE_APP = 100
        private const val EXTRA_NAV_DATA = "com.bralenia.adda.embassy.nav_dest_id"
        private const val EXTRA_PUSH_MESSAGE_DATA = "com.bralenia.adda.embassy.push_message_data"
        /**
         * Always finishes the calling activity. With clearTask true, FLAG_ACTIVITY_CLEAR_TASK is
         * combined with FLAG_ACTIVITY_NEW_TASK, so the existing task is cleared before
         * MainActivity starts.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, clearTask: Boolean = false) {
            val intent = Intent(activity, MainActivity::class.java)
            if(clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            activity.finish()
        }

        @JvmStatic
        fun start(context: Context, navData: NavData) {
            // The navigation data is delivered through the EXTRA_NAV_DATA extra and handled by
            // handleIntent.
            context.startActivity(startIntent(context, navData))
        }

        @JvmStatic
        fun startIntent(context: Context, navData: NavData): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_NAV_DATA, navData)
            // A non-activity context has no task to launch into, so it needs
            // FLAG_ACTIVITY_NEW_TASK. Activity callers instead use FLAG_ACTIVITY_CLEAR_TOP, which
            // removes activities stacked above an existing MainActivity.
            if (context is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun start(context: Context, pushMessageData: MessageData) {
            // The push message is delivered through the EXTRA_PUSH_MESSAGE_DATA extra and shown by
            // handlePushMessage after the adda switch check.
            context.startActivity(startIntent(context, pushMessageData))
        }

        @JvmStatic
        fun startIntent(context: Context, pushMessageData: MessageData): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_PUSH_MESSAGE_DATA, pushMessageData)
            // The flags follow the same context rule as the navigation intent builder above.
            if (context is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
