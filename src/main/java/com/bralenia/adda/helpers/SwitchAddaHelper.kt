/*
 * Switches the user's current adda on the server and rebuilds local state to match it. switchAdda
 * sends the apartment id and the stored owner id, then parses the reply. On success it stores the
 * user data and registered apartments from data.login and clears the facility table. If the user
 * is authentic it then fetches permissions; only when that fetch succeeds are the repositories
 * refreshed and every registered listener told. The Consumer overload wraps the same flow for Java
 * callers.
 */
package com.bralenia.adda.helpers

import androidx.core.util.Consumer

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.createJoinAdda.VerificationActivityNew
import com.bralenia.adda.data.ApiResult
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.login.IncorrectAppActivity
import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.ResponseParserUtil
import com.bralenia.adda.utils.message
import com.bralenia.adda.utils.isSuccess

import timber.log.Timber

object SwitchAddaHelper {
  
  /**
   * Keyed by tag, so adding a listener under a tag that is already used replaces the earlier one.
   * A listener stays until it is removed with that same tag.
   */
  private val switchAddaListeners = mutableMapOf<String, SwitchAddaListener>()
  
  interface SwitchAddaListener {
    fun onAddaSwitched(aptId: Long)
  }
  
  fun addAddaSwitchedListener(tag: String, listener: SwitchAddaListener) {
    switchAddaListeners.put(tag, listener)
  }
  
  fun removeAddaSwitchedListener(tag: String) {
    switchAddaListeners.remove(tag)
  }
  
  @JvmStatic
  fun switchAdda(aptId: Long, consumer: Consumer<ApiResult>) {
    // Success becomes an ApiResult with the JSON value and a null error; failure becomes a null
    // value with the exception.
    switchAdda(aptId) { result: Result<JsonObject> -> consumer.accept(ApiResult(result.getOrNull(), result.exceptionOrNull())) }
  }
  
  @JvmStatic
  fun switchAdda(aptId: Long, callback:(Result<JsonObject>) -> Unit) {
    val ownerID = UserDataHelper.ownerId
    val userService = ApartmentAddaApp.getInstance().networkComponent.userService
    val responseCall = userService.switchAdda(aptId, ownerID)
    
    // A transport error is logged and reported as a failure, and no parsing is attempted.
    responseCall.subscribe { responseBody, e ->
      if (e != null) {
        Timber.e(e)
        callback.invoke(Result.failure(e))
        return@subscribe
      }
      val responseJson = JsonParser.parseReader(responseBody.charStream())
      // A reply that parses to an array or a primitive skips all state changes and reaches the
      // generic error message below.
      if (responseJson is JsonObject) {
        val responseObject = responseJson.asJsonObject
        
        if (responseObject.isSuccess) {
          val login = responseObject.getAsJsonObject("data").getAsJsonObject("login")
          ResponseParserUtil.handleUserdataResponse(login)
  
          val type = object : TypeToken<List<RegisterApt>>() {}.type
          // The register_apts array is read as a list of RegisterApt; a null result becomes an
          // empty list before it is saved.
          val aptList = JsonUtils.gsonAdapter.fromJson<List<RegisterApt>>(login.getAsJsonArray("register_apts"), type).orEmpty()
          
          AddaUtils.saveRegisteredApts(aptList)
          // Facility rows from the previous adda are deleted before permissions are fetched,
          // whatever the later outcome.
          ApartmentAddaApp.getInstance().databaseComponent.facilityDao.deleteAll()
          // If the isAuthentic flag is false, the verification screen opens and the callback fails
          // with "Not Authenticated"; no permissions are fetched.
          if (PreferenceHelper.getInstance().getBoolean("isAuthentic")) {
            getPermissions(aptId) { result -> 
              if (PreferenceHelper.getInstance().getBoolean("is_user_on_wrong_app")) {
                IncorrectAppActivity.start()
                callback.invoke(Result.failure(Throwable("User on Wrong App")))
                return@getPermissions
              }
  
              // The callback receives the permission result whether or not it succeeded; only
              // success triggers the refresh and listeners.
              if (result.isSuccess) {
                refreshRepositories()
                switchAddaListeners.forEach { switchAddaListener -> switchAddaListener.value.onAddaSwitched(aptId) }
              }
              callback.invoke(result)
            }
  
          } else {
            VerificationActivityNew.start()
            callback.invoke(Result.failure(Throwable("Not Authenticated")))
          }
        } else {
          callback.invoke(Result.failure(Throwable(responseObject.message)))
        }
  
      } else {
        callback.invoke(Result.failure(Throwable(AppUtils.getString(R.string.something_went_wrong))))
      }
    }
  }
  

  /**
   * Reloads user, home, unit and menu data and deletes services data so that screens reflect the
   * newly selected adda.
   */
  private fun refreshRepositories() {
    RepositoryFactory.userDataRepository.refreshData()
    RepositoryFactory.homeDataRepository.reloadData(false)
    RepositoryFactory.myUnitDataRepository.postAddaSwitch()
    RepositoryFactory.menuDataRepository.refreshMenu()
    RepositoryFactory.servicesDataRepository.deleteData()
  }

  private fun getPermissions(aptId: Long, callback: (Result<JsonObject>) -> Unit) {
    // The stored MD5 is cleared before the request, and the permission result is passed on
    // unchanged.
    PermissionsHelper.clearMd5()
    PermissionsHelper.getAllPermissionsOld(aptId) { result -> callback.invoke(result) }
  }
}
