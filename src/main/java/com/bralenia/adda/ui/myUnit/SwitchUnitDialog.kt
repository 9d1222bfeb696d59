/*
 * Shows a dialog that lists the user's units from the view model shared with the activity, marks
 * the current unit in green, and switches to another unit when its row is tapped. The binding is
 * created, exposed and cleared through the three overrides that BaseDialogFragment requires, and
 * onViewReady fills the title, list, divider and close button from it. Each row compares its unit
 * id with getCurrentFlatId both when it is bound, to color it, and when it is clicked, to ignore
 * it, so the highlighted row is the one that does nothing.
 */
package com.bralenia.adda.ui.myUnit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogSwitchUnitBinding
import com.bralenia.adda.databinding.ItemSwitchMyUnitBinding
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.myUnit.landing.MyUnitData
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.viewHelpers.ViewHolder
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class SwitchUnitDialog : BaseDialogFragment() {

    private var binding: DialogSwitchUnitBinding? = null
    private val viewModel: MyUnitNewViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    companion object {
        fun newInstance(): SwitchUnitDialog {
            return SwitchUnitDialog()
        }
    }

    override fun initViewBinding(container: ViewGroup?) {
        binding = DialogSwitchUnitBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_SwitchUnit)
    }

    override fun onViewReady(view: View) {
        val binding = binding ?: return
        // The title joins the localized switch word and the configured unit label with one space.
        binding.tvLabelSwitchUnit.text = localizationDB.getString("common_switch") + " " + LabelsHelper.unitLabel
        // The unit list is read once when the view is ready, and the rows never update while the
        // dialog stays open.
        val adapter = SwitchUnitAdapter(viewModel.getUnitsData())
        binding.rvUnits.adapter = adapter
        binding.rvUnits.addItemDecoration(DividerItemDecoration(DrawableBuilder()
            .solidColor(Color.LTGRAY)
            .size(1)
            .build()))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Declared as an inner class so that both the rows and their click handler can reach the
     * dialog's viewModel and dismiss.
     */
    inner class SwitchUnitAdapter(val list: List<MyUnitData>) :
        RecyclerView.Adapter<SwitchUnitAdapter.SwitchUnitVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchUnitVH {
            return SwitchUnitVH(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: SwitchUnitVH, position: Int) {
            holder.bind(getItem(position))
        }

        private fun getItem(position: Int): MyUnitData {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class SwitchUnitVH(layoutInflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemSwitchMyUnitBinding>(ItemSwitchMyUnitBinding.inflate(layoutInflater, parent, false)){

            init {
                itemView.setOnClickListener {
                    // The position is NO_POSITION while a row is being removed or is not yet laid
                    // out, and the guard keeps -1 from being used as a list index.
                    val position = absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val switchedUnit = getItem(position)
                    // Selecting the unit already shown does nothing
                    if(switchedUnit.unitId == viewModel.getCurrentFlatId())
                        return@setOnClickListener
                    // The switch is handed to the view model before the dialog closes.
                    viewModel.selectUnit(switchedUnit)
                    dismiss()
                }
            }

            fun bind(myUnitData: MyUnitData){
                binding.tvUnitName.text = myUnitData.unitName
                // Only the row whose unit id matches the current flat id is given the green text
                // color.
                if(myUnitData.unitId == viewModel.getCurrentFlatId()) {
                    binding.tvUnitName.setTextColor(ColorUtils.getColor(R.color.adda_green))
                }
            }

        }

    }

}
