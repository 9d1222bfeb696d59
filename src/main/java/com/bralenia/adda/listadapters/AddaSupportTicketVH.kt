/*
 * Shows one help ticket row and opens its detail screen when tapped. The adapter supplies a lookup
 * from position to ticket, so the click handler reads the ticket at tap time instead of keeping
 * one from bind time.
 */
package com.bralenia.adda.listadapters

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.apartmentaddaactivity.HelpTicketDescriptionActivity
import com.bralenia.adda.databinding.CrowSoftwarehelpListBinding
import com.bralenia.adda.pojo.SoftwareHelpTicket
import com.bralenia.adda.viewHelpers.ViewHolder

class AddaSupportTicketVH(layoutInflater: LayoutInflater, parent: ViewGroup, private val itemGetter: (pos: Int) -> SoftwareHelpTicket) : ViewHolder<CrowSoftwarehelpListBinding>(
    CrowSoftwarehelpListBinding.inflate(layoutInflater,parent,false)) {

    init {
        itemView.setOnClickListener {
            val pos = absoluteAdapterPosition

            // A row that is being removed or is not yet laid out has no position, so the tap is
            // ignored rather than passing NO_POSITION to itemGetter.
            if(pos == RecyclerView.NO_POSITION)
                return@setOnClickListener

            val item = itemGetter(pos)
            val intent = Intent(it.context, HelpTicketDescriptionActivity::class.java)
            intent.putExtra("helpId", item.helpId)
            it.context.startActivity(intent)
        }

    }

    fun bind(softwareHelpTicket: SoftwareHelpTicket) = with(binding) {
        tvFlatNumber.text = softwareHelpTicket.helpNumber
        // issueFull is parsed as HTML, so its markup shows as styled text instead of raw tags.
        tvTicketDesc.text = Html.fromHtml(softwareHelpTicket.issueFull)
        tvTicketOwnerName.text = softwareHelpTicket.helpOwnerName
        tvTicketInfo.text = softwareHelpTicket.helpSubject
    }
}
