/*
 * Serves a fixed list of six boxes, built once at construction, with labels read then from
 * LocalizationDB and kept for the adapter's life. Each holder gets its click listener once, at
 * creation, and looks up its box from its current position when tapped. Binding only sets the text
 * and the icon.
 */
package com.bralenia.adda.ui.myUnit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.LayoutUnitBoxBinding
import com.bralenia.adda.viewHelpers.ViewHolder

/**
 * The unit boxes of the older My Unit landing; a tap hands the box to the listener, which opens
 * the screen its id names.
 */
class UnitBoxAdapter(private val layoutInflater: LayoutInflater) :
    RecyclerView.Adapter<ViewHolder<LayoutUnitBoxBinding>>() {

    /**
     * id is the string handed back with the tap; icon is a drawable resource id.
     */
    data class UnitBox(val id: String, val label: String, val icon: Int)

    private val localizationDB = LocalizationDB.getInstance()
    private val boxes = listOf(
        UnitBox("member", localizationDB.getString("common_member_many"), R.drawable.ic_visitor_default),
        UnitBox("vehicle", localizationDB.getString("common_vehicle_many"), R.drawable.ic_vehicle_four_wheeler),
        UnitBox("document", localizationDB.getString("myunit_documents_landing_label_documents"), R.drawable.ic_doc_new),
        UnitBox("visitor", localizationDB.getString("common_visitors"), R.drawable.ic_daily_visitors),
        UnitBox("staff", localizationDB.getString("common_helpers"), R.drawable.ic_locked_helper),
        UnitBox("parcel", localizationDB.getString("common_parcels"), R.drawable.ic_tiny_round_parcel)
    )
    private var listener: ((UnitBox) -> Unit)? = null

    /**
     * Replaces any earlier listener; until one is set, taps do nothing.
     */
    fun setOnItemClickListener(listener: (UnitBox) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<LayoutUnitBoxBinding> {
        val holder = ViewHolder(LayoutUnitBoxBinding.inflate(layoutInflater, parent, false))
        holder.itemView.setOnClickListener {
            // The position is read at click time, not at creation, because a holder is reused for
            // different rows. NO_POSITION, seen while a row is being removed or laid out, is
            // ignored.
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.invoke(boxes[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder<LayoutUnitBoxBinding>, position: Int) {
        holder.binding.labelTv.text = boxes[position].label
        holder.binding.logoIv.setImageResource(boxes[position].icon)
    }

    override fun getItemCount(): Int = boxes.size
}
