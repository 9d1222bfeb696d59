/*
 * Combines a locally cached home response with a remote fetch, turning either into HomeUpdates
 * through HomeDataParser and broadcasting reload requests to listeners.
 */
package com.bralenia.adda.data.home

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.data.home.dataClasses.HomeResponseData
import com.bralenia.adda.data.home.dataClasses.HomeUpdates
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataRepository(
        private val remoteDataSource: HomeRemoteDataSource,
        private val localDataStore: HomeLocalDataStore
) {
    /**
     * Emits the forced flag passed to reloadData; only subscribers attached at that moment receive
     * it.
     */
    val dataInvalidated: PublishSubject<Boolean> = PublishSubject.create<Boolean>()


    suspend fun getHomeUpdates() = withContext(Dispatchers.IO) {
        val json = localDataStore.readHomeData()
        // A null deserialization result makes the function return null instead of parsing.
        val responseData: HomeResponseData? = JsonUtils.gsonAdapter.fromJson(json, object : TypeToken<HomeResponseData>() {}.type)
        return@withContext responseData?.let {
            HomeDataParser.parseUpdates(it)
        }
    }

    suspend fun fetchHomeUpdates(forced: Boolean) : HomeUpdates? = withContext(Dispatchers.IO) {
        // A forced fetch sends an empty string in place of the stored md5.
        val localMd5 = if (forced) "" else localDataStore.getMd5()
        val apartmentId = UserDataHelper.currentAptId
        return@withContext try {
            val response = remoteDataSource.getLandingData(apartmentId, localMd5)
            // The response is saved before parsing; when the server reports no change the Maybe is
            // empty and blockingGet returns null.
            response.doOnSuccess { localDataStore.saveData(it) }
                    .map { HomeDataParser.parseUpdates(it) }
                    .blockingGet()
        } catch (e: Exception) {
            // Any failure is logged and reported as null, the same result as no change.
            Timber.e(e)
            null
        }
    }

    fun reloadData(forced: Boolean) {
        if (forced) {
            localDataStore.saveMd5("")
        }
        dataInvalidated.onNext(forced)
    }
}
