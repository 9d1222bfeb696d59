package com.bralenia.adda.ui.myUnit.advancedeposit

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped row of the advance and deposit recent history; id is the receipt's fees id.
 */
data class AdvanceDepositHistory(
    @SerializedName("img") val image: String,
    @SerializedName("heading1") val description: String,
    @SerializedName("amount_heading") val amount: String,
    @SerializedName("heading3") val date: String,
    @SerializedName("id") val feesId: String
)
