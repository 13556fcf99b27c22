/*
 * Describes one flight record that is stored as a Room table row and parsed from JSON by either
 * Gson or Moshi, with key mappings that differ per field. Instances are java.io.Serializable, so a
 * whole record can also be passed through Java serialization.
 */
package com.mellaren.mumbaiairport.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Room keys each row on the mutable id. Under Gson, prefixIATA reads either the prefixIATA or the
 * IATA_code key, and airlineName reads either airlineName or base_airport. Moshi remaps only the
 * four multilingual fields and reads every other property by its own name. The var fields, such as
 * status, gates and changeStatus, can be changed after parsing.
 */
@Entity
data class Flight(
    @PrimaryKey var id: String,
    val flightName:String,
    val airlineCode: String,
    val scheduleDate:String,
    @SerializedName(value = "prefixIATA", alternate = ["IATA_code"]) val prefixIATA: String,
    var status:String? = null,
    val estimatedDate:String,
    val via1: String,
    val via2: String,
    val origin: String,
    val destination: String,
    val originmap: String,
    val destinationmap: String,
    val scheduleTime:String,
    val estimatedTime:String,
    @SerializedName(value = "airlineName", alternate = ["base_airport"]) var airlineName: String,
    @SerializedName("ICAO_code") var icaoCode: String? = null,
    var airLineImage:String?,
    var gates: String?,
    val terminal:String,
    val duration:String? = null,
    val nature:String,
    val qualifier:String,
    val scheduledArrivalDate:String,
    val estimatedArrivalDate:String,
    val scheduledArrivalTime:String,
    val estimatedArrivalTime:String,
    val flight_number_master:String,
    val airline_code_master:String,
    val airline_name_master:String,
    val airline_code_icao_master:String,
    @SerializedName("originmap_multilingual") @Json(name = "originmap_multilingual") val originMapMultilingual: String?,
    @SerializedName("destinationmap_multilingual") @Json(name = "destinationmap_multilingual") val destMapMultilingual: String?,
    @SerializedName("airline_name_master_multilingual") @Json(name = "airline_name_master_multilingual") val airlineNameMasterMultilingual: String?,
    @SerializedName("status_multilingual") @Json(name = "status_multilingual") val statusMultilingual: String?,
    val carousel:String,
    val body:String? = null,
    val title:String? = null,
    var changeStatus: String? = null,
    var counters: String? = null
) : Serializable
