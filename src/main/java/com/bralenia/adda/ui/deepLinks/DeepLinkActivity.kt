/*
 * Turns a deep link into app navigation. setUp hands the launching intent's data URI to
 * DeepLinkPresenter, which picks the target and calls back into the DeepLinkView methods here.
 * Most targets build a two-activity back stack with startActivities: MainActivity on a chosen
 * bottom tab is placed first and the detail screen on top, so pressing back from the detail lands
 * on that tab. Tab-only targets start MainActivity alone, with a NavData that carries a page key.
 * Switching apartment first shows a confirmation dialog, then passes the outcome to the callback
 * it was given through SwitchAddaHelper.
 */
package com.bralenia.adda.ui.deepLinks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import com.google.gson.JsonObject
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity
import com.bralenia.adda.buzzar.addaservices.CategoryServicesActivity
import com.bralenia.adda.buzzar.addaservices.ServiceDetailsActivity
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity
import com.bralenia.adda.createJoinAdda.VerificationActivityNew
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.SwitchAddaHelper
import com.bralenia.adda.login.AccountDeactivatedActivity
import com.bralenia.adda.login.IncorrectAppActivity
import com.bralenia.adda.login.LoginActivity
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myUnit.members.MyFlatMembersLandingActivity
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.common.WebViewAttachmentActivity
import com.bralenia.adda.ui.community.ShowNoticeActivity
import com.bralenia.adda.ui.community.ShowPostActivity
import com.bralenia.adda.ui.helpdesk.detail.TicketDescriptionActivity
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity

class DeepLinkActivity : BaseActivity(), DeepLinkView {

    /**
     * Created and attached in setUp. Touching it before then throws, because a lateinit property
     * has no value until it is set.
     */
    private lateinit var mPresenter: DeepLinkPresenter<DeepLinkView>

    private val localizationDB = LocalizationDB.getInstance()
    override fun setUp(savedInstanceState: Bundle?) {

        mPresenter = DeepLinkPresenter()
        mPresenter.onAttach(this)

        // intent?.data is null when the activity is started without a URI, and the presenter
        // receives that null unchanged.
        mPresenter.handleIntentUri(intent?.data)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_redirect
    }


    override fun showLogin() {
        LoginActivity.start(this, false)
    }

    override fun showAppChangeScreen() {
        IncorrectAppActivity.start()
    }

    override fun showHome() {
        MainActivity.start(this)
    }

    override fun close() {
        finish()
    }

    override fun showConversation(action: String, targetId: Long, subTargetId: Long) {

        // In startActivities the last intent is shown and earlier ones sit beneath it, so the
        // conversation opens over the community tab.
        startActivities(arrayOf(
                getMainIntent(R.id.navigation_community),
                ShowPostActivity.startIntent(this, ShowPostActivity.FragmentType.CONVERSATIONS, action, targetId, subTargetId)
        ))
    }

    override fun showPoll(action: String, targetId: Long) {

        // The page key selects the polls section inside the community tab that sits under the poll
        // screen.
        val bundle = Bundle().apply {
            putString("page", "polls")
        }
        startActivities(arrayOf(
                getMainIntent(R.id.navigation_community, bundle),
                ShowPostActivity.startIntent(this, ShowPostActivity.FragmentType.POLL, action, targetId)
        ))
    }

    override fun discoverGroups() {
        startActivities(arrayOf(
                getMainIntent(R.id.navigation_community),
                ShowFragmentActivity.startIntent(this, ShowFragmentActivity.FragmentType.DISCOVER_GROUP, null, "Discover Groups")
        ))
    }

    override fun showPaymentPage(id: Long) {
        // The dues id travels as text, and the activity's layoutInflater is handed to the intent
        // builder as well.
        startActivities(arrayOf(
                getMainIntent(R.id.navigation_my_unit),
                MyDuesDetailTabActivity.newIntent(this, id.toString(), layoutInflater)
        ))
    }

    override fun showDiscover() {
        val bundle = Bundle().apply {
            putString("page", "services")
        }
        // Starts MainActivity alone, without the CLEAR_TOP flag that getMainIntent adds.
        MainActivity.start(this, NavData(R.id.navigation_discover, bundle))
    }

    override fun listServices(id: String) {
        val b = Bundle().apply {
            putString("page", "services")
        }
        val mainIntent = getMainIntent(R.id.navigation_discover, b)
        val categoryIntent = Intent(this@DeepLinkActivity, CategoryServicesActivity::class.java)
        // The category id is put as a String under categoryID, beneath the discover tab's services
        // page.
        categoryIntent.putExtra("categoryID", id)
        startActivities(arrayOf(mainIntent, categoryIntent))
    }

    override fun showBuzzar() {
        val bundle = Bundle().apply {
            putString("page", "buzzar")
        }
        MainActivity.start(this, NavData(R.id.navigation_discover, bundle))
    }

    override fun showCoupon(targetId: Long) {
        val bundle = Bundle().apply {
            putLong("selected_item_id", targetId)
            // Carries the coupon id together with the xo page, so the discover tab opens on that
            // section with the item selected.
            putString("page", "xo")
        }
        MainActivity.start(this, NavData(R.id.navigation_discover, bundle))
    }

    override fun showGroupBuy(uri: Uri) {

        startActivities(arrayOf(
                getMainIntent(R.id.navigation_home),
                WebViewAttachmentActivity.startIntent(this@DeepLinkActivity, uri)))
    }

