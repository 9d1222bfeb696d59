/*
 * Shows a bottom sheet that lists payment mode options from the view model shared with the host
 * activity, and hands the tapped option back to that view model before closing. When the dialog
 * appears it is forced fully open. The view lives in a nullable binding that exists only from
 * onCreateView to onDestroyView, and onViewCreated uses it to fill the heading, the list and the
 * close button. A tap travels from the row's click listener, through the adapter's list, to
 * setSelectedPaymentMode.
 */
package com.bralenia.adda.ui.myUnit

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogBottomSheetPaymentModeBinding
import com.bralenia.adda.databinding.ItemPaymentModeBinding
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class PaymentModeBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: DialogBottomSheetPaymentModeBinding? = null
    /**
     * Scoped to the activity, so the option chosen here is seen by the screen that opened the
     * sheet through the same view model instance.
     */
    private val viewModel: MyUnitAlreadyPaidViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog by default.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The sheet container is looked up only once the dialog is shown; if it is not found,
            // the sheet keeps its default behaviour.
            val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            layout?.let { view ->
                BottomSheetBehavior.from(view).apply {
                    // With the collapsed state skipped and the state set to expanded, the sheet
                    // opens at full height and a downward drag dismisses it without stopping at a
                    // peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetPaymentModeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // may still be kept.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is set up if the binding is already gone.
        val binding = binding ?: return

        binding.tvHeading.text = LocalizationDB.getInstance().getString("myunit_select_mode_of_payment")
        // The options are read once, so later changes in the view model do not reach a sheet that
        // is already open.
        binding.recyclerview.adapter = PaymentModeAdapter(viewModel.getPaymentModeOptions())
        binding.recyclerview.addItemDecoration(
            DividerItemDecoration(
                DrawableBuilder()
                    .solidColor(Color.LTGRAY)
                    .size(1)
                    .build()
            )
        )

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    inner class PaymentModeAdapter(
        private val list: List<MyUnitAlreadyPaidViewModel.PaymentModeOptions>
    ) : RecyclerView.Adapter<PaymentModeAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        private fun getItem(position: Int) = list[position]

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
            com.bralenia.adda.viewHelpers.ViewHolder<ItemPaymentModeBinding>(
                ItemPaymentModeBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            ) {

            init {
                itemView.setOnClickListener {
                    // The position is NO_POSITION while a row is being removed or is not yet laid
                    // out, and the guard keeps -1 from being used as a list index.
                    val position = absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val option = getItem(position)
                    // The selection is stored before dismiss, so it is in the view model by the
                    // time the sheet closes.
                    viewModel.setSelectedPaymentMode(option)
                    dismiss()
                }
            }

            fun bind(item: MyUnitAlreadyPaidViewModel.PaymentModeOptions){
                binding.tvPaymentOption.text = item.optionName
            }
        }
    }
}
