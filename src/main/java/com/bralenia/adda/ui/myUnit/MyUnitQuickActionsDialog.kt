/*
 * A frameless dialog, pinned to the bottom of the screen, that lists quick-action shortcuts from
 * the activity-scoped MyUnitNewViewModel. The binding exists between initViewBinding and
 * destroyViewBinding, and onViewReady stops early if it is null. Tapping a row passes that
 * shortcut to the parent fragment when the parent implements QuickActionsListener, then closes the
 * dialog. Tapping the close icon or the root view also closes it.
 */
package com.bralenia.adda.ui.myUnit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.home.dataClasses.Shortcut
import com.bralenia.adda.databinding.DialogMyUnitQuickActionsBinding
import com.bralenia.adda.databinding.ItemViewMyUnitQuickActionBinding
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitQuickActionsDialog : BaseDialogFragment() {

    /**
     * This is null outside the span between initViewBinding and destroyViewBinding. getViewBinding
     * hands it to the base class.
     */
    private var binding: DialogMyUnitQuickActionsBinding? = null

    /**
     * activityViewModels gives the instance scoped to the host activity, so these options match
     * the ones the screen itself reads.
     */
    private val viewModel: MyUnitNewViewModel by activityViewModels()

    override fun initViewBinding(container: ViewGroup?) {
        binding = DialogMyUnitQuickActionsBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Light_Shortcuts)
    }

    override fun onViewReady(view: View) {
        val binding = binding ?: return

        // Setting gravity on the window attributes pins the dialog to the bottom edge.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM

        // The quick options are read once, here. The adapter keeps that list reference for its
        // item count and its rows.
        binding.recyclerView.adapter = QuickActionsAdapter(viewModel.getQuickOptions())

        binding.ivClose.setOnClickListener { dismiss() }

        // A tap on the root view, outside any row or the close icon, closes the dialog.
        view.setOnClickListener { dismiss() }
    }

    interface QuickActionsListener {
        fun onActionClick(shortcut: Shortcut)
    }

    /**
     * This is an inner class so that its view holders can call the dialog's dismiss, reach its
     * parentFragment and use its layoutInflater.
     */
    inner class QuickActionsAdapter(val list: List<Shortcut>) : RecyclerView.Adapter<QuickActionsAdapter.QuickOptionsVH>() {

        inner class QuickOptionsVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
                ViewHolder<ItemViewMyUnitQuickActionBinding>(
                        ItemViewMyUnitQuickActionBinding.inflate(layoutInflater, parent, false)
                ) {

            init {
                itemView.setOnClickListener {
                    // absoluteAdapterPosition can be NO_POSITION while layout is pending or the
                    // item is being removed. The check keeps getItem from indexing the list with
                    // an invalid position.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val shortcut = getItem(position)
                        (parentFragment as? QuickActionsListener)?.onActionClick(shortcut)
                        // dismiss runs even when the parent is not a QuickActionsListener, so a
                        // valid row tap always closes the dialog.
                        dismiss()
                    }
                }
            }

            fun bind(item: Shortcut) {
                ImageUtils.loadImage(
                        itemView.context,
                        item.image,
                        binding.ivIcon,
                        R.drawable.default_image_icon)
                binding.tvTitle.text = item.name
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickOptionsVH {
            // layoutInflater here belongs to the enclosing dialog fragment, reached through the
            // inner classes.
            return QuickOptionsVH(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: QuickOptionsVH, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemCount(): Int {
            return list.size
        }

        private fun getItem(position: Int): Shortcut {
            return list[position]
        }
    }
}
