/*
 * Holds the parcel passed to ParcelDetailFragment and keeps it current. The argument copy is
 * posted first. Any entry with the same parcelId in the repository's collected parcels list then
 * replaces it. requireNotNull throws if the arguments lack the parcel.
 */
package com.bralenia.adda.myUnit.visitor.parcel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ParcelDetailViewModel(private val state: SavedStateHandle) : ViewModel() {
    private val mRepository: ParcelRepository = ParcelRepository.getInstance()
    private val parcel: Parcel = requireNotNull(state.get<Parcel>(ParcelDetailFragment.ARG_PARCEL)) { "missing parcel" }
    private val parcelData = MediatorLiveData<Parcel>()

    init {
        parcelData.postValue(parcel)
        parcelData.addSource(mRepository.getParcels()) {
            // A null update or no matching id leaves the last posted value in place.
            val collectedParcels = it?.collectedParcels ?: return@addSource
            val data = collectedParcels.find {collectedParcel -> collectedParcel.parcelId == parcel.parcelId} ?: return@addSource
            parcelData.postValue(data)
        }
    }

    fun getParcelData() : LiveData<Parcel> = parcelData

    val parcelDeliveredByPhoneNumber
        get() = parcel.deliveredByPhoneNumber

    fun checkoutParcel() {
        // Uses the id and OTP from the argument parcel, not from any refreshed copy.
        mRepository.checkoutParcel(parcel.parcelId, parcel.otp)
    }
}
