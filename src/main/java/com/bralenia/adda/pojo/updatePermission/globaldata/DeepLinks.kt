/*
 * Holds three lists of deep-link strings, each defaulting to an empty list, and turns itself back
 * into JSON.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bralenia.adda.utils.JsonUtils

data class DeepLinks (

	@Expose @SerializedName("payment_list") val paymentList : List<String> = listOf(),
	@Expose @SerializedName("discover_list") val discoverList : List<String> = listOf(),
	@Expose @SerializedName("classifieds_list") val classifiedsList : List<String> = listOf()
) {
    /**
     * Serializes through the shared JsonUtils Gson adapter, so its settings shape the output.
     */
    fun toJsonString():String {
       return JsonUtils.gsonAdapter.toJson(this)
    }


}
