package com.mellaren.mumbaiairport.intelligenceproviders

import android.content.Context
import com.mellaren.mumbaiairport.model.Flight

/** holds the app's intelligence providers: the journey guide schedules the reminders of the pinned flights */
class Jarvis {

    private val journeyGuide = JourneyGuide()

    fun init(context: Context) {
        journeyGuide.init(context)
    }

    fun onPinFlight(flight: Flight) {
        journeyGuide.onPinFlight(flight)
    }
}
