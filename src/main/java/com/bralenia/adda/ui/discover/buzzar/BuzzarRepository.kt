/*
 * Fetches Buzzar listings and cities from the network service. Each method calls the service,
 * decodes the reply's data with the shared Gson adapter and passes the result to BuzzarDataParser,
 * returning null when decoding yields null.
 */
package com.bralenia.adda.ui.discover.buzzar

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCitiesData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCitiesReponseData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarResponseData
import com.bralenia.adda.utils.JsonUtils

class BuzzarRepository {

    /**
     * Packs the paging and filter values into one JSON string. productId is the paging cursor: the
     * fragment passes the last loaded product's id, or 0 for a fresh load.
     */
    suspend fun getBuzzarData(
        buzzarCategory: String = "all",
        productId: Long = 0L,
        category: String = "All",
        city: String = "default",
        searchQuery: String = "",
        isToRefreshListing: Boolean = false
    ): BuzzarData? {
        val infoJson = JsonObject()
        infoJson.addProperty("category", buzzarCategory)
        infoJson.addProperty("productId", productId)
        infoJson.addProperty("count", 25)
        // A refresh is sent as "pull" and every other load as "scroll".
        infoJson.addProperty("type", if (isToRefreshListing) "pull" else "scroll")
        infoJson.addProperty("filter", category)
        infoJson.addProperty("city", city)
        // The term key is left out entirely for a blank query, so loads without a search send no
        // term at all.
        if (searchQuery.isNotEmpty()) {
            infoJson.addProperty("term", searchQuery)
        }
        val buzzarService = ApartmentAddaApp.getInstance().networkComponent.buzzarService
        val response = buzzarService.getBuzzarData(infoJson.toString())
        val buzzarDataReponse: BuzzarResponseData? = JsonUtils.gsonAdapter.fromJson(
            response.data,
            object : TypeToken<BuzzarResponseData>() {}.type
        )
        return if (buzzarDataReponse != null) {
            BuzzarDataParser.parseData(buzzarDataReponse)
        } else null
    }

    /**
     * Uses the same decode-then-parse flow as getBuzzarData, without request filters.
     */
    suspend fun getBuzzarCities(): BuzzarCitiesData? {
        val buzzarService = ApartmentAddaApp.getInstance().networkComponent.buzzarService
        val response = buzzarService.getBuzzarCitiesVer3("")
        val buzzarCitiesResponse: BuzzarCitiesReponseData? = JsonUtils.gsonAdapter.fromJson(
            response.data,
            object : TypeToken<BuzzarCitiesReponseData>() {}.type
        )
        return if (buzzarCitiesResponse != null) {
            BuzzarDataParser.parseCitiesData(buzzarCitiesResponse)
        } else null
    }
}
