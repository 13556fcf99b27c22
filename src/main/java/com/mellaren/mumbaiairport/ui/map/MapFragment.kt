/*
 * Shows the airport map with the points of interest of one level, lets the user switch level or
 * tap a point for its details, and lists a walking route from the entrance. onViewCreated waits
 * for the map, registers the icons, then asks the presenter for the points. The presenter answers
 * through showAllPoi, and showLevel turns the points into features for the presenter's symbol
 * layer. poiList, level and navList are shared by these paths, and poiList stays unset until the
 * first answer arrives.
 */
package com.mellaren.mumbaiairport.ui.map

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.algorithm.WayfindingManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseFragment
import com.mellaren.mumbaiairport.model.NavDetails
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.LandingActivity
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * Wi-Fi and location permissions, asked for in a single request as soon as the view exists, under
 * REQUEST_CODE_PERMISSIONS.
 */
var PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CHANGE_WIFI_STATE,
    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION)

private val REQUEST_CODE_PERMISSIONS: Int = 0x64

// where a route starts: the terminal's entrance
private const val ENTRANCE_LAT = 19.098782
private const val ENTRANCE_LNG = 72.874423

/**
 * Acts as the presenter's view, the detail dialog's callback, and the listener for button and map
 * clicks.
 */
class MapFragment : BaseFragment<MapContractor.View, MapPresenter>(), MapContractor.View, ShowGate,
    PoiDetailDialog.PoiDetailCallback, View.OnClickListener, MapboxMap.OnMapClickListener {

    override var mPresenter: MapPresenter = MapPresenter()
    /**
     * Set only by showAllPoi. onClick, onMapClick and preview check isInitialized first, because
     * taps can come before the presenter answers.
     */
    lateinit var poiList: List<PoiDetail>
    /**
     * Null until getMapAsync delivers the map; until then showLevel only updates the level label.
     */
    var mapboxMap: MapboxMap? = null
    /**
     * Compared as a string with PoiDetail.levelid. The level menu and preview change it.
     */
    var level = "1"
    /**
     * The same list instance is handed to NavDetailAdapter, so preview refills it in place and
     * notifies the adapter rather than replacing it.
     */
    private val navList = ArrayList<NavDetails>()
    private var muted = false
    /**
     * Makes reload run at most once per fragment; later calls return at once.
     */
    private var reloaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerViewNav).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerViewNav).adapter = NavDetailAdapter(navList)
        view.findViewById<TextView>(R.id.btnLevel).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.btnVolume).setOnClickListener(this)
        // Lets onClick open the level menu for this button; the choice arrives in
        // onContextItemSelected.
        registerForContextMenu(view.findViewById(R.id.btnLevel))
        requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        view.findViewById<MapView>(R.id.mapView).getMapAsync { map ->
            mapboxMap = map
            // Each icon is registered under its resource entry name, which is the name showLevel
            // later looks up with getImage.
            for (icon in mPresenter.poiImageMap()) map.addImage(resources.getResourceEntryName(icon), bitmap(icon))
            map.addOnMapClickListener(this)
            // Points are requested only once the map exists, so the answer finds mapboxMap set and
            // can be drawn.
            mPresenter.loadPoi((requireActivity().application as MumbaiApp).token())
        }
    }

    override fun showAllPoi(poiList: List<PoiDetail>) {
        this.poiList = poiList
        // Also kept on MumbaiApp so the app can reach the same list outside this screen.
        MumbaiApp.poiList = poiList
        showLevel()
    }

    override fun reload() {
        if (reloaded) return
        reloaded = true
        val app = requireActivity().application as MumbaiApp
        app.checkToken { mPresenter.loadPoi(app.token()) }
        mPresenter.loadPoi(app.token())
    }

    /** draws the POIs of the chosen level, coloured by category */
    private fun showLevel() {
        view?.findViewById<TextView>(R.id.btnLevel)?.text = getString(R.string.level, level)
        val map = mapboxMap ?: return
        val features = ArrayList<Feature>()
        // Keeps the points on the current level that have both coordinates, which the non-null
        // assertions below rely on.
        for (poi in poiList.filter { it.levelid == level && it.lat != null && it.lng != null }) {
            val feature = Feature.fromGeometry(Point.fromLngLat(poi.lng!!, poi.lat!!))
            // Prefers the English multilingual name, then the plain name, then an empty string.
            feature.addStringProperty("name", poi.poiMultilingual?.en?.name ?: poi.name ?: "")
            // Tries the subcategory, then the category, and takes the first name the map has an
            // image for. If the subcategory has no image but the category does, the category's
            // icon is used; with neither, the point gets "circle".
            feature.addStringProperty("image", listOfNotNull(poi.subcategory, poi.category).firstOrNull { map.getImage(it) != null } ?: "circle")
            // Compared in lower case, so "Food & Drink" gives "food". A null or unlisted category
            // gives "utility".
            feature.addStringProperty("color", when (poi.category?.toLowerCase()) {
                "services" -> "service"
                "food & drink" -> "food"
                "shopping" -> "shop"
                else -> "utility"
            })
            features.add(feature)
        }
        mPresenter.addSymbolLayer(map, "poi-source", "poi-layer", features)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The menu opens only after the points arrive, so a level picked from it never makes
            // showLevel read an unset poiList.
            R.id.btnLevel -> if (this::poiList.isInitialized) requireActivity().openContextMenu(v)
            R.id.btnVolume -> {
                muted = !muted
                // The first tap mutes; the next one restores full volume.
                if (muted) mPresenter.muteVolume() else mPresenter.setMaxVolume()
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // While hidden, the fragment returns false and leaves the selection to other handlers.
        if (!isVisible) return false
        // Keeps only the digits of the title: "Level 2" gives "2" and "Level 10" gives "10". A
        // title with no digits gives "", which matches no point.
        level = item.title.filter { it.isDigit() }.toString()
        showLevel()
        return true
    }

    override fun onMapClick(point: LatLng): Boolean {
        if (!this::poiList.isInitialized) return false
        // Picks the point on the current level nearest to the tap; with no such point the tap is
        // not consumed.
        val poi = poiList.filter { it.levelid == level && it.lat != null && it.lng != null }
            .minByOrNull { metres(point.latitude, point.longitude, it.lat!!, it.lng!!) } ?: return false
        // Taps more than 30 m from the nearest point return false, so the map can handle them
        // itself.
        if (metres(point.latitude, point.longitude, poi.lat!!, poi.lng!!) > 30) return false
        PoiDetailDialog.newInstance(poi, "", this).show(childFragmentManager, "poi")
        return true
    }

    override fun navigateToGate(poiDetail: PoiDetail) {
        preview(poiDetail)
    }

    override fun showRoute(poiDetail: PoiDetail) {
        preview(poiDetail)
    }

    override fun showInPlaces(poiDetail: PoiDetail) {
        (activity as LandingActivity).showInPlaces(poiDetail)
    }

    /** the route from the entrance to [poiDetail] on the airport graph, as turn-by-turn rows */
    fun preview(poiDetail: PoiDetail) {
        // Cleared first, so rows of an earlier route never mix with this one; a failed route
        // leaves the list empty.
        navList.clear()
        // use closes the manager once the rows are built, even if reading the graph or routing
        // throws.
        WayfindingManager().use { wayfinding ->
            wayfinding.setGraph(requireContext().assets.open("airport_graph.json").bufferedReader().use { it.readText() })
            // Every route starts at the fixed entrance on floor 1.
            wayfinding.setLocation(ENTRANCE_LAT, ENTRANCE_LNG, 1)
            // A missing coordinate becomes 0.0 and a missing or non-numeric level becomes floor 1.
            // When setDestination returns false, legs is null and no rows are added.
            val legs = if (wayfinding.setDestination(poiDetail.lat ?: 0.0, poiDetail.lng ?: 0.0, poiDetail.levelid?.toIntOrNull() ?: 1))
                wayfinding.route else null
            var previous: Double? = null
            for (leg in legs ?: emptyArray()) {
                // Change of heading from the previous leg, wrapped into -180 up to 180 with
                // positive meaning right. From 350 to 20 gives (20-350+540)%360-180 = 30, a slight
                // right. From 90 to 0 gives -90, a left turn. The first leg has no previous
                // heading and counts as 0.
                val turn = previous?.let { ((leg.direction - it + 540) % 360) - 180 } ?: 0.0
                // Under 20 degrees walks straight, under 60 is slight, and anything larger is a
                // full turn.
                val direction = when {
                    abs(turn) < 20 -> "walk straight"
                    abs(turn) < 60 -> if (turn > 0) "slight right" else "slight left"
                    else -> if (turn > 0) "turn right" else "turn left"
                }
                // Leg lengths are rounded to whole metres: 94.57 becomes "95 m".
                navList.add(NavDetails(direction, "${leg.length.roundToInt()} m"))
                previous = leg.direction
            }
        }
        if (navList.isEmpty()) showMessage(getString(R.string.no_route))
        view?.findViewById<RecyclerView>(R.id.recyclerViewNav)?.adapter?.notifyDataSetChanged()
        // Switches the map to the destination's level so the target is drawn, when that level is
        // known.
        poiDetail.levelid?.let { level = it }
        if (this::poiList.isInitialized) showLevel()
    }

    /** the picture [drawable] on a bitmap of its own size (one pixel for a placeholder colour, which has none) */
    private fun bitmap(drawable: Int): Bitmap {
        val picture = ContextCompat.getDrawable(requireContext(), drawable)!!
        // createBitmap refuses a non-positive size, and colour drawables report -1, so each side
        // is raised to at least 1 pixel.
        val bitmap = Bitmap.createBitmap(picture.intrinsicWidth.coerceAtLeast(1), picture.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        picture.setBounds(0, 0, bitmap.width, bitmap.height)
        picture.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Flat approximation: a degree of latitude is taken as 111,320 m, and longitude is scaled by
     * the cosine of the first latitude. At latitude 19.1, a 0.0002 step is about 22.3 m north and
     * about 21.0 m east, which is close enough over terminal distances.
     */
    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = (lat2 - lat1) * 111_320
        val dLng = (lng2 - lng1) * 111_320 * cos(Math.toRadians(lat1))
        return Math.sqrt(dLat * dLat + dLng * dLng)
    }
}
