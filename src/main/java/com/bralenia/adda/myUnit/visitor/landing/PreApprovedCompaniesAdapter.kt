/*
 * Lists pre-approved companies, each row showing a logo and an on/off switch, and reports switch
 * taps to the listener. submitList replaces the whole list and redraws every row. Holders look up
 * their item by the current adapter position. A tap writes the new status into the item itself (1
 * for on, 0 for off) before the listener is called, so the change is visible to anyone holding the
 * same objects.
 */
package com.bralenia.adda.myUnit.visitor.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.databinding.ItemLayoutPreApprovedCompanyBinding
import com.bralenia.adda.myUnit.visitor.landing.PreApprovedCompanyModel
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class PreApprovedCompaniesAdapter(val preApprovedCompaniesListener: PreApprovedCompaniesListener) :
    RecyclerView.Adapter<PreApprovedCompaniesAdapter.MyViewHolder>() {
    /**
     * submitList stores the caller's list reference here rather than a copy.
     */
    private var list: List<PreApprovedCompanyModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): PreApprovedCompanyModel {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.count()
    }


    fun submitList(preApprovedCompaniesList: List<PreApprovedCompanyModel>) {
        list = preApprovedCompaniesList
        // Every row is rebound, without diffing, so large lists redraw completely.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemLayoutPreApprovedCompanyBinding>(
            ItemLayoutPreApprovedCompanyBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        /**
         * The click listener is attached once per holder. It resolves the item at click time, so
         * it stays correct after the holder is rebound to another position.
         */
        init {
            with(binding) {
                switchPreApproved.setOnClickListener {

                    val adapterPosition = bindingAdapterPosition
                    // Taps that arrive while the row has no adapter position, such as during
                    // removal, are ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = getItem(adapterPosition)
                        // For a switch, isChecked already holds the toggled state when the click
                        // listener fires.
                        item.status = if (switchPreApproved.isChecked) 1 else 0
                        preApprovedCompaniesListener.onPreApprovedSwitchChange(item)
                    }
                }
            }
        }

        fun bind(item: PreApprovedCompanyModel) {
            with(binding) {
                ImageUtils.loadImage(
                    context = itemView.context,
                    url = item.company_icon,
                    imageView = ivCompanyLogo,
                    placeHolder = R.drawable.default_image_icon
                )
                // Only status 1 shows as on, so 0 or any other value shows as off.
                switchPreApproved.isChecked = item.status == 1
            }
        }

    }

    interface PreApprovedCompaniesListener {
        fun onPreApprovedSwitchChange(preApprovedCompanyModel: PreApprovedCompanyModel)
    }
}
