/*
 * Holds one history entry parsed by Gson from its JSON keys and maps its type text to an invoice
 * or receipt code.
 */
package com.bralenia.adda.ui.myUnit.history

import com.google.gson.annotations.SerializedName
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity

data class MyUnitHistory(
    @SerializedName("img") val image: String,
    @SerializedName("type") val type: String,
    @SerializedName("heading1") val description: String,
    @SerializedName("amount_heading") val amount: String,
    @SerializedName("heading3") val date: String,
    @SerializedName("pdf_url") val pdfUrl: String?,
    @SerializedName("id") val feesId: String
) {
    // 2 = receipt, 1 = invoice, 3 = anything else
    fun getInvoiceReceiptType() =
        if (type == "receipt") {
            // The match is exact and case-sensitive, so "Receipt" falls through to 3.
            ShowInvoiceReceiptActivity.TYPE_RECEIPT
        } else if (type == "invoice") {
            ShowInvoiceReceiptActivity.TYPE_BILL
        } else {
            3
        }
}
