/*
 * Hands out the shared ParcelRepository's parcel and error LiveData and forwards load and checkout
 * calls, passing the parcel's id and OTP.
 */
package com.bralenia.adda.myUnit.visitor.parcel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class ParcelsViewModel extends ViewModel {

    private final ParcelRepository mRepository;

    /**
     * While the repository is still referenced, view models get the same instance and share its
     * streams.
     */
    public ParcelsViewModel() {
        mRepository = ParcelRepository.getInstance();
    }

    LiveData<ParcelList> getParcelList() {
        return mRepository.getParcels();
    }

    LiveData<String> getErrorMsg() {
        return mRepository.getErrorMsg();
    }

    public void load(long flatId) {
        mRepository.loadParcels(flatId);
    }

    public void checkoutParcel(Parcel parcel) {
        mRepository.checkoutParcel(parcel.getParcelId(), parcel.getOtp());
    }
}
