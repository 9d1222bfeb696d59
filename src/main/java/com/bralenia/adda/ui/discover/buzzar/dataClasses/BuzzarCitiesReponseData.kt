/*
 * Mirrors the raw response; every field is nullable, unlike BuzzarCitiesData's non-null fields.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

data class BuzzarCitiesReponseData (
        val cities: List<BuzzarCities>?,
        val listing_types: List<BuzzarType>?,
        val categories: List<BuzzarCategory>?,
        val show_location_filter: Boolean?
)
