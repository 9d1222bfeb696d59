/*
 * Carries a currency symbol and a flag for placing it to the right of an amount; both are nullable
 * and default to null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Currency (

	@Expose @SerializedName("currency_symbol") val currencySymbol : String? = null,
	@Expose @SerializedName("isCurrencyPosRight") val isCurrencyPosRight : Boolean? = null
)
