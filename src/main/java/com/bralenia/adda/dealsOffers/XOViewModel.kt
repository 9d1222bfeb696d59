/*
 * Fetches coupons from the app's network service and exposes either the coupon list or a failure
 * to observers as LiveData. loadAllDeals subscribes to buzzarCoupons. A thrown error, or an
 * unsuccessful response carrying its message, is posted to the error stream. On success, the
 * "coupons" element is parsed into a Coupon list and posted.
 */
package com.bralenia.adda.dealsOffers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.utils.JsonUtils

class XOViewModel: ViewModel() {
    private val dealsAndOffers = MutableLiveData<List<Coupon>>()
    private val error = MutableLiveData<Throwable>()

    fun getAllDealsAndOffers(): LiveData<List<Coupon>> {
        return dealsAndOffers
    }

    fun getError(): LiveData<Throwable> {
        return error
    }

    /**
     * Loads all deals
     */
    fun loadAllDeals() {
        ApartmentAddaApp.getInstance()
            .networkComponent
            .buzzarService
            .buzzarCoupons("")
            .subscribe { response, e ->
                if(e != null) {
                    error.postValue(e)
                }else if(response.isSuccess) {
                    // Casts data to JsonObject, so a non-object payload throws inside the
                    // callback.
                    val couponsJson = (response.data as JsonObject)["coupons"]
                    val coupouns =  JsonUtils.gsonAdapter.fromJson<List<Coupon>>(couponsJson,object : TypeToken<List<Coupon>>() {}.type)
                    // When "coupons" is missing, parsing yields null and nothing is posted.
                    coupouns?.let {
                        dealsAndOffers.postValue(it)
                    }

                }else {
                    error.postValue(Throwable(response.message))
                }
            }
    }


}
