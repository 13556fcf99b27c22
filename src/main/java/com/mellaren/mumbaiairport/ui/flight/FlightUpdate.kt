/*
 * Callback that reports a flight change with both its old and new value.
 */
package com.mellaren.mumbaiairport.ui.flight

import com.mellaren.mumbaiairport.model.Flight

interface FlightUpdate {
        fun onChange(previous: Flight, updated: Flight)
}
