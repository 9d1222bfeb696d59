/*
 * Fetches the language list and submits language changes through the app's user service, exposing
 * the results as LiveData. Each request sets apiInProgress to true on subscribe and to false when
 * it ends, whatever the outcome. Values are published with postValue, so the callbacks may run on
 * any thread.
 */
package com.bralenia.adda.data.localization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.bralenia.adda.ApartmentAddaApp
import timber.log.Timber

class LanguageSettingsViewModel : ViewModel() {
  private val apiInProgress = MutableLiveData<Boolean>()
  private val languagesList = MutableLiveData<ArrayList<Language>>()
  private val languageChangeError = MutableLiveData<Throwable>()
  private val languageChangeSuccess = MutableLiveData<Language>()

  fun getLanguageChangeError(): LiveData<Throwable> = languageChangeError

  fun isLanguageChangedSuccessfully(): LiveData<Language> = languageChangeSuccess

  fun isApiInProgress(): LiveData<Boolean> = apiInProgress

  fun getLanguageList(): LiveData<ArrayList<Language>> = languagesList

  fun loadLanguageSettings() {
    ApartmentAddaApp.getInstance().networkComponent.userService.getLanguageSettings("")
      .doOnSubscribe { apiInProgress.postValue(true) }
      .doFinally { apiInProgress.postValue(false) }
      .subscribe { localizationData, throwable ->
        if (throwable != null) {
          // A failed load is only logged, so the list observer gets no value and the list stays
          // empty.
          Timber.e(throwable)
        } else if (localizationData.isJsonObject) {
          val languagesJsonArray =
            localizationData.asJsonObject.get("languages").asJsonArray
          val languages = arrayListOf<Language>()
          languagesJsonArray.forEach {
            languages.add(
              Gson().fromJson<Language>(
                it,
                Language::class.java
              )
            )
          }
          languagesList.postValue(languages)
        }
      }
  }

  fun setLocalization(selectedLanguage: Language) {
    ApartmentAddaApp.getInstance().networkComponent.userService.setLocalization(
      selectedLanguage.lang_code
    ).doOnSubscribe {
      apiInProgress.postValue(true)
    }.doFinally {
      apiInProgress.postValue(false)
    }.subscribe({
      // A response without isSuccess posts neither success nor error, so only the progress bar
      // changes.
      if (it.isSuccess) {
        languageChangeSuccess.postValue(selectedLanguage)
      }
    }, {
      // Request errors go to languageChangeError, which the activity shows with showErrorMessage.
      languageChangeError.postValue(it)
    })
  }
}
