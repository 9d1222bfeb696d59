/*
 * Holds one group of open invoices as read from JSON by Gson, with its display label, count text
 * and invoice rows.
 */
package com.bralenia.adda.ui.myUnit.openinvoice

import com.google.gson.annotations.SerializedName
import com.bralenia.adda.myUnit.landing.dues.OpenInvoiceData

data class OpenInvoiceEntity(
    @SerializedName("entity_display_text")
    val entityText: String,
    @SerializedName("count_display_text")
    val invoicesCount: String,
    @SerializedName("invoices")
    val invoices: List<OpenInvoiceData>
)
