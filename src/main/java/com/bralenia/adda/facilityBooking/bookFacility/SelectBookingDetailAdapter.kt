/*
 * Shows a facility's time slots in a RecyclerView and passes taps on bookable rows to an
 * ItemClickListener. submitList replaces the whole backing list and redraws every row. Each row's
 * look and whether it can be tapped follow three cases. A non-empty booking_not_allowed_reason
 * blocks the slot. A slot with more than one sub-slot shows a booked/total counter and is blocked
 * once full. A slot with at most one sub-slot is shown plainly and can always be tapped. bind and
 * the click handler apply these rules separately, so changing one means changing the other to
 * match.
 */
package com.bralenia.adda.facilityBooking.bookFacility

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.facilityBooking.pojo.FacilitySlotInfo
import com.bralenia.adda.utils.ColorUtils

class SelectBookingDetailAdapter(private val itemClickListener: ItemClickListener) :
		RecyclerView.Adapter<SelectBookingDetailAdapter.ViewHolder>() {

	/**
	 * submitList replaces this reference with the caller's list rather than filling it.
	 */
	private var slotsList: ArrayList<FacilitySlotInfo> = ArrayList()
	private val localizationDB: LocalizationDB = LocalizationDB.getInstance()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.item_view_select_booking_detail, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position) ?: return
		holder.bind(item)
	}

	override fun getItemCount() = slotsList.size

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 until the list size.
	 */
	private fun getItem(position: Int) = slotsList[position]


	fun submitList(facilitySlotsList: ArrayList<FacilitySlotInfo>) {
		this.slotsList = facilitySlotsList
		// Every visible row is rebound, with no diffing between the old list and the new one.
		notifyDataSetChanged()
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private val tvSlotName: TextView = itemView.findViewById(R.id.tv_slot_no)
		private val tvSlotTiming: TextView = itemView.findViewById(R.id.tv_slot_timing)
		private val tvSlotBookingStatus: TextView = itemView.findViewById(R.id.tv_slot_booking_status)
		private val tvSlotReason: TextView = itemView.findViewById(R.id.tv_slot_reason)
		private val ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)

		init {
			itemView.setOnClickListener {
				// The position is read at click time rather than captured in bind, so the click
				// resolves to whatever item the row holds now.
				val position = adapterPosition
				// NO_POSITION means the row is being removed or re-laid out, so the click is
				// ignored.
				if (position != RecyclerView.NO_POSITION) {
					val item = getItem(position) ?: return@setOnClickListener
					// These checks match bind: rows drawn without an arrow are the ones whose
					// clicks are dropped here.
					if (item.booking_not_allowed_reason.isEmpty()) {
						if (item.total_sub_slots > 1) {
							// With 4 of 4 sub-slots booked the tap is ignored; with 3 of 4 it is
							// forwarded.
							if (item.already_booked_sub_slots >= item.total_sub_slots)
								return@setOnClickListener
							itemClickListener.onItemClick(item)
						} else {
							itemClickListener.onItemClick(item)
						}
					}
				}
			}
		}


		fun bind(item: FacilitySlotInfo) {

			tvSlotName.text = item.slot_name
			tvSlotTiming.text = item.slot_timing

			// Each branch sets the colours and visibility of every view it changes, because
			// recycled holders would otherwise keep grey text or a hidden arrow from an earlier
			// row.
			if (item.booking_not_allowed_reason.isEmpty()) {
				tvSlotReason.visibility = View.GONE
				if (item.total_sub_slots > 1) {
					tvSlotBookingStatus.visibility = View.VISIBLE
					if (item.already_booked_sub_slots >= item.total_sub_slots) {
						tvSlotBookingStatus.setTextColor(ColorUtils.getColor(R.color.greyish_three))
						tvSlotName.setTextColor(ColorUtils.getColor(R.color.greyish_three))
						tvSlotTiming.setTextColor(ColorUtils.getColor(R.color.greyish_three))
						ivArrow.visibility = View.GONE
					} else {
						tvSlotBookingStatus.setTextColor(ColorUtils.getColor(R.color.green))
						tvSlotName.setTextColor(ColorUtils.getColor(R.color.black))
						tvSlotTiming.setTextColor(ColorUtils.getColor(R.color.black))
						ivArrow.visibility = View.VISIBLE
					}
					// For 2 booked of 4, this shows "2/4 " followed by the localized booked text.
					tvSlotBookingStatus.text = item.already_booked_sub_slots.toString() + "/" + item.total_sub_slots.toString() + " " + localizationDB.getString("facilities_booked")
				} else {
					tvSlotBookingStatus.visibility = View.GONE
					tvSlotName.setTextColor(ColorUtils.getColor(R.color.black))
					tvSlotTiming.setTextColor(ColorUtils.getColor(R.color.black))
					ivArrow.visibility = View.VISIBLE
				}
			} else {
				tvSlotBookingStatus.visibility = View.VISIBLE
				tvSlotBookingStatus.setTextColor(ColorUtils.getColor(R.color.red_light))
				tvSlotBookingStatus.text = localizationDB.getString("facilities_booking_not_allowed")
				tvSlotReason.visibility = View.VISIBLE
				tvSlotReason.text = item.booking_not_allowed_reason
				ivArrow.visibility = View.GONE
				tvSlotName.setTextColor(ColorUtils.getColor(R.color.greyish_three))
				tvSlotTiming.setTextColor(ColorUtils.getColor(R.color.greyish_three))
				tvSlotReason.setTextColor(ColorUtils.getColor(R.color.greyish_three))
			}
		}
	}

	/**
	 * SelectBookingDateFragment implements this; it only receives items that pass the click checks
	 * in ViewHolder.
	 */
	interface ItemClickListener{
		fun onItemClick(item: FacilitySlotInfo)
	}
}
