/*
 * Reads a JSON array of dashboard items stored in preferences, flattens it into a list of
 * DashboardItemModel and publishes the list through LiveData. The list is posted once when the
 * repository is built and again on each refreshMenu call. Both paths go through
 * getFlattenedDashboardItemList, which parses the stored string and hands any array to
 * parseDashboardItems. Items whose category is "more", in any letter case, add their sub_modules
 * entries in place of themselves.
 */
package com.bralenia.adda.data.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralenia.adda.dashboard.model.DashboardItemModel
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.JsonUtils.getString

class MenuDataRepository {
    private val menuListData = MutableLiveData<List<DashboardItemModel>>()
    val menuList: LiveData<List<DashboardItemModel>>
        get() = menuListData

    init {
        // postValue delivers the list on the main thread later, so observers may only see it after
        // the constructor has returned.
        menuListData.postValue(getFlattenedDashboardItemList())
    }

    fun refreshMenu() {
        menuListData.postValue(getFlattenedDashboardItemList())
    }

    fun getFlattenedDashboardItemList(): List<DashboardItemModel> {
        val dashboardItems: JsonElement = JsonParser.parseString(
            PreferenceHelper.getInstance().getString("com.bralenia.adda.embassy.dashboard_items")
        )
        // A stored value that parses to anything other than an array, such as an object or a
        // primitive, gives an empty list.
        return if (dashboardItems is JsonArray) {
            parseDashboardItems(dashboardItems)
        } else emptyList()
    }


    private fun parseDashboardItems(dashboardItemsJson: JsonArray): List<DashboardItemModel> {
        val dashboardList = mutableListOf<DashboardItemModel>()
        val gsonAdapter = JsonUtils.gsonAdapter
        // Entries that are not JSON objects are skipped, and the source order is kept, with sub
        // modules placed where their parent stood.
        dashboardItemsJson.forEach { itemJson ->
            if(itemJson is JsonObject) {
                // Items of the "more" category are replaced by their sub modules
                if("more".equals(itemJson.getString("category"), ignoreCase = true)) {
                    val serviceJsonArray = itemJson.getAsJsonArray("sub_modules")
                    serviceJsonArray.forEach { serviceJson ->
                        dashboardList.add(gsonAdapter.fromJson(serviceJson, DashboardItemModel::class.java))
                    }
                } else {
                    dashboardList.add(gsonAdapter.fromJson(itemJson, DashboardItemModel::class.java))
                }
            }
        }
        return dashboardList
    }
}