    override fun switchToApt(aptId: Long, callback: (Result<JsonObject>) -> Unit) {
        // Builds the switch confirmation by hand. It has no title bar, and its window is
        // transparent so only the layout's own background shows.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Not cancelable, so a back press or an outside touch cannot close it. Only the two
        // buttons can.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_switch_apt)

        val btnCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvSwitchAptLabel = dialog.findViewById<TextView>(R.id.tv_switch_adda_label)
        val tvSwitchAptContent = dialog.findViewById<TextView>(R.id.tv_switch_adda_content)
        // Uses the same id as btnCancel, so this is the same cancel view, here given its localized
        // label.
        val tvSwitchAptCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        with(tvSwitchAptLabel) {
            text = localizationDB.getString("home_dialog_switch_adda")
        }

        with(tvSwitchAptContent) {
            text = localizationDB.getString("home_dialog_switch_adda_content")
        }

        with(tvSwitchAptCancel) {
            text = localizationDB.getString("common_cancel")
        }


        val btnSwitch = dialog.findViewById<TextView>(R.id.tv_switch)
        btnSwitch.text = localizationDB.getString("common_switch")

        btnSwitch.setOnClickListener {
            // Without network the dialog stays open and only a toast appears, so the user can tap
            // Switch again.
            if (Utilities.isNetworkAvailable(this)) {
                dialog.dismiss()
                showMessage(localizationDB.getString("home_dialog_switch_adda_switching"))
                // The dialog is dismissed before the switch starts. SwitchAddaHelper later
                // delivers a Result to the presenter's callback.
                SwitchAddaHelper.switchAdda(aptId, callback)
            } else {
                showToast(localizationDB.getString("common_you_not_connected_to_internet"))
            }
        }

        btnCancel.setOnClickListener {
            // Cancel skips the switch: the presenter is told to go home and then this activity
            // finishes.
            dialog.dismiss()
            mPresenter.gotoHome()
            finish()
        }
        dialog.show()
    }

    override fun showTicketDescription(targetId: String) {
        val mainIntent = getMainIntent(R.id.navigation_home)
        // The ticket id is passed as a String under complaintId, on top of the home tab.
        val intent = Intent(this, TicketDescriptionActivity::class.java).putExtra("complaintId", targetId)
        startActivities(arrayOf(mainIntent, intent))
    }

    override fun showNotice(noticeId: Long) {
        startActivities(arrayOf(
                getMainIntent(R.id.navigation_home),
                ShowNoticeActivity.intent(this, noticeId)
        ))
    }

    override fun openCommunity() {
        val b = Bundle().apply {
            putString("page", "whats_new")
        }
        // Uses a single startActivity with no back stack, opening community on its whats_new page.
        startActivity(MainActivity.startIntent(this, NavData(R.id.navigation_community, b)))
    }

    override fun showAlbum() {
        val b = Bundle().apply {
            putString("page", "albums")
        }
        startActivity(MainActivity.startIntent(this, NavData(R.id.navigation_community, b)))
    }

    override fun openMyUnit() {
        // Passes no bundle, so the my-unit tab opens on whatever page it shows by default.
        startActivity(MainActivity.startIntent(this, NavData(R.id.navigation_my_unit)))
    }

    override fun openMyUnitMembers(flatId: Long) {
        startActivities(arrayOf(
                getMainIntent(R.id.navigation_home),
                MyFlatMembersLandingActivity.startIntent(this, flatId)
        ))
    }

    override fun downLoadFile(fileName: String, fileUrl: String, fileId: Long) {
        val mainIntent = getMainIntent(R.id.navigation_home)
        // The file id is converted to text before it is put as an extra, alongside the name and
        // URL.
        val intent = Intent(this, DownloadFileActivity::class.java)
                .putExtra("filename", fileName)
                .putExtra("fileurl", fileUrl)
                .putExtra("file_id", fileId.toString())

        startActivities(arrayOf(mainIntent, intent))
    }

    /**
     * The bottom intent shared by the back stacks. With CLEAR_TOP, if a MainActivity is already in
     * the task, the activities above it are closed and the intent is routed to that one instead of
     * stacking another copy.
     */
    private fun getMainIntent(navId: Int, bundle: Bundle? = null) =
            MainActivity.startIntent(this, NavData(navId, bundle)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    override fun showToast(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showVerificationPending() {
        VerificationActivityNew.start(this)
    }

    override fun openGroup(targetId: Long, groupName: String) {
        val mainIntent = getMainIntent(R.id.navigation_community)
        val bundle = Bundle().apply {
            // The forum_type and group_id extras tell the conversations fragment which group to
            // list.
            putString("forum_type", "group")
            putLong("group_id", targetId)
        }
        startActivities(arrayOf(
                mainIntent,
                ShowFragmentActivity.startIntent(this, ShowFragmentActivity.FragmentType.CONVERSATIONS, bundle, "Conversations")
        ))
    }

    override fun showDeactivatedScreen() {
        AccountDeactivatedActivity.start(this)
    }

    override fun openDiscoverServiceHistory() {
        val intent = OrderHistoryActivity.getIntent(this)
        // Order history opens over the home tab.
        startActivities(arrayOf(getMainIntent(R.id.navigation_home), intent))
    }

    override fun showServiceDetailScreen(serviceId: Long) {
        val mainIntent = getMainIntent(R.id.navigation_home)
        // The service id is converted to a String under service_id, matching how the other ids
        // here are sent as text.
        val intent = Intent(this@DeepLinkActivity, ServiceDetailsActivity::class.java).putExtra("service_id", serviceId.toString())
        startActivities(arrayOf(mainIntent, intent))
    }
}
