/*
 * Runs the home screen. onCreate builds one composite adapter for the updates list out of eight
 * section adapters. onViewReady wires the header, the panic and embassy buttons and
 * swipe-to-refresh, then renders LiveData from the activity-scoped HomeViewModel. Fresh data is
 * requested from onStart and from swipe-to-refresh, and each home-updates emission is pushed into
 * the list and forwarded to MainActivityViewModel. Switching adda goes from a tap on the adda name
 * to SwitchAddaDialog, then to onAddaSelected, and a blocking progress dialog stays up until
 * SwitchAddaHelper calls back.
 */
package com.bralenia.adda.ui.home

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.direct_messages.DirectMessageHistoryActivity
import com.bralenia.adda.helpers.SwitchAddaHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.notifications.list.NotificationListActivity
import com.bralenia.adda.pojo.AddaData
import com.bralenia.adda.ui.MainActivityViewModel
import com.bralenia.adda.ui.home.listadapters.CommunityUpdatesListAdapter
import com.bralenia.adda.ui.home.listadapters.DiscoverDynamicAdapter
import com.bralenia.adda.ui.home.listadapters.DiscoverPagerAdapter
import com.bralenia.adda.ui.home.listadapters.EmbassyServicesListAdapter
import com.bralenia.adda.ui.home.listadapters.GateUpdatesListAdapter
import com.bralenia.adda.ui.home.listadapters.MyUpdatesListAdapter
import com.bralenia.adda.ui.home.listadapters.NoticeListAdapter
import com.bralenia.adda.ui.home.listadapters.ShortcutsListAdapter
import com.bralenia.adda.ui.home.listadapters.UpdatesTrainsAdapter
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.ImageUtils.loadImage
import com.bralenia.adda.utils.dp
import com.bralenia.adda.utils.setRightDrawable
import com.bralenia.adda.viewHelpers.PanicTimerHelper
import com.bralenia.adda.views.NotificationBell
import com.bralenia.adda.views.PanicActionButton
import com.bralenia.adda.views.com.bralenia.adda.views.EmbassyCommunityButton

/**
 * Implements SwitchAddaDialog.InteractionListener so that the dialog opened in showSwitchAddaPopup
 * can report the chosen adda through onAddaSelected.
 */
class HomeFragment : BaseFragment(), SwitchAddaDialog.InteractionListener {

    /**
     * activityViewModels scopes both view models to the host activity, so their state outlives
     * this fragment's view and can be shared with other fragments of that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * updatesAdapter is the only adapter set on rv_updates. The other eight are passed into it in
     * onCreate and get their click listeners in onViewReady, so all of them must be built in
     * onCreate before the view callback touches them.
     */
    private lateinit var updatesAdapter: UpdatesTrainsAdapter
    private lateinit var myUpdatesAdapter: MyUpdatesListAdapter
    private lateinit var gateUpdatesAdapter: GateUpdatesListAdapter
    private lateinit var shortcutsAdapter: ShortcutsListAdapter
    private lateinit var noticesAdapter: NoticeListAdapter
    private lateinit var communityUpdatesAdapter: CommunityUpdatesListAdapter
    private lateinit var embassyServicesAdapter: EmbassyServicesListAdapter
    private lateinit var discoverPagerAdapter: DiscoverPagerAdapter
    private lateinit var discoverDynamicAdapter: DiscoverDynamicAdapter
    /**
     * The same instance must be used for registerReceiver in onCreate and unregisterReceiver in
     * onDestroy, because unregistering matches by instance.
     */
    private val forumModerationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * The adapters are built here, tied to the fragment instance rather than to its view, so they
     * survive view recreation and are reattached in onViewReady. The receiver is registered only
     * when a context is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {context ->
            LocalBroadcastManager.getInstance(context).registerReceiver(forumModerationReceiver, IntentFilter("broad_forum_moderation"))
        }
        homeViewModel.reloadPermissions()

