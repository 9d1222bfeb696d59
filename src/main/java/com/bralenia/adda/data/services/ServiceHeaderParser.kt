/*
 * Turns the landing_items array into ServiceHeader entries, one per array element. Each element's
 * "type" field picks how its "items" array is decoded with the shared Gson adapter, and its
 * "header_name" is kept alongside. A non-empty result gets one extra footer entry at the end,
 * while null or empty input yields an empty list.
 */
package com.bralenia.adda.data.services

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.buzzar.addaservices.models.ServiceBanner
import com.bralenia.adda.buzzar.addaservices.models.ServiceCategory
import com.bralenia.adda.buzzar.addaservices.models.ServiceHeader
import com.bralenia.adda.buzzar.addaservices.models.ServiceItems
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.JsonUtils.getString

/**
 * Service Header Parser
 * Parses the JsonArray of header list, which has following
 * @Param header_name, @Param type, @Param JsonArray of list items
 */
object ServiceHeaderParser {
    fun parseResponse(landingItems: JsonArray?): List<ServiceHeader> {
        val serviceHeaderList: MutableList<ServiceHeader> = ArrayList()
        // Null input returns an empty list with no footer.
        if (landingItems == null) return listOf()
        for (header in landingItems) {
            // Each element must be a JSON object; Gson's asJsonObject throws for anything else,
            // and nothing here catches it.
            val headerJson = header.asJsonObject
            val items = headerJson.getAsJsonArray("items")
            val type = headerJson.getString("type")
            val headerName = headerJson.getString("header_name")
            // service_category decodes to ServiceCategory; whats_new and offers both decode to
            // ServiceBanner and differ only in the wrapper; any other type value is decoded as a
            // list of strings for the testimonial list.
            val serviceItems: ServiceItems = when (type) {
                "service_category" -> {
                    val serviceCategoryList = JsonUtils.gsonAdapter.fromJson<List<ServiceCategory>>(items, object : TypeToken<List<ServiceCategory?>?>() {}.type)
                    ServiceItems.ServiceCategoryList(serviceCategoryList)
                }
                "whats_new" -> {
                    val serviceWhatsNewList = JsonUtils.gsonAdapter.fromJson<List<ServiceBanner>>(items, object : TypeToken<List<ServiceBanner?>?>() {}.type)
                    ServiceItems.ServiceWhatsNewList(serviceWhatsNewList)
                }
                "offers" -> {
                    val serviceOffersList = JsonUtils.gsonAdapter.fromJson<List<ServiceBanner>>(items, object : TypeToken<List<ServiceBanner?>?>() {}.type)
                    ServiceItems.ServiceOffersList(serviceOffersList)
                }
                else -> {
                    val serviceTestimonialList = JsonUtils.gsonAdapter.fromJson<List<String>>(items, object : TypeToken<List<String?>?>() {}.type)
                    ServiceItems.ServiceTestimonialList(serviceTestimonialList)
                }
            }
            val serviceHeader = ServiceHeader(type, headerName, serviceItems)
            serviceHeaderList.add(serviceHeader)
        }
        // The footer is added only when at least one header was parsed, so three headers give a
        // list of four. Empty input stays empty, which lets callers treat an empty list as having
        // no content.
        if (serviceHeaderList.isNotEmpty()) {
            val serviceHeader = ServiceHeader("", "", ServiceItems.ServiceFooterBanner(""))
            serviceHeaderList.add(serviceHeader)
        }
        return serviceHeaderList
    }
}
