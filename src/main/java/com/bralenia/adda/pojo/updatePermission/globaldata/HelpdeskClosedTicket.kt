/*
 * Carries the id, category and number of a closed helpdesk ticket, all kept as strings as read by
 * Gson.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HelpdeskClosedTicket (
    @SerializedName("ticket_id")
    @Expose
    val ticketId: String,
    @SerializedName("ticket_category")
    @Expose
    val ticketCategory: String,
    @SerializedName("ticket_number")
    @Expose
    val ticketNumber: String
)