        myUpdatesAdapter = MyUpdatesListAdapter(this)
        gateUpdatesAdapter = GateUpdatesListAdapter(this)
        shortcutsAdapter = ShortcutsListAdapter(this)
        noticesAdapter = NoticeListAdapter(this)
        communityUpdatesAdapter = CommunityUpdatesListAdapter(this)
        embassyServicesAdapter = EmbassyServicesListAdapter(this)
        discoverPagerAdapter = DiscoverPagerAdapter(this)
        discoverDynamicAdapter = DiscoverDynamicAdapter(this)

        // The section adapters must already exist here because they are constructor arguments of
        // the composite adapter.
        updatesAdapter = UpdatesTrainsAdapter(
            this,
            myUpdatesAdapter,
            gateUpdatesAdapter,
            shortcutsAdapter,
            noticesAdapter,
            communityUpdatesAdapter,
            embassyServicesAdapter,
            discoverPagerAdapter,
            discoverDynamicAdapter
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Every observer below uses viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again when onViewReady runs for a new view.
     */
    override fun onViewReady(view: View) {
        view.context.let { context ->
            // Push the header below the status bar
            requireView().findViewById<ConstraintLayout>(R.id.cl_noti_chat).setOnApplyWindowInsetsListener { v, insets ->
                val params = v.layoutParams as LinearLayout.LayoutParams
                params.topMargin = insets.systemWindowInsetTop + 8f.dp()
                v.layoutParams = params
                // Returning consumed insets stops them from being dispatched further down the view
                // hierarchy.
                insets.consumeSystemWindowInsets()
            }

            // Posting defers this until after layout, so view.height holds the measured height
            // rather than 0, which would put both buttons at the top.
            view.post {
                requireView().findViewById<PanicActionButton>(R.id.panic_button).apply {
                    val params = layoutParams as FrameLayout.LayoutParams
                    // For example, a view height of 2000px gives the panic button a top margin of
                    // 1200px and the embassy button 1640px.
                    params.topMargin = (view.height * 0.6).toInt()
                    layoutParams = params
                }

                requireView().findViewById<EmbassyCommunityButton>(R.id.embassy_link_btn).apply {
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.topMargin = (view.height * 0.82).toInt()
                    layoutParams = params
                }
            }


            requireView().findViewById<RecyclerView>(R.id.rv_updates).adapter = updatesAdapter
            requireView().findViewById<RecyclerView>(R.id.rv_updates).addItemDecoration(CustomItemDecoration(context))
            // Swipe passes true to both calls, while onStart passes false to refreshData; the
            // spinner is cleared by the isLoading and home-updates observers.
            requireView().findViewById<SwipeRefreshLayout>(R.id.sr_updates).setOnRefreshListener {
                homeViewModel.reloadPermissions(true)
                homeViewModel.refreshData(true)
            }

            requireView().findViewById<TextView>(R.id.tv_adda_name).setOnClickListener { showSwitchAddaPopup() }
            requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener {
                val intent = Intent(context, DirectMessageHistoryActivity::class.java)
                context.startActivity(intent)
            }
            requireView().findViewById<NotificationBell>(R.id.notification_bell).setOnClickListener {
                NotificationListActivity.start(context)
            }
            // PanicTimerHelper exists only when the fragment has an activity with a window.
            // Otherwise it is null, the listener assignment is skipped and the panic button gets a
            // null listener.
            val panicTimer = lifecycleActivity?.let { activity ->
                activity.window?.let { window ->
                    PanicTimerHelper(layoutInflater, window)
                }
            }
            panicTimer?.panicListener = object: PanicTimerHelper.PanicListener{
                override fun onPanicSuccess() {
                    homeViewModel.onPanicRaised()
                }

                override fun onPanicCancel() {
                    // Falls back to level 0 when no home updates have loaded yet.
                    val level = homeViewModel.getHomeUpdates().value?.panicAlertLevel ?: 0
                    PanicAlertHelpActivity.start(context, level)
                }
            }
            requireView().findViewById<PanicActionButton>(R.id.panic_button).panicButtonListener = panicTimer

            requireView().findViewById<EmbassyCommunityButton>(R.id.embassy_link_btn).setOnClickListener {
                val deeplink = getString(R.string.embassy_old_app)
                AppUtils.openAppPackage(deeplink)
            }

            // view_dummy is shown only while the embassy button is expanded, and tapping it calls
            // hide(), so it acts as an outside-tap catcher.
            requireView().findViewById<EmbassyCommunityButton>(R.id.embassy_link_btn).onExpandedListener = (object: EmbassyCommunityButton.OnExpandListener{
                override fun onExpanded(isExpanded: Boolean) {
                    requireView().findViewById<View>(R.id.view_dummy).visibility = if (isExpanded) View.VISIBLE else View.GONE
                }
            })

            requireView().findViewById<View>(R.id.view_dummy).setOnClickListener {
                requireView().findViewById<EmbassyCommunityButton>(R.id.embassy_link_btn).hide()
            }

            // Three adapters share discoverItemClickListener, so embassy services, the discover
            // pager and dynamic discover items are handled by one callback.
            val viewHelper = HomeViewInteractionListener(this)

            updatesAdapter.interactionListener = viewHelper.updateListInteractionListener
            myUpdatesAdapter.itemClickListener = viewHelper.myUpdatesItemClickListener
            gateUpdatesAdapter.itemClickListener = viewHelper.gateUpdatesItemClickListener
            shortcutsAdapter.itemClickListener = viewHelper.shortcutsItemClickListener
            noticesAdapter.itemClickListener = viewHelper.noticeItemClickListener
            communityUpdatesAdapter.itemClickListener = viewHelper.communityItemClickListener
            embassyServicesAdapter.itemClickListener = viewHelper.discoverItemClickListener
            discoverPagerAdapter.itemClickListener = viewHelper.discoverItemClickListener
            discoverDynamicAdapter.itemClickListener = viewHelper.discoverItemClickListener

            homeViewModel.alertMessage.observeEvent(viewLifecycleOwner) {

                showAlertDialog(context, it)
            }

            // The emitted pair is destructured into a success flag and text, which select
            // showMessage or showErrorMessage.
            homeViewModel.getMessage().observeEvent(viewLifecycleOwner) { (isSuccess, message) ->

                if (isSuccess) {
                    showMessage(message)
                } else {
                    showErrorMessage(message)
                }
            }

            homeViewModel.selectedAdda.observe(viewLifecycleOwner) { adda ->
                requireView().findViewById<TextView>(R.id.tv_adda_name).text = adda?.name
                // selectedAdda must not emit null here, because the non-null assertion would
                // throw. A neighbourCount of 42 shows "42 neighbours".
                requireView().findViewById<TextView>(R.id.tv_neighbours).text = "${adda!!.neighbourCount} neighbours"
            }

            homeViewModel.addaList.observe(viewLifecycleOwner) { addaList ->
                addaList?: return@observe
                // The dropdown arrow appears only for more than one adda, matching
                // showSwitchAddaPopup, which returns early for one or none.
                if (addaList.size > 1) {
                    requireView().findViewById<TextView>(R.id.tv_adda_name).setRightDrawable(R.drawable.ic_arrow_down_black)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_adda_name).setRightDrawable(0)
                }
            }

            // Only an explicit false hides the indicators; a null emission falls into the else
            // branch and shows them as loading.
            homeViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == false) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.sr_updates).isRefreshing = false
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.sr_updates).isRefreshing = true
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }
            }

            // A null value keeps the progress bar visible and returns early, but the swipe spinner
            // is stopped in either case.
            homeViewModel.getHomeUpdates().observe(viewLifecycleOwner) { homeUpdates ->
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = if (homeUpdates == null) View.VISIBLE else View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.sr_updates).isRefreshing = false
                if (homeUpdates == null) return@observe

                loadImage(
                    this,
                    homeUpdates.bannerImage,
                    requireView().findViewById<ImageView>(R.id.iv_banner),
                    R.drawable.default_image_icon,
                    R.drawable.default_image_icon,
                    diskCacheStrategy = DiskCacheStrategy.DATA
                )

                // A panicAlertLevel of 0 or less hides the panic button with GONE.
                requireView().findViewById<PanicActionButton>(R.id.panic_button).visibility = if (homeUpdates.panicAlertLevel > 0) View.VISIBLE else View.GONE

                // INVISIBLE keeps the button's layout space when hidden. When it is shown, hide()
                // is called at once, the same call the view_dummy tap uses to collapse it.
                requireView().findViewById<EmbassyCommunityButton>(R.id.embassy_link_btn).visibility = if (homeUpdates.showEmbassyCommunityApp) View.VISIBLE else View.INVISIBLE

                if (homeUpdates.showEmbassyCommunityApp) {
                    requireView().findViewById<EmbassyCommunityButton>(R.id.embassy_link_btn).hide()
                }

                updatesAdapter.submitUpdates(homeUpdates)

                // Marketing notifications are handed over before showDialogIfRequired, so the
                // dialog check sees the data from this emission.
                mainViewModel.setMarketingNotificationData(homeUpdates.marketingNotifications)
                mainViewModel.showDialogIfRequired()
            }

            homeViewModel.shouldShowChatIcon().observe(viewLifecycleOwner) { shouldShow ->
                requireView().findViewById<ImageView>(R.id.iv_message).visibility = if (shouldShow) View.VISIBLE else View.GONE
            }

            // tv_count is the unread indicator placed with the chat icon and is toggled on its own
            // from the chat icon's visibility.
            homeViewModel.showChatIndicator().observe(viewLifecycleOwner) { shouldShow -> requireView().findViewById<View>(R.id.tv_count).visibility = if (shouldShow) View.VISIBLE else View.GONE }
            homeViewModel.notificationCount.observe(viewLifecycleOwner) {
                requireView().findViewById<NotificationBell>(R.id.notification_bell).setNotificationCount(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes started and passes false, unlike the forced refresh
        // that swipe-to-refresh requests.
        homeViewModel.refreshData(false)
    }

    override fun isButterKnifeBindingRequired(): Boolean {
        // Returning false tells BaseFragment to skip ButterKnife binding; this fragment looks its
        // views up with findViewById instead.
        return false
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, and the step is skipped when the
        // context is already null.
        context?.let {context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(forumModerationReceiver)
        }
        super.onDestroy()
    }

    private fun showAlertDialog(context: Context, message: String) {
        DialogUtils.showCustomOkDialog(context, message, null)
    }

    /**
     * Holds the dialog from showSwitchingProgress so that hideSwitchingProgress can cancel it once
     * the switch finishes.
     */
    private var mProgressDialog: ProgressDialog? = null
    private fun showSwitchAddaPopup() {
        val addaList = homeViewModel.addaList.value
        // With a null list or a single adda there is nothing to switch to, so no dialog opens.
        if (addaList == null || addaList.size <= 1) return
        val selectedAdda = homeViewModel.selectedAdda.value
        
        val dialog = SwitchAddaDialog.newInstance(addaList, selectedAdda)
        dialog.setInteractionListener(this)
        // The dialog goes on childFragmentManager under the tag "switchApt", so it belongs to this
        // fragment.
        dialog.show(childFragmentManager, "switchApt")
    }

    override fun onAddaSelected(adda: AddaData) {
        showSwitchingProgress()
        // The completion lambda passed to SwitchAddaHelper is what removes the progress dialog, so
        // it stays up until that callback runs.
        SwitchAddaHelper.switchAdda(adda.id) {
            hideSwitchingProgress()
        }
    }

    private fun showSwitchingProgress() {
        // Each call creates a new dialog and overwrites mProgressDialog, so only the latest one
        // can be cancelled by hideSwitchingProgress.
        mProgressDialog = ProgressDialog(context)
        mProgressDialog?.setMessage(getString(R.string.switching_apt))
        // Not cancelable, so the user cannot dismiss it while the switch is in progress.
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.show()
    }

    private fun hideSwitchingProgress() {
        // A null dialog compares unequal to true, so nothing happens when no dialog was created or
        // it is already closed.
        if (mProgressDialog?.isShowing == true) {
            mProgressDialog?.cancel()
        }
    }
}
