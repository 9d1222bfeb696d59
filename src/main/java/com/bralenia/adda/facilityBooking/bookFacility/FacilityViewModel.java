/*
 * Holds one FacilityDetail in LiveData, so observers of getFacilityDetail receive each new value.
 * setFacilityDetail uses setValue, so it must be called on the main thread.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;

public class FacilityViewModel extends ViewModel {

    private MutableLiveData<FacilityDetail> mFacilityDetail = new MutableLiveData<>();

    public LiveData<FacilityDetail> getFacilityDetail() {
        return mFacilityDetail;
    }

    public void setFacilityDetail(FacilityDetail facilityDetail) {
        mFacilityDetail.setValue(facilityDetail);
    }
}
