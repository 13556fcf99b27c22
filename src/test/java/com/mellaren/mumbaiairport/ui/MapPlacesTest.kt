/*
 * Exercises the map and places tabs of LandingActivity through their views and the map's GeoJSON
 * source. It checks which POIs each level draws and with what colour and icon, the POI card, route
 * preview and muting, and the renewal of an expired login before POIs load. On the places side it
 * checks the pages with their level filter, search, offers strip and favourites, and the jump from
 * a map card to the places tab. openMap() and openPlaces() each start a fresh activity and wait
 * for data. tap() and page() then find cards and lists by fragment tag, type argument and view id.
 */
package com.mellaren.mumbaiairport.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.api.ReqAuthentication
import com.mellaren.mumbaiairport.helper.PreferenceHelper
import com.mellaren.mumbaiairport.helper.PreferenceHelper.set
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.map.MapFragment
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.ui.places.PlaceCatFragment
import com.mellaren.mumbaiairport.ui.places.PlacesFragment
import kotlinx.android.synthetic.main.activity_landing.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The map tab (POIs by level, the POI card, route preview) and the places tab (pages, level filter, search, offers). */
class MapPlacesTest : AppTest() {

    /**
     * Starts the activity, switches to the map tab and returns once poi-source exists; single()
     * requires exactly one MapFragment in the activity's manager.
     */
    private fun openMap(): Pair<LandingActivity, MapFragment> {
        val activity = startLanding()
        activity.navigation.selectedItemId = R.id.navigation_map
        val map = activity.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        waitFor("the map's POIs") { map.mapboxMap?.getSource("poi-source") != null }
        return activity to map
    }

    /** name to colour (or another [property]) of the POIs the map draws */
    private fun drawn(map: MapFragment, property: String = "color") = (map.mapboxMap!!.getSource("poi-source") as GeoJsonSource).features.features()!!
        .associate { it.getStringProperty("name") to it.getStringProperty(property) }

    /** the card of the POI named [name], tapped on the map */
    private fun tap(map: MapFragment, name: String): View {
        // Takes the first POI with that name; it throws if there is none or if its coordinates are
        // null.
        val poi = map.poiList.first { it.name == name }
        // Clicks at the POI's own coordinates, as a map tap would, and then idles the main looper
        // so the card dialog tagged poi is committed before it is looked up.
        map.onMapClick(LatLng(poi.lat!!, poi.lng!!))
        shadowOf(Looper.getMainLooper()).idle()
        return (map.childFragmentManager.findFragmentByTag("poi") as PoiDetailDialog).requireView()
    }

    /**
     * Picks the places page whose PlaceCatFragment has the given type argument; in these tests
     * type 0 is the page holding the food names and type 1 the one holding the shop names.
     */
    private fun page(activity: LandingActivity, type: Int) = activity.supportFragmentManager.fragments.filterIsInstance<PlacesFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<PlaceCatFragment>()
        .first { it.requireArguments().getInt("type") == type }.requireView().findViewById<RecyclerView>(R.id.recyclerViewPlaces)

    /** the names of the POIs a places page lists, once its rows have finished moving */
    private fun names(list: RecyclerView): List<String> {
        // One second of looper time lets the rows settle; POI rows are those containing LEVEL, and
        // a POI's name is its text before " |".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return rows(list).filter { it.contains("LEVEL") }.map { it.substringBefore(" |") }
    }

    private fun openPlaces(): LandingActivity {
        val activity = startLanding()
        activity.navigation.selectedItemId = R.id.navigation_places
        // Both pages must reach more than three rows, the point at which they show their offers as
        // well as their places.
        waitFor("both pages with their offers") { (0..1).all { rows(page(activity, it)).size > 3 } }
        return activity
    }

