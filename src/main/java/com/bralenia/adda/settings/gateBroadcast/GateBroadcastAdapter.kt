/*
 * Shows each gate broadcast setting as a row with a switch labelled by the company name and a
 * purpose line, and writes each toggle back into that row's item. The adapter keeps the list
 * passed to setData by reference, so the items that switch changes edit are the same ones getData
 * later returns for saving.
 */
package com.bralenia.adda.settings.gateBroadcast

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import android.view.View

class GateBroadcastAdapter :
    RecyclerView.Adapter<GateBroadcastAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var gateBroadcastSettingDataList = ArrayList<GateBroadcastSettingData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.holder_gatebroadcast, parent, false)
        return MyViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return gateBroadcastSettingDataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Skips a bind for a position past the current list. An enable of 1 shows as on, while
        // null, -1 or any other value shows as off.
        if (position < gateBroadcastSettingDataList.size) {
            holder.switchName?.text = gateBroadcastSettingDataList[position].companyName
            holder.switchName?.isChecked = gateBroadcastSettingDataList[position].enable == 1
            holder.tvPurpose?.text = gateBroadcastSettingDataList[position].purpose
            // Toggling stores 1 for on and -1 for off in the item at the position captured at bind
            // time. Nothing is sent until the activity saves.
            holder.switchName?.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    gateBroadcastSettingDataList[position].enable = 1
                } else {
                    gateBroadcastSettingDataList[position].enable = -1
                }
            }
        }
    }


    /**
     * Stores the caller's list itself, not a copy, and redraws every row.
     */
    fun setData(gateBroadcastSettingDataList: ArrayList<GateBroadcastSettingData>) {
        this.gateBroadcastSettingDataList = gateBroadcastSettingDataList
        notifyDataSetChanged()
    }

    fun getData() = gateBroadcastSettingDataList

    // One view type per position, so holders are never reused across rows
    override fun getItemViewType(position: Int) = position

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val switchName: SwitchCompat?
        val tvPurpose: TextView?

        init {

            switchName = itemView.findViewById(R.id.switchName)
            tvPurpose = itemView.findViewById(R.id.tv_purpose)
        }
    }

}
