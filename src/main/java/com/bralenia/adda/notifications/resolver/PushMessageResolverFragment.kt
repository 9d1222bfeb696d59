/*
 * Shows a push message in a dialog and routes the user to what it points at. onCreate hands the
 * argument MessageData to PushMessageResolverViewModel and starts resolution; onViewReady observes
 * the results: an apartment-switch request, an activity, a fragment, a marketing dialog or the
 * message text, plus a loading flag. Each navigation result starts its target and dismisses the
 * dialog.
 */
package com.bralenia.adda.notifications.resolver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.data.NavData
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.notifications.framework.pojo.MessageData
import com.bralenia.adda.ui.MainActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import kotlinx.android.synthetic.main.fragment_push_message.view.*
import timber.log.Timber

class PushMessageResolverFragment : BaseDialogFragment() {
    private val viewModel by viewModels<PushMessageResolverViewModel>()
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog_Animation)

        arguments?.let {
            // Missing data returns early, so the view model never gets data or a resolve call.
            val messageData = it.getParcelable<MessageData?>(ARG_PUSH_MESSAGE_DATA) ?: run {
                Timber.w("Empty data")
                return
            }
            viewModel.setPushMessageData(messageData)
            // Resolution needs a Context; if the fragment isn't attached here, nothing is
            // resolved.
            context?.let {
                viewModel.resolveData(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_push_message, container, false)

    override fun onViewReady(view: View) {
        // The view's context is captured so later observer callbacks and the switch dialog's
        // callback can start screens with it.
        val ctx = view.context
        requireView().okBtn.text = localizationDB.getString("common_ok")
        requireView().okBtn.setOnClickListener { dismiss() }
        // A null apartment id is ignored; otherwise the user is offered a switch to that
        // apartment, and resolution reruns afterwards.
        viewModel.switchAptNeeded.observe(this, { aptId ->
            if (aptId == null) return@observe
            showSwitchAptDialog(aptId, ctx)
        })

        viewModel.activityToShow.observeEvent(this) {
            ctx.startActivity(it)
            dismiss()
        }

        viewModel.fragmentToShow.observeEvent(this) {
            ShowFragmentActivity.start(ctx, it.fragmentType, it.bundle, it.title)
            dismiss()
        }

        viewModel.dialogToShow.observeEvent(this) {
            // Only the marketing target with a bundle navigates; any other dialog event just
            // dismisses.
            if (it.target == "marketing" && it.bundle != null) {
                val navData = NavData(R.id.nav_marketing_dialog, it.bundle)
                val startIntent = MainActivity.startIntent(ctx, navData)
                // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes activities
                // above it instead of stacking a new copy.
                startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ctx.startActivity(startIntent)
            }
            dismiss()
        }

        // Only the text is filled in; the dialog stays open until OK is tapped.
        viewModel.showPushMessage.observeEvent(this) {
            requireView().tvTitle.text = it.title
            requireView().tvBody.text = it.body
        }

        // Anything but true, null included, shows the content and hides the progress bar.
        viewModel.isLoading.observe(this, {
            if (it == true) {
                requireView().contentLL.isVisible = false
                requireView().progressBar.isVisible = true
            } else {
                requireView().contentLL.isVisible = true
                requireView().progressBar.isVisible = false
            }
        })
    }

    /**
     * The first callback shows a switching notice, the second an error, and the third reruns
     * resolveData with the captured context.
     */
    private fun showSwitchAptDialog(aptId: Long, ctx: Context) {
        DialogUtils.showSwitchToAptDialog(requireActivity(),
            aptId,
            { _, _ ->
                showMessage(localizationDB.getString("home_dialog_switch_adda_switching"))
            },
            { _, _ ->
                showErrorMessage(localizationDB.getString("home_dialog_switch_adda_error"))
            }, {
                viewModel.resolveData(ctx)
            })
    }

    companion object {
        private const val ARG_PUSH_MESSAGE_DATA = "com.bralenia.adda.embassy.push_data"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PushMessageResolverFragment.
         */
        @JvmStatic
        fun newInstance(messageData: MessageData) = PushMessageResolverFragment().apply {
            // Arguments survive fragment re-creation, so onCreate can read the message again.
            val bundle = Bundle()
            bundle.putParcelable(ARG_PUSH_MESSAGE_DATA, messageData)
            arguments = bundle
        }
    }
}