    @Test
    fun mapDrawsTheChosenLevelsPoisByCategoryColour() {
        val (activity, map) = openMap()
        // Level 1 is the starting level, with seven POIs whose color property holds their category
        // name.
        assertEquals("Level 1", activity.findViewById<TextView>(R.id.btnLevel).text.toString())
        assertEquals(mapOf("Baggage Belt 2" to "utility", "Baggage Belt 3" to "utility", "Baggage Belt 5" to "utility",
            "Baggage Belt 7" to "utility", "Currency Exchange" to "service", "Food Court" to "food", "Taxi Desk" to "service"), drawn(map))

        activity.findViewById<View>(R.id.btnLevel).performClick()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        // The level menu is an AlertDialog; item index 2 is the third entry, Level 3.
        shadowOf(menu).clickOnItem(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Level 3", activity.findViewById<TextView>(R.id.btnLevel).text.toString())
        assertEquals(mapOf("Gate 62" to "utility", "Gate 68" to "utility", "Gate 71" to "utility", "Starbucks" to "food",
            "Duty Free" to "shop", "WH Smith" to "shop", "Lounge" to "service"), drawn(map))
        // each POI's icon: its subcategory's, else its category's, else the circle; all registered with the map
        val icons = drawn(map, "image")
        assertEquals(mapOf("Gate 62" to "gate", "Gate 68" to "gate", "Gate 71" to "gate", "Starbucks" to "circle",
            "Duty Free" to "shopping", "WH Smith" to "shopping", "Lounge" to "lounge"), icons)
        // Every icon name used by a feature must be registered as an image on the map, the circle
        // fallback included.
        assertTrue(icons.values.all { map.mapboxMap!!.getImage(it) != null })
    }

    @Test
    fun expiredTokenIsRefreshedAndThePoisReloaded() {
        // Signs in through the API to get a real login record, then stores it with tokenexpires
        // two hours (7 200 000 ms) in the past and the token set to expired-token.
        val body = RequestBody.create(MediaType.parse("application/json"), """{"user":{"email":"asha@example.com","uniqueId":"d1"}}""")
        val login = ApiManager.getClient(ReqAuthentication::class.java).signIn(body).blockingFirst()
        with(PreferenceHelper.defaultPrefs(RuntimeEnvironment.getApplication())) {
            set("is_login", true)
            set("token", "expired-token")
            set("Login_token_detail", Gson().toJson(login.copy(tokenexpires = System.currentTimeMillis() - 2 * 3600_000)))
        }
        // Seven drawn POIs is the full Level 1 set, so the POIs still load, and the app must hold
        // a token other than the expired one.
        val (activity, map) = openMap()
        assertEquals(7, drawn(map).size)
        assertTrue((activity.application as MumbaiApp).token() != "expired-token")
    }

    @Test
    fun tappingAPoiOpensItsCardWithItsIconWhenItHasNoImage() {
        val (_, map) = openMap()
        val taxi = tap(map, "Taxi Desk")
        // The card's first three texts are the name, the level in capitals and the description.
        assertEquals(listOf("Taxi Desk", "LEVEL 1", "Prepaid taxis"), texts(taxi).take(3))
        val icon = taxi.findViewById<ImageView>(R.id.imgFacility)
        assertEquals(View.VISIBLE, icon.visibility)
        // Robolectric records the resource a drawable was made from, so the icon is checked by its
        // id, R.drawable.services.
        assertEquals(R.drawable.services, shadowOf(icon.drawable).createdFromResId)
        assertEquals(View.INVISIBLE, tap(map, "Food Court").findViewById<View>(R.id.imgFacility).visibility)
    }

    @Test
    fun showRouteListsTheTurnsAndTheVoiceCanBeMuted() {
        val (activity, map) = openMap()
        tap(map, "Food Court").findViewById<View>(R.id.btnShowRoute).performClick()
        val turns = rows(activity.findViewById(R.id.recyclerViewNav))
        println("Route to the Food Court: $turns")
        // Each turn reads "walk straight", or "slight" or "turn" with left or right, followed by a
        // distance, e.g. "slight right 12 m".
        assertTrue(turns.isNotEmpty() && turns.all { it.matches(Regex("(walk straight|(slight|turn) (left|right)) \\d+ m")) })

        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // btnVolume toggles: the first click mutes STREAM_MUSIC, and the second unmutes it at its
        // maximum volume.
        activity.findViewById<View>(R.id.btnVolume).performClick()
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC))
        activity.findViewById<View>(R.id.btnVolume).performClick()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // level 4 has no walkways on the graph
        activity.showRoutePreview(PoiDetail().apply { name = "Check-in Row A"; levelid = "4"; lat = 19.0987; lng = 72.8745 })
        // With no route, the same turn list is emptied of the earlier turns and the no_route toast
        // is shown.
        assertEquals(emptyList<String>(), rows(activity.findViewById(R.id.recyclerViewNav)))
        assertEquals(activity.getString(R.string.no_route), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun placesPagesListPoisBySectionFilteredByLevelAndSearch() {
        val activity = openPlaces()
        val food = page(activity, 0)
        assertEquals(listOf("Cafe Coffee Day", "Chai Point", "Starbucks", "Food Court"), names(food))
        // Exactly one row holds a visible level Spinner; in every other row it is missing or not
        // visible.
        val filter = (0 until food.childCount).map { food.getChildAt(it).findViewById<Spinner>(R.id.txtFilter) }
            .single { it != null && it.visibility == View.VISIBLE }
        filter.setSelection(3) // Domestic departures, level 2
        assertEquals(listOf("Cafe Coffee Day", "Chai Point"), names(food))

        activity.findViewById<ViewPager>(R.id.viewPagerPlaces).currentItem = 1
        assertEquals(listOf("Duty Free", "WH Smith"), names(page(activity, 1)))
        // The lower-case text "smith", applied by clicking the field, narrows page 1 to the one
        // matching name.
        activity.findViewById<EditText>(R.id.etSearchPlace).setText("smith")
        activity.findViewById<View>(R.id.etSearchPlace).performClick()
        assertEquals(listOf("WH Smith"), names(page(activity, 1)))
    }

    @Test
    fun offersStripShowsTheOffersAndOpensThem() {
        val activity = openPlaces()
        // The offers strip is its own RecyclerView inside page 0, and each row shows a brand and
        // its offer joined by " | ".
        val strip = page(activity, 0).findViewById<RecyclerView>(R.id.recyclerViewPoi)
        assertEquals(listOf("KFC | Bucket meal for two at 20% off", "SpiceJet | Free seat selection on your next flight"), rows(strip))
        val subway = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.subway.com/en-US"))
        // Registers an activity for this view intent so it resolves under Robolectric; clicking
        // the first offer must start a view of exactly this URI.
        shadowOf(activity.packageManager).addResolveInfoForIntent(subway,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        strip.getChildAt(0).performClick()
        assertEquals(subway.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun heartOnAListedPoisCardAddsItToFavouritesAndRemovesIt() {
        val activity = openPlaces()
        // Reopens the Chai Point card on each call and returns its heart, taking the newest
        // PoiDetailDialog in the activity's manager.
        val heart = {
            rows(page(activity, 0))
            val chai = page(activity, 0).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .first { texts(it).firstOrNull() == "Chai Point" }
            chai.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.fragments.filterIsInstance<PoiDetailDialog>().last().requireView()
                .findViewById<ImageView>(R.id.imgFavorite)
        }
        // Names of the POIs stored as favourites in the local database.
        val favourites = { io { MumbaiApp.database!!.poiDao().getAllPoi().blockingFirst() }.map { it.name } }
        heart().performClick()
        waitFor("the favourite") { favourites() == listOf("Chai Point") }

        val again = heart()
        // The reopened card shows the stored favourite as a red SRC_IN tint on the heart.
        waitFor("the red heart") { again.colorFilter == PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN) }
        again.performClick()
        waitFor("no favourite") { favourites().isEmpty() }
    }

    @Test
    fun showInPlacesOpensThePlacesTabAtThatPoi() {
        val activity = openPlaces()
        activity.navigation.selectedItemId = R.id.navigation_map
        val map = activity.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        waitFor("the map's POIs") { map.mapboxMap?.getSource("poi-source") != null }
        // btnShowPlace on the map card switches the bottom navigation back to places and opens
        // page 0.
        tap(map, "Food Court").findViewById<View>(R.id.btnShowPlace).performClick()
        assertEquals(R.id.navigation_places, activity.navigation.selectedItemId)
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewPagerPlaces).currentItem)
        // Page 0 then lists only the POI that was shown from the map.
        assertEquals(listOf("Food Court"), names(page(activity, 0)))
    }
}
