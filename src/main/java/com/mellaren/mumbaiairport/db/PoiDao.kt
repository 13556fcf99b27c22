/*
 * Room access to the PoiDetail table: writes are blocking calls, and reads come back as RxJava
 * streams.
 */
package com.mellaren.mumbaiairport.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mellaren.mumbaiairport.model.PoiDetail
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface PoiDao {

    /**
     * A place whose primary key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(poi: PoiDetail)

    @Delete
    fun deletePoi(poi: PoiDetail)

    @Update
    fun update(poi: PoiDetail)

    /**
     * Room emits the full list again each time the PoiDetail table changes.
     */
    @Query("SELECT * FROM PoiDetail")
    fun getAllPoi(): Flowable<List<PoiDetail>>

    /**
     * Room's Single ends in an error when no place has this id.
     */
    @Query("select * from PoiDetail where id = :id")
    fun getPoiById(id: String): Single<PoiDetail>
}
