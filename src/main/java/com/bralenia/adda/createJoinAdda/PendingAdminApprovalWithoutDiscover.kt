/*
 * Shows a pending-approval screen for a join request and switches between a "waiting approval"
 * view and a "you got a message" view, based on whether the shared view model holds an unapproved
 * reason or note. State comes from a VerificationViewModel scoped to the host activity. Edit and
 * more-menu taps go to the host through a VerificationListener, which is set in onAttach and
 * cleared in onDetach. Tapping the message opens AdminMessageActivity for a result, and an OK
 * result asks the view model to open document upload. The remind button calls the user service and
 * shows either the server message or the error.
 */
package com.bralenia.adda.createJoinAdda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.AppUtils

class PendingAdminApprovalWithoutDiscover : BaseFragment() {

    /**
     * Scoped to the host activity, so the edit flag, reason and note are shared with the activity
     * and any other fragment using it.
     */
    private  val viewModel: VerificationViewModel by activityViewModels()
    private lateinit var preferenceHelper: PreferenceHelper
    private var mListener: VerificationListener? = null

    /**
     * Resolved through requireView() on every access, so it can only be read while the fragment's
     * view exists.
     */
    private val ll_remind_management: FrameLayout
        get() = requireView().findViewById(R.id.ll_remind_management)


    override fun onViewReady(view: View) {
        preferenceHelper = PreferenceHelper.getInstance()
        setTitle("")

        // The edit button shows only when the flag is true and both reason and note are empty. For
        // example, a true flag with a non-empty note gives GONE. This observer can fire after the
        // branch below has run and reapplies the same rule.
        viewModel.getShouldShowEditJoin().observe(this, Observer {
            requireView().findViewById<FrameLayout>(R.id.ll_edit_join_info).visibility = if (it == true &&
                viewModel.docUnapprovedReason.isEmpty() && viewModel.docUnapprovedNote.isEmpty()) VISIBLE else GONE
        })

        // Both empty means the admin has not replied yet, which gives the waiting state. If either
        // one is non-empty, the message state is shown instead.
        if(viewModel.docUnapprovedReason.isEmpty() && viewModel.docUnapprovedNote.isEmpty()) {
            // The remind button appears only when AppUtils reports the Adda flavor.
            ll_remind_management.visibility = if (AppUtils.isAppFlavorAdda) VISIBLE else GONE
            requireView().findViewById<TextView>(R.id.view_message).visibility = GONE
            requireView().findViewById<ImageView>(R.id.iv_waiting_approval_image).setImageResource(R.drawable.ic_man_working_large)
            val spanny =  Spanny()
                .append("Waiting Approval \n", StyleSpan(Typeface.BOLD))
                .append("from ${UserDataHelper.addaName} admin")
            requireView().findViewById<TextView>(R.id.tv_message).text = spanny

        } else {
            requireView().findViewById<FrameLayout>(R.id.ll_edit_join_info).visibility = GONE
            ll_remind_management.visibility = GONE
            requireView().findViewById<TextView>(R.id.view_message).visibility = VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_waiting_approval_image).setImageResource(R.drawable.ic_man_standing_with_letter_large)
            val spanny =  Spanny()
                .append("You Got a Message\n", StyleSpan(Typeface.BOLD))
                .append("from ${UserDataHelper.addaName} admin")
            requireView().findViewById<TextView>(R.id.tv_message).text = spanny
        }

        requireView().findViewById<FrameLayout>(R.id.ll_edit_join_info).setOnClickListener {
            mListener?.onEditClick()
        }

        ll_remind_management.setOnClickListener {
            // A successful response shows the server's message text, and a failure is passed to
            // showErrorMessage.
            ApartmentAddaApp.getInstance().networkComponent.userService.remindAssociation("").subscribe({
                showMessage(it.message)
            }, {
                showErrorMessage(it)
            })

        }

        requireView().findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            mListener?.onMoreMenuImageClicked()
        }

        requireView().findViewById<TextView>(R.id.view_message).setOnClickListener {
             // Passes the current edit flag, or false when the LiveData has no value yet.
             AdminMessageActivity.startForResult(this,
                 REQ_CODE,
                 viewModel.docUnapprovedReason,
                 viewModel.docUnapprovedNote,
                 viewModel.getShouldShowEditJoin().value ?: false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pending_admin_approval_without_discover, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement VerificationListener, otherwise this cast throws
        // ClassCastException.
        mListener = context as VerificationListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK for REQ_CODE starts document upload. Other result codes for this request
        // are ignored, and other request codes go to super.
        when(requestCode){
            REQ_CODE -> {
                when(resultCode){
                    Activity.RESULT_OK -> viewModel.openDocumentUpload()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDetach() {
        // Once this is nulled, the mListener?. calls in the click handlers do nothing.
        mListener = null
        super.onDetach()
    }

    companion object {
        /**
         * Identifies the AdminMessageActivity request when its result comes back in
         * onActivityResult.
         */
        const val REQ_CODE = 40
        @JvmStatic
        fun newInstance() = PendingAdminApprovalWithoutDiscover()
    }
}
