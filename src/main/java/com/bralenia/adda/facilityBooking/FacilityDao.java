/*
 * Room access used by the view model: an observable read of every row that re-emits when the table
 * changes, a replacing insert, and whole-table or per-entity deletes.
 */
package com.bralenia.adda.facilityBooking;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;

import java.util.List;

/**
 * Room access to FacilityDetail.
 */
@Dao
public interface FacilityDao {
    @Query("SELECT * FROM FacilityDetail")
    LiveData<List<FacilityDetail>> loadAllFacilities();

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFacilities(FacilityDetail... facilityDetails);

    @Query("DELETE FROM FacilityDetail")
    void deleteAll();

    @Delete
    void deleteFacilities(FacilityDetail... facilityDetails);
}
