/*
 * Room database over the Flight and PoiDetail tables, handing out one DAO for each.
 */
package com.mellaren.mumbaiairport.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.PoiDetail

/**
 * Changing either entity's columns means raising version; with exportSchema false no schema file
 * is written.
 */
@Database(entities = [Flight::class, PoiDetail::class], version = 2, exportSchema = false)
abstract class FlightDatabase : RoomDatabase() {

    abstract fun flightDao(): FlightDao

    abstract fun poiDao(): PoiDao
}
