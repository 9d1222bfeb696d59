/*
 * Stores the cached home response and its md5 for the repository.
 */
package com.bralenia.adda.data.home

import com.google.gson.JsonObject
import com.bralenia.adda.data.home.dataClasses.HomeResponseData

interface HomeLocalDataStore {
    fun readHomeData(): JsonObject?
    fun saveData(data: HomeResponseData?)
    fun saveMd5(md5: String)
    fun getMd5(): String
}
