/*
 * Room access to the Flight table: writes are blocking calls, and reads come back as RxJava
 * streams.
 */
package com.mellaren.mumbaiairport.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mellaren.mumbaiairport.model.Flight
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FlightDao {

    /**
     * A flight whose primary key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flight: Flight)

    @Delete
    fun deleteFlight(flight: Flight)

    @Update
    fun update(flight: Flight)

    /**
     * Room emits the whole list again each time the Flight table changes.
     */
    @Query("SELECT * FROM Flight")
    fun getAllFlight(): Flowable<List<Flight>>

    /**
     * Room's Single ends in an error when no row has this id.
     */
    @Query("select * from Flight where id = :id")
    fun getFlightById(id: String): Single<Flight>
}
