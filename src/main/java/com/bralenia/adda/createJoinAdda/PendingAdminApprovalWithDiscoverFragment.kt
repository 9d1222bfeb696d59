/*
 * Shows a waiting screen to a user whose join request awaits admin approval, with a browsable list
 * of services below it. The activity-scoped VerificationViewModel supplies the service list, an
 * edit-join flag and the admin's unapproved reason and note. When both the reason and the note are
 * empty, the screen shows a waiting card with a remind button; otherwise it shows a message card.
 * Adapter clicks start category, service-detail, web or vendor-suggestion screens, while edit and
 * more-menu clicks go to the host through VerificationListener. The message card opens
 * AdminMessageActivity for a result, and an OK result asks the view model to open document upload.
 */
package com.bralenia.adda.createJoinAdda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.BuzzarAdapter
import com.bralenia.adda.buzzar.addaservices.CategoryServicesActivity
import com.bralenia.adda.buzzar.addaservices.SearchServiceActivity
import com.bralenia.adda.buzzar.addaservices.ServiceDetailsActivity
import com.bralenia.adda.buzzar.addaservices.SuggestVendorActivity
import com.bralenia.adda.buzzar.addaservices.models.ServiceBanner
import com.bralenia.adda.buzzar.addaservices.models.ServiceCategory
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.AppUtils

class PendingAdminApprovalWithDiscoverFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so reason, note and flags set by other screens of that activity
     * are read here.
     */
    private val viewModel by activityViewModels<VerificationViewModel>()
    /**
     * Built in onCreate, which runs before onViewReady attaches it to the RecyclerView and feeds
     * it the service list.
     */
    private lateinit var mBuzzarAdapter: BuzzarAdapter
    /**
     * Set in onAttach and cleared in onDetach; every call site uses ?. so a click arriving after
     * detach does nothing.
     */
    private var mListener: VerificationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so a rebuilt view reuses the same adapter rather
        // than a new one.
        mBuzzarAdapter = BuzzarAdapter(this)

        mBuzzarAdapter.setItemClickListener(object : BuzzarAdapter.ItemClickListener {
            override fun onServiceCategoryClick(serviceCategory: ServiceCategory) {
                // These keys are the extras CategoryServicesActivity receives for a category tile.
                val bundle = Bundle()
                bundle.putString("categoryID", serviceCategory.categoryId)
                bundle.putString("category", serviceCategory.categoryName)
                bundle.putString("banner_url", serviceCategory.categoryBanner)
                val intent = Intent(context, CategoryServicesActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)

                val analyticsBundle = Bundle()
                analyticsBundle.putString("category", serviceCategory.categoryName)
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("services_category_clicked", analyticsBundle)
            }

            // A banner opens a category first, then a single service, then a web page
            override fun onServiceBannerClick(serviceBanner: ServiceBanner) {
                // A catId of -1 means no category and a serviceId of 0 means no service; for
                // example, catId -1 with serviceId 12 starts ServiceDetailsActivity with "12".
                if (serviceBanner.catId != -1) {
                    val id : String = serviceBanner.catId.toString()
                    val intent = Intent(context, CategoryServicesActivity::class.java)
                    intent.putExtra("categoryID", id)
                    startActivity(intent)
                } else if (serviceBanner.serviceId != 0L) {
                    val id : String = serviceBanner.serviceId.toString()
                    val intent = Intent(context, ServiceDetailsActivity::class.java)
                    intent.putExtra("service_id", id)
                    startActivity(intent)
                } else if (!TextUtils.isEmpty(serviceBanner.webUrl)) {
                    val url = serviceBanner.webUrl
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // resolveActivity returns null when no installed app can handle the URL, and
                    // skipping startActivity then avoids an ActivityNotFoundException.
                    val componentName = if (context != null && context!!.packageManager != null) {
                        intent.resolveActivity(context!!.packageManager)
                    } else {
                        null
                    }
                    if (componentName != null) {
                        startActivity(intent)
                    }
                }
            }

            override fun onFooterBannerClick() {
                context?.let {
                    SuggestVendorActivity.start(it)
                }
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pending_documents_approval, container, false)
    }

    /**
     * The host activity must implement VerificationListener, or this cast throws
     * ClassCastException on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = context as VerificationListener
    }


    override fun onViewReady(view: View) {
        setTitle("")

        // Tied to viewLifecycleOwner, so list updates stop when the view is destroyed and resume
        // on a new view.
        viewModel.getServiceHeaderList().observe(viewLifecycleOwner) {
            mBuzzarAdapter.setServiceList(it)
        }

        // The edit button is shown only when the flag is true and there is neither a reason nor a
        // note; a true flag with a non-empty reason still hides it.
        viewModel.getShouldShowEditJoin().observe(this) {
            requireView().findViewById<FrameLayout>(R.id.ll_edit_join_info).visibility =
                if (it && viewModel.docUnapprovedReason.isEmpty() && viewModel.docUnapprovedNote.isEmpty()) View.VISIBLE else View.GONE
        }

        // Evaluated once per view, not observed, so a later change to the reason or note does not
        // swap the cards until the view is rebuilt.
        if (viewModel.docUnapprovedReason.isEmpty() && viewModel.docUnapprovedNote.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_waiting_approval_card).visibility = View.VISIBLE
            // The remind button exists only in the adda app flavor, even while the waiting card is
            // shown.
            requireView().findViewById<FrameLayout>(R.id.ll_remind_management).visibility =
                if (AppUtils.isAppFlavorAdda) View.VISIBLE else View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_message_card).visibility = View.GONE
            val spanny = Spanny()
                    .append("Waiting Approval \n", StyleSpan(Typeface.BOLD))
                    .append("from " + UserDataHelper.addaName + " admin")
            requireView().findViewById<TextView>(R.id.tv_waiting_approval).text = spanny
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_waiting_approval_card).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_message_card).visibility = View.VISIBLE
            val spanny = Spanny()
                    .append("You Got a Message\n", StyleSpan(Typeface.BOLD))
                    .append("from " + UserDataHelper.addaName + " admin")
            requireView().findViewById<TextView>(R.id.tv_message).text = spanny
        }

        requireView().findViewById<RecyclerView>(R.id.rv_search).layoutManager = LinearLayoutManager(view.context)

        requireView().findViewById<RecyclerView>(R.id.rv_search).adapter = mBuzzarAdapter

        requireView().findViewById<FrameLayout>(R.id.ll_edit_join_info).setOnClickListener {
            mListener?.onEditClick()
        }

        requireView().findViewById<FrameLayout>(R.id.ll_remind_management).setOnClickListener {
            // Sends the remind request and shows the server's reply message on success, or passes
            // the failure to showErrorMessage.
            ApartmentAddaApp.getInstance().networkComponent.userService
                .remindAssociation("")
                .subscribe({
                    val message: String = it.message
                    showMessage(message)
                }) {
                    showErrorMessage(it)
                }
        }

        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            context?.let { SearchServiceActivity.start(it) }
        }
        requireView().findViewById<TextView>(R.id.tv_history).setOnClickListener {
            startActivity(Intent(context, OrderHistoryActivity::class.java))
        }
        // Both more icons trigger the same host callback, so either layout variant reaches the
        // menu.
        requireView().findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            mListener?.onMoreMenuImageClicked()
        }
        requireView().findViewById<ImageView>(R.id.iv_more_option).setOnClickListener {
            mListener?.onMoreMenuImageClicked()
        }
        requireView().findViewById<TextView>(R.id.view_message).setOnClickListener {
            // The edit flag falls back to false when the LiveData has not emitted yet, so the
            // message screen never receives a null.
            AdminMessageActivity.startForResult(this,
                REQ_CODE,
                viewModel.docUnapprovedReason,
                viewModel.docUnapprovedNote,
                viewModel.getShouldShowEditJoin().value ?: false)
        }
    }

    /**
     * Only the AdminMessageActivity result is handled here; every other request code goes to the
     * base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.openDocumentUpload()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    companion object {
        /**
         * Identifies the AdminMessageActivity launch when its result returns to onActivityResult.
         */
        const val REQ_CODE = 45

        @JvmStatic
        fun newInstance() = PendingAdminApprovalWithDiscoverFragment()
    }
}
