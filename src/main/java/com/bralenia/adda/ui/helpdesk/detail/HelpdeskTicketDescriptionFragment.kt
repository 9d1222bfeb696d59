/*
 * Shows a helpdesk ticket's conversation thread and lets the user add a comment with an optional
 * image, rate the ticket, and close or reopen it. The fragment shares an activity-scoped view
 * model. It observes that view model's LiveData for the list, title, messages, dialogs and
 * comment-bar visibility, and it forwards user actions to it. Submitting a comment passes the
 * ticket id, the text and a JSON list of the attached images to a WorkManager job through
 * UploadUtils. The finished job's result string then goes back to the view model's handleResponse.
 * A picked image returns through onActivityResult under request code RESULT_FIRST_USER, which
 * stores it in the view model's images list and shows a preview.
 */
package com.bralenia.adda.ui.helpdesk.detail

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.work.WorkInfo
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.apartmentaddafragments.RateHelpDesk
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentTicketDescriptionBinding
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.tasks.uploadFiles.UploadUtils
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.JsonUtils
import timber.log.Timber

/**
 * Implements RateHelpDesk.DialogListener so the rating dialog, shown through childFragmentManager,
 * can hand its result back through onDialogPositiveClick.
 */
class HelpdeskTicketDescriptionFragment : BaseFragment(), RateHelpDesk.DialogListener {
    private val localizationDB = LocalizationDB.getInstance()
    private var binding: FragmentTicketDescriptionBinding? = null
    /**
     * Scoped to the activity, so images, ticketId and the closed state outlive this fragment's
     * view and are shared with anything else using the same activity.
     */
    private val helpdeskTicketDescriptionViewModel by activityViewModels<HelpdeskTicketDescriptionViewModel>()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentTicketDescriptionBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        // After the view is destroyed, every access goes through binding?, so late callbacks such
        // as posted scrolls or work results touch no views.
        binding = null
    }

    override fun getViewBinding() = binding

    override fun onViewReady(view: View) {
        setHasOptionsMenu(true)
        // Starts with the editor collapsed, so the user must tap tvEnterComment to open it.
        hideCommentItems()
        // The adapter's rating callback opens RateHelpDesk for the current ticketId.
        val adapter = HelpdeskTicketDescriptionAdapter(this, object : InteractionListener {
            override fun onRatingClicked() {
                RateHelpDesk.newInstance(helpdeskTicketDescriptionViewModel.ticketId)
                    .show(childFragmentManager, "NoticeDialogFragment")
            }

        })

        // A value of true hides the submit bar and false shows it. A null value leaves the bar
        // unchanged.
        helpdeskTicketDescriptionViewModel.commentSectionViewStatus.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val viewValue = if (it) View.GONE else View.VISIBLE
            binding?.llSubmit?.visibility = viewValue
        }

        helpdeskTicketDescriptionViewModel.successMessage.observeEvent(viewLifecycleOwner) { showSuccessMessage(it) }
        helpdeskTicketDescriptionViewModel.errorMessage.observeEvent(viewLifecycleOwner) { showErrorMessage(it) }
        helpdeskTicketDescriptionViewModel.title.observe(viewLifecycleOwner) { setTitle(it) }
        helpdeskTicketDescriptionViewModel.showDialog.observe(viewLifecycleOwner) {
            // Pressing the positive button reloads the ticket detail from the view model.
            DialogUtils.showOkDialog(lifecycleActivity, it) { _, which ->
                if (which == ADDADialog.BUTTON_POSITIVE) {
                    helpdeskTicketDescriptionViewModel.getHelpdeskTicketDetail()
                }
            }

        }

        // Each new list is submitted, and the view then scrolls to the last entry so the newest
        // comment is visible.
        helpdeskTicketDescriptionViewModel.helpdeskDetailList.observe(viewLifecycleOwner) { helpdeskDetailList ->
            adapter.submitList(helpdeskDetailList)
            scrollToBottom(itemCountInAdapter = adapter.itemCount)
        }

        binding?.let { fbinding ->
            with(fbinding) {
                // Stays disabled until the TextWatcher below sees at least one character.
                btnSubmit.isEnabled = false
                etComment.hint = localizationDB.getString("common_leave_your_comment_here")
                tvEmptyList.text = localizationDB.getString("common_loading")

                if (binding != null)
                    ivCommentUser?.let { imageView ->
                        ImageUtils.loadImage(
                            this@HelpdeskTicketDescriptionFragment,
                            UserDataHelper.userImage, imageView, R.drawable.ic_default_profile_blue, 0, true
                        )
                    }

                if (binding != null)
                    ivUser?.let { imageView ->
                        ImageUtils.loadImage(
                            this@HelpdeskTicketDescriptionFragment,
                            UserDataHelper.userImage,
                            imageView, R.drawable.ic_default_profile_blue, 0,
                            true
                        )
                    }
                // Until the first list arrives, the empty view shows the "loading" text set above.
                rvHelpdeskDescription.setEmptyView(llEmptyList)
                rvHelpdeskDescription.setAdapter(adapter)
                // Called after all observers are registered, so the loaded detail reaches them.
                helpdeskTicketDescriptionViewModel.getHelpdeskTicketDetail()
                // With one image already attached, a toast is shown instead of opening the
                // chooser. The chooser uses request code RESULT_FIRST_USER, which onActivityResult
                // matches.
                ibAttachImage.setOnClickListener { view: View ->
                    if (helpdeskTicketDescriptionViewModel.images.size == 1) {
                        Toast.makeText(
                            view.context, localizationDB.getString("helpdesk_detail_error_one_image"),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        ImageChooserDialog(this@HelpdeskTicketDescriptionFragment, Activity.RESULT_FIRST_USER)

                    }
                }

                etComment.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                    }

                    // Clears the error left by an empty submit. For example, typing "a" gives a
                    // length of 1 and enables submit, while deleting it again disables submit.
                    override fun afterTextChanged(editable: Editable) {
                        etComment.error = null
                        btnSubmit.isEnabled = editable.length > 0
                    }
                })
                tvEnterComment.setOnClickListener { enterCommentText() }
                // Order matters here: the images are serialised and the text is read before the
                // field is cleared and ivCancel empties the images list.
                btnSubmit.setOnClickListener {
                    val comment = this@HelpdeskTicketDescriptionFragment.binding?.etComment?.text
                    if (comment?.isEmpty() == true) {
                        this@HelpdeskTicketDescriptionFragment.binding?.etComment?.error = localizationDB.getString("helpdesk_detail_error_enter_comment")
                        this@HelpdeskTicketDescriptionFragment.binding?.etComment?.requestFocus()
                        return@setOnClickListener
                    }
                    val attachedFiles =
                        JsonUtils.gsonAdapter
                            .toJson(helpdeskTicketDescriptionViewModel.images)
                    ViewUtils.hideKeyboard(this@HelpdeskTicketDescriptionFragment.binding?.etComment)
                    UploadUtils.helpdeskNotes(
                        helpdeskTicketDescriptionViewModel.ticketId,
                        etComment.text.toString(),
                        attachedFiles
                    )
                        .observe(viewLifecycleOwner) { workInfo: WorkInfo? ->
                            if (workInfo != null && workInfo.state.isFinished) {
                                // The result is forwarded only once the work reaches a finished
                                // state. A missing key_result is passed on as an empty string.
                                val result = workInfo.outputData.getString("key_result") ?: ""
                                helpdeskTicketDescriptionViewModel.handleResponse(result)
                            }
                        }
                    ViewUtils.hideKeyboard(this@HelpdeskTicketDescriptionFragment.binding?.etComment)
                    this@HelpdeskTicketDescriptionFragment.binding?.etComment?.setText("")
                    // Reuses ivCancel's click handler to empty the images list and hide the
                    // preview after sending.
                    this@HelpdeskTicketDescriptionFragment.binding?.ivCancel?.callOnClick()
                }
                // Removes the pending attachment, which lets ibAttachImage open the chooser again.
                ivCancel.setOnClickListener {
                    helpdeskTicketDescriptionViewModel.images.clear()
                    flAttachedImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Expands the editor: it clears the prompt, hides the small avatar, shows the attach button
     * and input row, and focuses the input with the keyboard open.
     */
    private fun enterCommentText() {
        val fBinding = binding ?: return
        fBinding.tvEnterComment.text = ""
        fBinding.ivCommentUser.visibility = View.GONE
        fBinding.ibAttachImage.visibility = View.VISIBLE
        fBinding.llEnterComment.visibility = View.VISIBLE
        fBinding.etComment.requestFocus()
        ViewUtils.showKeyboard(fBinding.etComment)
    }

    /**
     * The reverse of enterCommentText. It also empties the typed text and hides the keyboard.
     */
    private fun hideCommentItems() {
        val fBinding = binding ?: return
        fBinding.ivCommentUser.visibility = View.VISIBLE
        fBinding.ibAttachImage.visibility = View.GONE
        fBinding.llEnterComment.visibility = View.GONE
        fBinding.tvEnterComment.text = localizationDB.getString("common_leave_your_comment_here")
        fBinding.etComment.setText("")
        ViewUtils.hideKeyboard(fBinding.etComment)
    }

    /**
     * Both items are always added. Whether each one is visible is decided in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(0, REOPEN_TICKET, 0, localizationDB.getString("helpdesk_detail_reopen_ticket"))
        menu.add(0, CLOSE_TICKET, 0, localizationDB.getString("helpdesk_detail_close_ticket"))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Either item can appear only for ticketType 0 or for the complaint owner. For example,
        // ticketType 1 with isComplaintOwner false hides both items.
        val visible = helpdeskTicketDescriptionViewModel.ticketType == 0 || helpdeskTicketDescriptionViewModel.isComplaintOwner
        menu.findItem(REOPEN_TICKET).let {
            // Exactly one of reopen and close is visible when allowed: reopen if the ticket is
            // closed, close otherwise.
            it.isVisible = visible && helpdeskTicketDescriptionViewModel.isClosed
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menu.findItem(CLOSE_TICKET).let {
            it.isVisible = visible && !helpdeskTicketDescriptionViewModel.isClosed
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closing needs confirmation, and only the positive "close" button calls closeTicket.
            // Reopening below happens immediately without a dialog.
            CLOSE_TICKET -> {
                ADDADialog(context).setHeader(localizationDB.getString("common_confirm"))
                    .setBodyText(localizationDB.getString("helpdesk_detail_close_confirm"))
                    .setPositive(localizationDB.getString("common_close"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setListener(object : ADDADialog.DialogListener {
                        override fun onButtonClicked(dialog: ADDADialog, which: Int) {
                            if (which == ADDADialog.BUTTON_POSITIVE) helpdeskTicketDescriptionViewModel.closeTicket()
                        }
                    }).build().show()
            }

            REOPEN_TICKET -> helpdeskTicketDescriptionViewModel.reopenTicket()
        }
        // Returns the superclass result even for handled items.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Activity.RESULT_FIRST_USER -> if (resultCode == Activity.RESULT_OK) {
                val imagesList = ImageManager.getImages(data, lifecycleActivity)
                // Only the first returned image is kept. An empty result adds nothing, and
                // getOrNull avoids an index error.
                val uri = imagesList.getOrNull(0)
                uri?.let { helpdeskTicketDescriptionViewModel.images.add(FileInfo(it)) }
                val view: View = layoutInflater.inflate(R.layout.popup_attachimage_note, null, false)
                val message = view.findViewById<TextView>(R.id.tvPopupText)
                // The preview shows images[0] whenever the list is non-empty, so it also appears
                // if an earlier image was already stored.
                if (helpdeskTicketDescriptionViewModel.images.size > 0) {
                    binding?.ivAttachedImage?.let {
                        ImageUtils.loadImage(
                            this,
                            helpdeskTicketDescriptionViewModel.images[0].uri,
                            it,
                            R.drawable.empty_photo
                        )
                    }
                    if (binding?.etComment?.text.toString().isEmpty()) {
                        message.text = "Attached :1 image"
                    } else {
                        message.text = binding?.etComment?.text.toString()
                    }
                    // The preview frame stays visible until ivCancel or a submit hides it.
                    binding?.flAttachedImage?.visibility = View.VISIBLE
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The scroll is posted so it runs after the list update is laid out. With 5 items it scrolls
     * to position 4.
     */
    private fun scrollToBottom(itemCountInAdapter: Int) {
        binding?.rvHelpdeskDescription?.let { rvHelpdeskComments ->
            rvHelpdeskComments.post {
                // Reads the binding again inside the post, because the view may be destroyed
                // before the runnable runs.
                binding?.rvHelpdeskDescription?.layoutManager?.scrollToPosition(itemCountInAdapter - 1)
            }
        }
    }

    companion object {
        /**
         * Menu item ids shared by onCreateOptionsMenu, onPrepareOptionsMenu and
         * onOptionsItemSelected.
         */
        const val CLOSE_TICKET = 100
        const val REOPEN_TICKET = 101
    }

    override fun onDialogPositiveClick(rating: Float, feedback: String, ticketId: String) {
        // Uses the ticketId reported by the dialog, which was created with the view model's
        // ticketId.
        helpdeskTicketDescriptionViewModel.addRating(rating, feedback, ticketId)
        Timber.d("reloading ")
    }
}
