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
 * Room access to facility_table.
 */
@Dao
public interface FacilityDao {
    /**
     * The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM facility_table")
    LiveData<List<FacilityDetail>> loadAllFacilities();

    /**
     * Rows with an existing primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFacilities(FacilityDetail... facilityDetails);

    @Query("DELETE FROM facility_table")
    void deleteAll();

    @Delete
    void deleteFacilities(FacilityDetail... facilityDetails);
}
