/*
 * Walks the five bottom-navigation tabs of a single LandingActivity in turn, waiting for each
 * tab's data, printing its rows and checking one fact about each. Tabs are switched by setting
 * navigation.selectedItemId, and every check reads views from that same activity.
 */
package com.mellaren.mumbaiairport.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.ui.map.MapFragment
import kotlinx.android.synthetic.main.activity_landing.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Starts the app against the replacement server and prints what each of its five tabs shows.
 * It is also the README's start command.
 */
class LandingActivityTest : AppTest() {

    @Test
    fun eachTabShowsItsContent() {
        val activity = startLanding()
        val flights = activity.findViewById<RecyclerView>(R.id.recyclerViewFlight)
        waitFor("the flights") { activity.flightFragment.flightList != null }
        val flightRows = rows(flights)
        println("Flight tab:\n  " + flightRows.joinToString("\n  "))
        // The first row must be a header: a day word or a relative time such as "… ago" or "In …".
        assertTrue(flightRows.first().matches(Regex("(Today|Yesterday|Tomorrow|.*ago|In .*)")))
        // Rows containing " | " are counted as flight rows, and there must be one per loaded
        // flight.
        assertEquals(activity.flightFragment.flightList!!.size, flightRows.count { it.contains(" | ") })

        activity.navigation.selectedItemId = R.id.navigation_map
        val map = activity.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        // The POIs count as ready once the map style holds the GeoJSON source poi-source.
        waitFor("the map's POIs") { map.mapboxMap?.getSource("poi-source") != null }
        val pois = (map.mapboxMap!!.getSource("poi-source") as GeoJsonSource).features.features()!!
        println("Map tab, level ${map.level}: " + pois.map { it.getStringProperty("name") })
        assertTrue(pois.isNotEmpty())

        activity.navigation.selectedItemId = R.id.navigation_places
        val pager = activity.findViewById<ViewPager>(R.id.viewPagerPlaces)
        // Re-evaluated on each call, it reads the page view at the pager's current index.
        val places = { pager.getChildAt(pager.currentItem).findViewById<RecyclerView>(R.id.recyclerViewPlaces) }
        waitFor("the places") { rows(places()).size > 2 }
        println("Places tab:\n  " + rows(places()).joinToString("\n  "))

        activity.navigation.selectedItemId = R.id.navigation_user
        val profileRows = rows(activity.findViewById(R.id.recyclerViewProfile))
        println("Profile tab:\n  " + profileRows.joinToString("\n  "))
        // The first profile row is left out; the four after it are fixed.
        assertEquals(listOf("My trips", "Favourites", "Notifications", "Boarding pass scanner"), profileRows.drop(1))

        activity.navigation.selectedItemId = R.id.navigation_more
        val moreRows = rows(activity.findViewById(R.id.recyclerViewMore))
        println("More tab:\n  " + moreRows.joinToString("\n  "))
        assertEquals(10, moreRows.size)
    }
}
