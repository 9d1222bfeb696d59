package com.bralenia.adda.helpers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralenia.adda.pojo.AddaData

/**
 * The addas the user is registered in, as the last login or sync sent them.
 */
@Dao
interface AddaDao {
    @Query("SELECT * FROM AddaData")
    fun getAll(): List<AddaData>

    @Query("DELETE FROM AddaData")
    fun deleteAll()

    /**
     * An adda whose id is already stored overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg addaData: AddaData)
}
