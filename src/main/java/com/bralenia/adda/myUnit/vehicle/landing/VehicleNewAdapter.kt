/*
 * Drives the outer RecyclerView of the vehicle screen, with one row per section from the view
 * model's section order followed by a helpdesk banner row. Each section row holds a nested
 * RecyclerView, which is backed by one of two adapters created once and shared. `onBindViewHolder`
 * does nothing: all row content is set when the holder is created. Vehicle data reaches the nested
 * adapters only through `submitUpdates`. Clicks on vehicle menus and on the banner go to the given
 * `ItemClickListener`.
 */
package com.bralenia.adda.myUnit.vehicle.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemMyUnitHelpdeskBinding
import com.bralenia.adda.databinding.LayoutVehiclesFourWheelerBinding
import com.bralenia.adda.databinding.LayoutVehiclesTwoWheelerBinding
import com.bralenia.adda.myUnit.vehicle.Vehicle
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.viewHelpers.ViewHolder
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

import top.defaults.drawabletoolbox.DrawableBuilder

class VehicleNewAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Holds the sections present, in display order; it is replaced on each update.
     */
    private var list = listOf<VehicleListSectionType>()

    /**
     * These single instances are attached to whichever section holder is created, so the vehicle
     * lists survive holder recreation.
     */
    private val twoWheelerVehicleAdapter = TwoWheelerVehicleAdapter(itemClickListener)
    private val fourWheelerVehicleAdapter = FourWheelerVehicleAdapter(itemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The view type is a layout resource id returned by `getItemViewType`; any id other than
        // the two section layouts builds the banner.
        return when (viewType) {
            R.layout.layout_vehicles_two_wheeler ->TwoWheelerVehicleVH(layoutInflater, parent)
            R.layout.layout_vehicles_four_wheeler -> FourWheelerVehicleVH(layoutInflater, parent)
            else -> HelpDeskVH(layoutInflater, parent)
        }
    }

    /**
     * Text and the click handler are set once here, because binding does nothing.
     */
    inner class HelpDeskVH(layoutInflater: LayoutInflater, parent:ViewGroup ): ViewHolder<ItemMyUnitHelpdeskBinding>(ItemMyUnitHelpdeskBinding.inflate(layoutInflater,parent,false)) {
        init {
            binding.tvBannerHeading.text = localizationDB.getString("common_helpdesk_banner_heading")
            binding.tvBannerSubHeading.text = localizationDB.
            getString("myunit_vehicles_landing_helpdesk_banner_sub_heading")
            itemView.setOnClickListener {
                itemClickListener.onHelpDeskBannerClick()
            }

        }
    }




    inner class TwoWheelerVehicleVH(layoutInflater: LayoutInflater, parent: ViewGroup):
        ViewHolder<LayoutVehiclesTwoWheelerBinding>(LayoutVehiclesTwoWheelerBinding.inflate(layoutInflater, parent, false)){
        init {
            binding.tvHeader.text = localizationDB.getString("myunit_vehicles_two_wheelers")
            val decoration = DividerItemDecoration(
                DrawableBuilder()
                    .solidColor(ColorUtils.getColor(R.color.gallery))
                    .height(1f.dp())
                    .build()
            )
            with(binding.rvVehicles){
                addItemDecoration(decoration)
                adapter = twoWheelerVehicleAdapter
            }
            // The divider under the two-wheeler section is shown only when a four-wheeler section
            // is also in the list when this holder is created.
            binding.dividerTwoWheeler.visibility = if(list.contains(VehicleListSectionType.FOUR_WHEELER)){
                View.VISIBLE
            }else View.GONE
        }
    }

    inner class FourWheelerVehicleVH(layoutInflater: LayoutInflater, parent: ViewGroup):
        ViewHolder<LayoutVehiclesFourWheelerBinding>(LayoutVehiclesFourWheelerBinding.inflate(layoutInflater, parent, false)){
        init {
            binding.tvHeader.text = localizationDB.getString("myunit_vehicles_four_wheelers")
            val decoration = DividerItemDecoration(
                DrawableBuilder()
                    .solidColor(ColorUtils.getColor(R.color.gallery))
                    .height(1f.dp())
                    .build()
            )
            with(binding.rvVehicles){
                addItemDecoration(decoration)
                adapter = fourWheelerVehicleAdapter
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    // The helpdesk banner follows the vehicle sections
    override fun getItemCount(): Int = if(list.isEmpty()) 0 else list.size+1

    private fun getItem(position: Int) = list[position]

    override fun getItemViewType(position: Int): Int {
       // The position right after the last section is the banner, which keeps the indexing in step
       // with `getItemCount`.
       return if(position==list.size){
            R.layout.item_my_unit_helpdesk
        }
        else {
            when (getItem(position)) {
                VehicleListSectionType.TWO_WHEELER -> R.layout.layout_vehicles_two_wheeler
                VehicleListSectionType.FOUR_WHEELER -> R.layout.layout_vehicles_four_wheeler
            }
        }
    }

    /**
     * The section list is replaced and the outer list redrawn, and then each nested adapter gets
     * its vehicles and the shared edit/delete permission.
     */
    fun submitUpdates(vehicleUpdates: VehicleListUpdates) {
        list = vehicleUpdates.sectionsOrder

        notifyDataSetChanged()
        twoWheelerVehicleAdapter.submitData(vehicleUpdates.twoWheelerVehiclesList,
            vehicleUpdates.allowEditDeleteVehicle)

        fourWheelerVehicleAdapter.submitData(vehicleUpdates.fourWheelerVehiclesList,
            vehicleUpdates.allowEditDeleteVehicle)
    }


    /**
     * Implemented by the host screen; the same listener is passed to both nested adapters and to
     * the banner.
     */
    interface ItemClickListener{
        fun onVehicleMenuClick(vehicle: Vehicle, view: View)
        fun onHelpDeskBannerClick()
    }
}
