/*
 * Reads and writes the signed-in user's profile and current apartment and flat selection as
 * preference entries, one key per property, through PreferenceHelper. Login state is derived from
 * the stored auth key being non-empty. authJson bundles the auth key, owner id and fixed client
 * fields into a request object. saveUserData writes seven profile keys in one batch; the
 * individual setters below read and write those same keys one at a time.
 */
package com.bralenia.adda.helpers

import android.text.TextUtils
import com.google.gson.JsonObject
import com.bralenia.adda.BuildConfig
import com.bralenia.adda.data.localization.LocalizationDB

object UserDataHelper {
  private const val PREF_FLAT_ID = "flat_id"
  @JvmStatic
  fun isLoggedIn() = authKey.isNotEmpty()

  @JvmStatic
  var authKey: String
    get() = PreferenceHelper.getInstance().getString("auth_cookie")
    set(authKey) {
      PreferenceHelper.getInstance().saveString("auth_cookie", authKey)
    }

  fun saveUserData(
    ownerId: String, firstName: String, lastName: String,
    email: String, isdCode: String, number: String, profilePhoto: String
  ) {
    // One editor batches all seven writes, and apply commits them together rather than key by key.
    val editor = PreferenceHelper.getInstance().preferences.edit()
    // These keys are the ones read by ownerId, userFirstName, userLastName, userEmail,
    // countryCode, userMobile and userImage, so the saved values show up through those properties.
    editor.putString("owner_id", ownerId)
    editor.putString("ownername", firstName)
    editor.putString("ownerlastname", lastName)
    editor.putString("email", email)
    editor.putString("isd_code", isdCode)
    editor.putString("phone", number)
    editor.putString("profile_photo", profilePhoto)
    editor.apply()
  }

  @JvmStatic
  val authJson: JsonObject
    get() {
      // A new object is built on each read, so it always carries the current auth key, owner id
      // and language.
      val jsonObject = JsonObject()
      jsonObject.addProperty("auth_key", authKey)
      jsonObject.addProperty("owner_id", ownerId)
      // The device and app_type values are fixed, and version is this build's version code.
      jsonObject.addProperty("device", "1")
      jsonObject.addProperty("version", BuildConfig.VERSION_CODE)
      jsonObject.addProperty("app_type", "embassy")
      jsonObject.addProperty("language",  LocalizationDB.getInstance().language)
      return jsonObject
    }

  @JvmStatic
  var ownerId: String
    get() = PreferenceHelper.getInstance().getString("owner_id")
    set(ownerId) {
      PreferenceHelper.getInstance().saveString("owner_id", ownerId)
    }

  @JvmStatic
  var addaName:String?
    get() = PreferenceHelper.getInstance().getString("addaname")
    set(addaName) {
      PreferenceHelper.getInstance().saveString("addaname", addaName)
    }

  @JvmStatic
  var addaCity:String?
    get() = PreferenceHelper.getInstance().getString("addaCity")
    set(addaCity) {
      PreferenceHelper.getInstance().saveString("addaCity", addaCity)
    }

  @JvmStatic
  var userFirstName: String
    get() = PreferenceHelper.getInstance().getString("ownername")
    set(ownerFirstName) {
      PreferenceHelper.getInstance().saveString("ownername", ownerFirstName)
    }

  @JvmStatic
  var userLastName: String
    get() = PreferenceHelper.getInstance().getString("ownerlastname")
    set(ownerLastName) {
      PreferenceHelper.getInstance().saveString("ownerlastname", ownerLastName)
    }

  @JvmStatic
  val userFullName: String
    get() = "$userFirstName $userLastName"

  @JvmStatic
  var userEmail: String
    get() = PreferenceHelper.getInstance().getString("email")
    set(ownerEmail) {
      PreferenceHelper.getInstance().saveString("email", ownerEmail)
    }

  @JvmStatic
  var userMobile: String
    get() = PreferenceHelper.getInstance().getString("phone")
    set(mobile) {
      PreferenceHelper.getInstance().saveString("phone", mobile)
    }

  @JvmStatic
  var userImage: String
    get() = PreferenceHelper.getInstance().getString("profile_photo")
    set(image) {
      PreferenceHelper.getInstance().saveString("profile_photo", image)
    }

  @JvmStatic
  var countryCode: String?
    get() = PreferenceHelper.getInstance().getString("isd_code")
    set(ownerCountryCode) {
      PreferenceHelper.getInstance().saveString("isd_code", ownerCountryCode)
    }

  @JvmStatic
  var currentAptId: Long
    get() = PreferenceHelper.getInstance().getLong("apt_id")
    set(aptId) {
      PreferenceHelper.getInstance().saveLong("apt_id", aptId)
    }

  @JvmStatic
  var currentFlatId: String
    get() {
      val flatId = PreferenceHelper.getInstance().getString(PREF_FLAT_ID)
      // A null or empty stored flat id is reported as "-1", so this getter never returns an empty
      // string; with nothing saved it returns "-1".
      return if (!TextUtils.isEmpty(flatId)) {
        flatId
      } else {
        "-1"
      }
    }
    set(flatId) {
      // The value is stored exactly as given, so saving "" later reads back as "-1".
      PreferenceHelper.getInstance().saveString(PREF_FLAT_ID, flatId)
    }


  @JvmStatic
  var currentFlatName:String?
    get() = PreferenceHelper.getInstance().getString("first_flat_name")
    set(flatName) {
      PreferenceHelper.getInstance().saveString("first_flat_name", flatName)
    }

  @JvmStatic
  var flatNames:String?
    get() = PreferenceHelper.getInstance().getString("user_flats")
    set(flatNames) {
      PreferenceHelper.getInstance().saveString("user_flats", flatNames)
    }
  
  @JvmStatic
  var moveInUserAuthKey:String
    get() = PreferenceHelper.getInstance().getString("pref_move_in_user_auth")
    set(authKey) {
      PreferenceHelper.getInstance().saveString("pref_move_in_user_auth", authKey)
    }
}
