/*
 * Shows a bottom sheet of options for the member currently selected in the activity-scoped view
 * model, and routes each tapped option to the host's interaction listener, a utility call, a chat
 * screen or a removal flow. The option list comes from the view model, and clicks return to this
 * fragment through the adapter's listener interface. Removal first asks for confirmation. Members
 * with login access must then also give a typed reason before removeMember is called. Every
 * handled tap dismisses the sheet, so the removal dialogs are built on the context captured before
 * dismissal rather than on the sheet's own views.
 */
package com.bralenia.adda.myUnit.members

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.FragmentMyUnitMembersOptionMenuBinding
import com.bralenia.adda.direct_messages.DirectMessagingActivity
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

import top.defaults.drawabletoolbox.DrawableBuilder

class MyUnitMembersMenuOptionsFragment : BottomSheetDialogFragment(), MembersOptionsMenuAdapter.ItemClickListener {

    /**
     * Nullable so the inflated views are released in onDestroyView; every access goes through a
     * safe call so nothing runs once the view is gone.
     */
    private var binding: FragmentMyUnitMembersOptionMenuBinding? = null
    /**
     * Shared with the host activity, so selectedMember, flatId, isOwner and the option list
     * reflect state set elsewhere in that activity.
     */
    private val activityViewModel: MyUnitMembersViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private var interactionListener: MyFlatMembersInteractionListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes this cast throw, so attaching fails
        // rather than leaving a null listener.
        interactionListener = context as MyFlatMembersInteractionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, so the rounded-top theme and the layout's own background define the sheet's
        // look.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyUnitMembersOptionMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MembersOptionsMenuAdapter(this)
        // Builds a solid line of the ice_blue_four colour, 1 dp tall after conversion to pixels,
        // drawn between option rows.
        val divider = DividerItemDecoration(DrawableBuilder().solidColor(ColorUtils.getColor(R.color.ice_blue_four))
            .height(1f.dp()).build())

        binding?.recyclerView?.apply {
            addItemDecoration(divider)
            this.adapter = adapter
        }

        // Submitted once per view creation, so later changes to the view model's list don't appear
        // until the view is recreated.
        adapter.submitList(activityViewModel.getMemberOptionsMenuList())
    }

    override fun onItemClick(menu: String) {
        // Returning here, when detached or with no selected member, also skips dismiss, so the
        // sheet stays open.
        val context = context ?: return
        val selectedMember = activityViewModel.selectedMember ?: return

        // Options are matched by string key. An unmatched key does nothing, but the sheet is still
        // dismissed.
        when(menu) {
            "edit_details" -> interactionListener?.editMember(activityViewModel.flatId, activityViewModel.isOwner,
                selectedMember)
            "tenancy_details" -> interactionListener?.openTenancyDetails()
            "view_profile" -> Utilities.displayProfilePopup(selectedMember.owner_id, context,
                selectedMember.isToShowChat)
            "call" -> PhoneUtils.dial(selectedMember.ownerPhone, context)
            "adda_chat" -> context.startActivity(DirectMessagingActivity.intent(selectedMember.owner_id,
                selectedMember.name, context))
            "remove_member" -> showConfirmationPopUp(context, selectedMember.hasLoginSuccess())
        }
        // For remove_member the confirmation dialog is already showing here; it belongs to the
        // captured context, not the sheet, so it stays open.
        dismiss()
    }

    /**
     * hasLoginAccess picks the next step: true leads to the reason dialog, false removes the
     * member at once.
     */
    private fun showConfirmationPopUp(context : Context,hasLoginAccess : Boolean){
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setView(R.layout.dialog_delete_member_confirmation)
            .setCancelable(false)
            .show()

        // Transparent window so only the custom layout's drawn shape is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvYes : TextView? = dialog.findViewById(R.id.tv_btn_yes)
        tvYes?.text = localizationDB.getString("common_yes")

        // This id comes from another package's R class; if findViewById finds no such view, the
        // message text is simply not set.
        val tvMessage : TextView? = dialog.findViewById(com.bralenia.adda.embassy.R.id.tv_message)
        tvMessage?.text = localizationDB.getString("myunit_members_sure_to_want_remove_members")

        tvYes?.setOnClickListener {
            dialog.dismiss()
            if(hasLoginAccess) {
                showCancellationReasonPopup(context)
            }
            else{
                // Members without login access are removed with an empty reason.
                activityViewModel.removeMember("")
            }
        }

        val tvNo : TextView? = dialog.findViewById(R.id.tv_btn_no)
        tvNo?.text = localizationDB.getString("common_no")

        tvNo?.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showCancellationReasonPopup(context : Context){

        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setView(R.layout.dialog_delete_member_reason)
            .setCancelable(false)
            .show()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvTakeAction : TextView? = dialog.findViewById(R.id.tv_btn_proceed)
        tvTakeAction?.text = localizationDB.getString("common_proceed")

        val tvDisputeTitle : TextView? = dialog.findViewById(com.bralenia.adda.embassy.R.id.tv_header)
        tvDisputeTitle?.text = localizationDB.getString("myunit_members_provide_reason_for_activating")

        val tvGoBack : TextView? = dialog.findViewById(R.id.tv_btn_go_back)
        tvGoBack?.text = localizationDB.getString("common_go_back")

        val etReason : EditText? = dialog.findViewById(R.id.et_reason)
        etReason?.hint = localizationDB.getString("common_enter_text_here")
        // Lets long reasons scroll inside the field.
        etReason?.movementMethod = ScrollingMovementMethod()

        tvTakeAction?.setOnClickListener {

            // Whitespace-only input counts as empty, shows a toast and keeps the dialog open.
            if(etReason?.text.toString().trim().isEmpty()){
                Toast.makeText(it.context,
                    LocalizationDB.getInstance().getString("myunit_members_please_enter_reason_first"),
                    Toast.LENGTH_SHORT).show()
            }else{
                dialog.dismiss()
                // The same trimmed text that passed the check is sent as the reason.
                activityViewModel.removeMember(etReason?.text.toString().trim())
            }

        }

        tvGoBack?.setOnClickListener {
            dialog.dismiss()
        }
    }
}
