/*
 * Shows whether a member is still awaiting approval, using data from the activity-scoped
 * MyUnitMembersViewModel. The screen switches between an awaiting-approval card and an
 * admin-message panel based on isMessageFromAdmin. onViewReady first requests the pending data,
 * then fills the localized labels, then registers observers while the binding exists. Both edit
 * links go through editMemberDetails. That method passes the member id, flat id and
 * already-uploaded documents to the host listener captured in onAttach.
 */
package com.bralenia.adda.myUnit.members

import android.content.Context
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentMyUnitMemberPendingApprovalBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment

class MyUnitMemberPendingApprovalFragment : BaseFragment() {

    /**
     * This view model is scoped to the activity, so it holds the same member state as the other
     * member screens hosted there.
     */
    private val activityViewModel: MyUnitMembersViewModel by activityViewModels()
    /**
     * Set to null in destroyViewBinding, so every view access goes through binding?. and is
     * skipped once the view is gone.
     */
    private var binding: FragmentMyUnitMemberPendingApprovalBinding? = null
    private val localizationDB = LocalizationDB.getInstance()
    private var interactionListener: MyFlatMembersInteractionListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MyFlatMembersInteractionListener; otherwise this cast
        // throws ClassCastException during attach.
        interactionListener = context as MyFlatMembersInteractionListener
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitMemberPendingApprovalBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        setTitle("")
        // This starts the load; the results come back through the observers registered below
        // rather than as a return value.
        activityViewModel.getPendingApprovalMemberData()
        binding?.run {

            cvAwaitingApproval.tvEditMemberDetails.text = localizationDB.getString("common_edit_documents")
            cvAwaitingApproval.tvRemind.text = localizationDB.getString("common_remind")

            llMemberAdminMessage.tvNoteHeader.text = localizationDB.getString("myunit_members_not_from_community_team")
            llMemberAdminMessage.tvEditMemberDetail.text = localizationDB.getString("common_edit_documents")


            // The text is built as the name in bold, a line break, then the localized
            // awaiting-approval sentence. For a name N it reads "N" (bold) followed by the
            // approval text on the next line.
            activityViewModel.getPendingApprovalMemberName().observe(viewLifecycleOwner) {
                val message = Spanny()
                        .append(it, StyleSpan(Typeface.BOLD))
                        .append("\n")
                        .append(localizationDB.getString("myunit_is_awaiting_approval_community"))
                cvAwaitingApproval.tvAwaitingApprovalMsg.text = message
            }
            // The progress bar is shown only while the emitted flag is true and is removed from
            // layout otherwise.
            activityViewModel.getApiInProgress().observeEvent(viewLifecycleOwner) {
                progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }

            // Exactly one of the two panels is visible at a time: the admin message when the flag
            // is true, the awaiting-approval card when it is false.
            activityViewModel.isMessageFromAdmin.observe(viewLifecycleOwner) {
                if (it) {
                    llMemberAdminMessage.root.visibility = View.VISIBLE
                    cvAwaitingApproval.root.visibility = View.GONE
                } else {
                    cvAwaitingApproval.root.visibility = View.VISIBLE
                    llMemberAdminMessage.root.visibility = View.GONE
                }

            }

            activityViewModel.adminMessageInfo.observe(viewLifecycleOwner) {
                llMemberAdminMessage.root.findViewById<TextView>(R.id.tv_heading).text = it.heading
                // A scrolling movement method lets a long admin message scroll inside its TextView
                // instead of being cut off.
                llMemberAdminMessage.root.findViewById<TextView>(R.id.tv_message).movementMethod = ScrollingMovementMethod()
                llMemberAdminMessage.root.findViewById<TextView>(R.id.tv_message).text = it.message

            }

            // The admin-panel edit link and the awaiting-card edit link both lead to the same
            // document-upload flow.
            llMemberAdminMessage.root.findViewById<TextView>(R.id.tv_edit_member_detail).setOnClickListener {
                editMemberDetails()
            }

            cvAwaitingApproval.root.findViewById<TextView>(R.id.tv_edit_member_details).setOnClickListener {
                editMemberDetails()
            }

            // Remind only shows a localized confirmation; nothing on the view model is called
            // here.
            cvAwaitingApproval.root.findViewById<TextView>(R.id.tv_remind).setOnClickListener {
                showMessage(localizationDB.getString("myunit_members_reminder_sent_successfully"))
            }
        }

    }

    private fun editMemberDetails() {
        // Returns silently when there is no member id or no attached listener, so the tap does
        // nothing.
        val memberId = activityViewModel.getMemberId() ?: return
        val interactionListener = interactionListener ?: return
        interactionListener.uploadDocuments(memberId, activityViewModel.flatId, activityViewModel.getAlreadyUploadedDocuments())
    }

}
