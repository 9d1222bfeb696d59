/*
 * Requests landing data for an apartment and md5, emitting a parsed HomeResponseData only when the
 * server flags a change.
 */
package com.bralenia.adda.data.home

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.dagger.NetworkComponentProvider
import com.bralenia.adda.data.home.dataClasses.HomeResponseData
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.Maybe
import com.bralenia.adda.utils.JsonUtils.getInt

class HomeRemoteDataSource {
    fun getLandingData(aptId: Long, md5: String): Maybe<HomeResponseData> {
        return NetworkComponentProvider.networkComponent.userService.landing(aptId, md5)
                .map { it.data as JsonObject }
                .filter { it.getInt("change_in_server") == 1 }
                .map { JsonUtils.gsonAdapter.fromJson(it, object : TypeToken<HomeResponseData?>() {}.type) }
    }
}
