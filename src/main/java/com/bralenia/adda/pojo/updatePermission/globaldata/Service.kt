/*
 * Holds service flags, a search placeholder and nested ServiceReqDetails read by Gson; every
 * property is nullable and stays null when its key is missing.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * orderDetails is a List<Any>, so Gson fills it with generic maps, lists, strings and doubles
 * rather than typed objects.
 */
data class Service(@field:Expose @field:SerializedName("service_rated") val serviceRated: Boolean? = null,
                   @field:Expose @field:SerializedName("orderDetails") val orderDetails: List<Any>? = null,
                   @field:Expose @field:SerializedName("services_search_placeholder") val servicesSearchPlaceholder: String? = null,
                   @field:Expose @field:SerializedName("should_show_service_rating_popup") val shouldShowServiceRatingPopup: Boolean? = null,
                   @field:Expose @field:SerializedName("should_show_date_time") val shouldShowDateTime: Boolean? = null,
                   @field:Expose @field:SerializedName("service_req_details") val serviceReqDetails: ServiceReqDetails? = null)
