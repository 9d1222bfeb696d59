/*
 * RecyclerView adapter that lists neighbours, each with a checkbox. A tap on the row or on the
 * checkbox flips the item's isSelected flag and reports the change through ItemClickListener as an
 * add or a remove. It then redraws every row so the checkboxes match the flags. submitList keeps
 * the given list by reference, so changes made to that list elsewhere show on the next redraw.
 */
package com.bralenia.adda.myadda.conversations.tagNeighbours

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities

class SelectedNeighbourAdapter(private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<SelectedNeighbourAdapter.ViewHolder>() {

    private var neighboursList = ArrayList<NeighbourInfo>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProfile = itemView.findViewById<ImageView>(com.bralenia.adda.embassy.R.id.iv_profile_image)
        private val tvName = itemView.findViewById<TextView>(R.id.tv_neighbour_name)
        private val tvInfo = itemView.findViewById<TextView>(R.id.tv_neighbour_info)
        private val chkBox = itemView.findViewById<CheckBox>(R.id.checkBox)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or before
                // layout, and such clicks are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClicked(position)
                }
            }

            // The checkbox needs its own listener; it takes the same path as a tap on the row.
            chkBox.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClicked(position)
                }
            }
        }


        private fun itemClicked(position: Int) {
            val neighbour = getItem(position)
            // Changes the item object itself, which may be the same instance that the view model's
            // selected list holds.
            neighbour.isSelected = !neighbour.isSelected
            if (neighbour.isSelected) {
                itemClickListener.addNeighbour(neighbour)
            } else {
                itemClickListener.removeNeighbour(neighbour)
            }
            // A full redraw runs bind again for every row, which rebuilds each checked state from
            // isSelected.
            notifyDataSetChanged()
        }

        fun bind(item: NeighbourInfo) {
            Utilities.loadImage(itemView.context,
                    item.profile_path,
                    R.drawable.default_picture_icon,
                    ivProfile, true)

            tvName.text = item.name
            tvInfo.text = item.flat_owner_info
            // The checked state comes only from isSelected, so a recycled view does not keep a
            // stale check.
            chkBox.isChecked = item.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_view_search_neighbour, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return neighboursList.size
    }

    /**
     * No copy or diff is made; the caller's list is used as it is.
     */
    fun submitList(neighboursList : ArrayList<NeighbourInfo>) {
        this.neighboursList = neighboursList
        notifyDataSetChanged()
    }

    private fun getItem(position: Int) : NeighbourInfo {
        return neighboursList[position]
    }

    interface ItemClickListener {
        fun addNeighbour(neighbour: NeighbourInfo)
        fun removeNeighbour(neighbour: NeighbourInfo)
    }
}
