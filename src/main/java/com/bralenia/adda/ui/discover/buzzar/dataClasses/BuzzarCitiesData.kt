/*
 * Groups city, type and category lists with a location-filter visibility flag.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

data class BuzzarCitiesData (
        val citiesList: List<BuzzarCities>,
        val buzzarTypeList: List<BuzzarType>,
        val categoriesList: List<BuzzarCategory>,
        val isToShowLocationFilter: Boolean
)
