/*
 * Shows a bottom sheet where the user picks one post visibility filter from a list, and hands the
 * choice back to the caller as a fragment result. The caller builds the sheet with newInstance,
 * which stores the filter list and a request code in the arguments. onViewCreated reads both back
 * and closes the sheet at once if either is missing or empty. SelectVisibilityAdapter renders the
 * choices and calls onItemClick when a row is tapped, which enables the Done button. Done posts
 * the adapter's selected filter under RESULT_SELECTED_FILTER, keyed by the request code, and then
 * dismisses the sheet.
 */
package com.bralenia.adda.myadda.poll.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.conversations.create.SelectVisibilityAdapter
import com.bralenia.adda.myadda.pojos.ForumPostFilters
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class PollVisibilityBottomSheetDialogFragment : BottomSheetDialogFragment(),
    SelectVisibilityAdapter.ItemClickListener {

    /**
     * Shared localization store; the header and Done button text are looked up in it by key.
     */
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the rounded-top bottom sheet theme with no frame; this has to happen in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_visibility_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container can only be found once the dialog is showing, so
        // expansion is set inside the show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                // With collapsed skipped, dragging the sheet down hides it instead of leaving it
                // half open.
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items: ArrayList<ForumPostFilters> = arguments?.getSerializable(EXTRA_VISIBILITY_LIST)
                as ArrayList<ForumPostFilters>
        // A missing request code dismisses the sheet, because the result would have no key to be
        // delivered under.
        val requestCode = arguments?.getString(EXTRA_REQUEST_CODE) ?: return dismiss()
        // An empty list leaves nothing to choose, and an empty request code is treated the same as
        // a missing one.
        if (items.isEmpty() || requestCode.isNullOrEmpty()) return dismiss()
        requireView().findViewById<TextView>(R.id.tv_header).text =
            localizationDB.getString("community_who_can_see_your_post")
        requireView().findViewById<Button>(R.id.btn_done).text =
            localizationDB.getString("common_done")
        val adapter = SelectVisibilityAdapter(items, this)
        // Row divider: a 1 dp tall bar in the white_four color, with the height converted to
        // pixels by dp().
        val dividerItemDecoration =
            DividerItemDecoration(
                DrawableBuilder().solidColor(ColorUtils.getColor(R.color.white_four)).height(
                    1F.dp()
                ).build()
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener {
            // Done does nothing until the adapter reports a selected group.
            adapter.getSelectedGroup() ?: return@setOnClickListener
            // The result reaches whatever listener is registered for requestCode on the parent
            // fragment manager.
            setFragmentResult(
                requestCode, Bundle().apply {
                    putSerializable(RESULT_SELECTED_FILTER, adapter.getSelectedGroup())
                }
            )
            dismiss()
        }
    }

    /**
     * The adapter calls this on each row tap. It only enables Done; the selection itself stays in
     * the adapter.
     */
    override fun onItemClick() {
        requireView().findViewById<Button>(R.id.btn_done).isEnabled = true
    }

    companion object {
        private const val EXTRA_VISIBILITY_LIST = "extra_visibility_list"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"
        /**
         * Public key that callers use to read the chosen ForumPostFilters from the result bundle.
         */
        const val RESULT_SELECTED_FILTER = "result_selected_filter"
        /**
         * Both values travel in the arguments bundle, so they survive the fragment being
         * recreated.
         */
        @JvmStatic
        fun newInstance(
            forumPostFilters: ArrayList<ForumPostFilters>,
            requestCode: String
        ): PollVisibilityBottomSheetDialogFragment {
            return PollVisibilityBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_VISIBILITY_LIST, forumPostFilters)
                    putString(EXTRA_REQUEST_CODE, requestCode)
                }
            }
        }
    }
}
