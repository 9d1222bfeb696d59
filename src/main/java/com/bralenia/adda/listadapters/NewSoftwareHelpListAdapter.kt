/*
 * Builds the support list: a header row with two support entry points, then ticket rows, then a
 * trailing footer. getItemViewType picks the row kind by position and returns layout ids as view
 * types, which onCreateViewHolder maps back to holder classes. Tickets come from setArrayList. The
 * footer text and visibility are stored separately and reach the screen only when the footer row
 * is next bound, because their setters do not notify the adapter.
 */
package com.bralenia.adda.listadapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.apartmentaddaactivity.NewSoftwareHelpTicket
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemAddaSupportHooksBinding
import com.bralenia.adda.pojo.SoftwareHelpTicket
import com.bralenia.adda.ui.helpdesk.HelpDeskActivity
import com.bralenia.adda.viewHelpers.ViewHolder

class NewSoftwareHelpListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: List<SoftwareHelpTicket> = emptyList()
    private var mFooter: String? = null
    /**
     * Passed unchanged to the footer's progress bar on bind until setFooterVisibility replaces it.
     */
    private var footerVisibility = -1
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val vh = when (viewType) {
            R.layout.item_adda_support_hooks -> AddaSupportHooksVH(layoutInflater, parent)
            R.layout.lv_footer_buzzar_list -> FooterVH(layoutInflater, parent)
            else -> AddaSupportTicketVH(layoutInflater, parent, this::getItem)
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddaSupportTicketVH)
            holder.bind(getItem(position))
        else if (holder is FooterVH)
            holder.bind(mFooter, footerVisibility)
    }

    /**
     * The footer is checked first, so it wins at position list.size. With three tickets, position
     * 0 is the header, positions 1 and 2 are ticket rows showing list[1] and list[2], and position
     * 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == list.size -> R.layout.lv_footer_buzzar_list
            position == 0 -> R.layout.item_adda_support_hooks
            else -> R.layout.crow_softwarehelp_list
        }
    }

    // One extra row after the list items holds the footer
    override fun getItemCount(): Int = if (list.isEmpty()) 0 else (list.size + 1)

    /**
     * Indexes the list directly by adapter position, with no offset for the header row.
     */
    fun getItem(position: Int): SoftwareHelpTicket = list[position]

    /**
     * An empty list makes the item count zero, so the header and footer disappear as well.
     */
    fun setArrayList(list: List<SoftwareHelpTicket>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setFooterText(mFooter: String) {
        this.mFooter = mFooter
    }

    fun setFooterVisibility(visibility: Int) {
        footerVisibility = visibility
    }

    /**
     * Declared inner so that it can read the adapter's localizationDB for the header texts.
     */
    inner class AddaSupportHooksVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemAddaSupportHooksBinding>(
            ItemAddaSupportHooksBinding.inflate(layoutInflater, parent, false)
        ) {
        /**
         * Both entries reuse one included layout, so each heading is set by finding tv_heading and
         * tv_sub_heading inside that entry. The community entry opens the help desk, and the app
         * entry opens the new ticket screen.
         */
        init {
            binding.apply {
                llCommunityRelatedIssues.root.findViewById<TextView>(R.id.tv_heading).text =
                    localizationDB.getString("settings_adda_support_community_related_issues")
                llCommunityRelatedIssues.root.findViewById<TextView>(R.id.tv_sub_heading).text =
                    localizationDB.getString("settings_adda_support_write_to_community")
                llAppRelatedIssues.root.findViewById<TextView>(R.id.tv_heading).text =
                    localizationDB.getString("settings_adda_support_app_related_issues")
                llAppRelatedIssues.root.findViewById<TextView>(R.id.tv_sub_heading).text =
                    localizationDB.getString("settings_adda_support_app_write_to_app_support")

                llCommunityRelatedIssues.root.setOnClickListener {
                    HelpDeskActivity.start(it.context)
                }
                llAppRelatedIssues.root.setOnClickListener {
                    val intent = Intent(it.context, NewSoftwareHelpTicket::class.java)
                    it.context.startActivity(intent)
                }
            }
        }
    }
}
