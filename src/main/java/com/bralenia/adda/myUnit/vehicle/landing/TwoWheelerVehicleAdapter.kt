/*
 * Fills a RecyclerView with two-wheeler Vehicle rows and differs from the four-wheeler adapter
 * only in the icon it sets. Callers give it data through submitData, which sets the list and the
 * edit/delete flag at once and triggers a full redraw. Holders share the adapter's list and flag.
 * Tapping the three-dots menu reports the vehicle at that moment's position, along with the tapped
 * view, through the ItemClickListener.
 */
package com.bralenia.adda.myUnit.vehicle.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemHolderVehicleBinding
import com.bralenia.adda.myUnit.vehicle.Vehicle
import com.bralenia.adda.viewHelpers.ViewHolder

class TwoWheelerVehicleAdapter(private val itemClickListener: VehicleNewAdapter.ItemClickListener) : RecyclerView.Adapter<TwoWheelerVehicleAdapter.MyViewHolder>() {

    private var list: List<Vehicle> = emptyList()

    private var isEditDeleteVehicleAllowed = false

    private val localizationInstance = LocalizationDB.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = list.size

    private fun getItem(position: Int): Vehicle {
        return list[position]
    }

    /**
     * The flag is set before notifyDataSetChanged, so every rebind sees the new visibility. The
     * list reference is stored as given.
     */
    fun submitData(twoWheelerVehiclesList: List<Vehicle>, allowEditDeleteVehicle:Boolean) {
        this.isEditDeleteVehicleAllowed = allowEditDeleteVehicle
        list = twoWheelerVehiclesList
        notifyDataSetChanged()
    }

    inner class MyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemHolderVehicleBinding>(ItemHolderVehicleBinding.inflate(inflater, parent, false)) {
        init {
            // This is set at creation and refreshed on every bind().
            binding.ivThreeDotsMenu.visibility = if(!isEditDeleteVehicleAllowed) View.GONE else View.VISIBLE
            binding.ivThreeDotsMenu.setOnClickListener {
                // Looking up the position on each click keeps reused holders pointing at their
                // current row. NO_POSITION, seen during removal or before layout, skips the
                // callback.
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) itemClickListener.onVehicleMenuClick(getItem(pos),it)
            }
        }

        fun bind(vehicle: Vehicle) {
            binding.ivThreeDotsMenu.visibility = if(!isEditDeleteVehicleAllowed) View.GONE else View.VISIBLE
            binding.ivVehicle.setImageResource(R.drawable.ic_vehicle_two_wheeler)
            binding.tvVehicleModel.text = vehicle.vehicleDesc
            binding.tvVehicleNumber.text = vehicle.vehicleNumber
            binding.tvSlotNo.text = localizationInstance.getString("myunit_vehicles_landing_label_slot_no") + " " + vehicle.vehicleSlot
            binding.tvStickerNo.text = localizationInstance.getString("myunit_vehicles_landing_label_sticker_no") + " " + vehicle.vehicleSticker
        }
    }
}
