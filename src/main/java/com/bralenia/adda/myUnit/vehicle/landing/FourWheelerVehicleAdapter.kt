/*
 * Fills a RecyclerView with four-wheeler Vehicle rows, each showing the four-wheeler icon,
 * description, number, and localized slot and sticker labels. submitData swaps the list and the
 * edit/delete flag together and redraws every row. The inner holder reads the adapter's list and
 * flag directly. A click on its three-dots menu looks up the vehicle at the holder's current
 * position and passes it, with the clicked view, to the ItemClickListener.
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

class FourWheelerVehicleAdapter(private val itemClickListener: VehicleNewAdapter.ItemClickListener) : RecyclerView.Adapter<FourWheelerVehicleAdapter.MyViewHolder>() {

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
     * Both values are replaced on every call, so callers must always pass the flag. No diff is
     * computed: notifyDataSetChanged rebinds all visible rows. An empty list shows no rows.
     */
    fun submitData(fourWheelerVehiclesList: List<Vehicle>, allowEditDeleteVehicle:Boolean) {
        this.isEditDeleteVehicleAllowed = allowEditDeleteVehicle
        list = fourWheelerVehiclesList
        notifyDataSetChanged()
    }

    inner class MyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemHolderVehicleBinding>(ItemHolderVehicleBinding.inflate(inflater, parent, false)) {
            init {
                // Visibility is read from the flag when the holder is created and read again in
                // bind(), so a reused holder follows the current value.
                binding.ivThreeDotsMenu.visibility = if(!isEditDeleteVehicleAllowed) View.GONE else View.VISIBLE
                binding.ivThreeDotsMenu.setOnClickListener {
                    // The position is read at click time because a holder is reused for different
                    // rows. It is NO_POSITION while the row is being removed or before layout, and
                    // the click is then ignored.
                    val pos = absoluteAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) itemClickListener.onVehicleMenuClick(getItem(pos),it)
                }
            }

        fun bind(vehicle: Vehicle) {
            binding.ivThreeDotsMenu.visibility = if(!isEditDeleteVehicleAllowed) View.GONE else View.VISIBLE
            binding.ivVehicle.setImageResource(R.drawable.ic_vehicle_four_wheeler)
            binding.tvVehicleModel.text = vehicle.vehicleDesc
            binding.tvVehicleNumber.text = vehicle.vehicleNumber
            // The label is looked up by key on each bind and joined with a space. For example, a
            // label "Slot No" and slot "A12" give "Slot No A12".
            binding.tvSlotNo.text = localizationInstance.getString("myunit_vehicles_landing_label_slot_no") + " " + vehicle.vehicleSlot
            binding.tvStickerNo.text = localizationInstance.getString("myunit_vehicles_landing_label_sticker_no") + " " + vehicle.vehicleSticker
        }
    }
}
