/*
 * Bottom sheet where the user chooses who can see a post. The filter list and the current choice
 * come from a view model shared with the activity. Taps only change the adapter's pending
 * selection. The Done button writes that selection back to the view model and closes the sheet,
 * while the close icon discards it.
 */
package com.bralenia.adda.myadda.conversations.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

import top.defaults.drawabletoolbox.DrawableBuilder

class SelectVisibilityDialogFragment() :
    BottomSheetDialogFragment(),
    SelectVisibilityAdapter.ItemClickListener {

    /**
     * Scoped to the host activity, so the post-creation screen reads the same filter list and
     * receives the committed selection.
     */
    private val viewModel by activityViewModels<CreatePostViewModel>()
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_select_visibility_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Waits for the show event because the sheet's container view exists only once the dialog
        // is shown.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                // Opens the sheet fully expanded. When it is dragged down it skips the collapsed
                // height and goes straight to hidden.
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_header).text =
            localizationDB.getString("community_who_can_see_your_post")

        requireView().findViewById<Button>(R.id.btn_done).text =
            localizationDB.getString("common_done")

        val adapter = SelectVisibilityAdapter(
            viewModel.forumPostFilterList,
            this
        )

        // Preselects the filter already committed in the view model, so reopening the sheet
        // highlights the earlier choice.
        viewModel.selectedFilter.value?.let {
            adapter.setSelectedGroup(it)
        }

        // Draws a one-dp divider between rows, converted to pixels through the dp helper.
        val decoration = DividerItemDecoration(
            DrawableBuilder()
                .solidColor(ColorUtils.getColor(R.color.white_four))
                .height(1f.dp())
                .build()
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = adapter

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener {
            // With nothing selected, Done does nothing and the sheet stays open. Otherwise the
            // pending choice is committed before closing.
            val item = adapter.getSelectedGroup() ?: return@setOnClickListener
            viewModel.setSelectedFilter(item)
            dismiss()
        }
    }

    override fun onItemClick() {
        // Turns Done on once the user has picked a different filter. Repeat taps on the selected
        // row do not reach here.
        requireView().findViewById<Button>(R.id.btn_done).isEnabled = true
    }

    companion object {
        /**
         * Takes no arguments. All state comes from the activity-scoped view model.
         */
        fun newInstance(
        ): SelectVisibilityDialogFragment {
            return SelectVisibilityDialogFragment()
        }
    }

}
