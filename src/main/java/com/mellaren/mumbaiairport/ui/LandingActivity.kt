/*
 * Runs the app's main screen. A bottom navigation bar switches between five fragments that are
 * added once to one container and then shown or hidden, and `active` tracks the visible one. On
 * create it hands the app's two sockets to the presenter, restores the profile badge flag from
 * preferences, and asks the presenter for IP details and pop-up ads. The presenter calls back
 * through the LandingContract.View methods: IP details are kept as JSON, ads fill a rotating
 * pager, and flight updates go to the flight fragment. closeAds reports each ad view or click over
 * the ads socket, and onActivityResult sends returned places to the map or places tab.
 */
package com.mellaren.mumbaiairport.ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseActivity
import com.mellaren.mumbaiairport.helper.PreferenceHelper
import com.mellaren.mumbaiairport.model.AdsType
import com.mellaren.mumbaiairport.model.IpDetail
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.UpdateFlight
import com.mellaren.mumbaiairport.ui.flight.FlightFragment
import com.mellaren.mumbaiairport.ui.flight.FlightUpdate
import com.mellaren.mumbaiairport.ui.map.MapFragment
import com.mellaren.mumbaiairport.ui.map.ShowGate
import com.mellaren.mumbaiairport.ui.more.MoreFragment
import com.mellaren.mumbaiairport.ui.places.PlacesFragment
import com.mellaren.mumbaiairport.ui.profile.ProfileFragment
import com.mellaren.mumbaiairport.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_landing.*
import kotlinx.android.synthetic.main.badge.*
import org.json.JSONObject

class LandingActivity : BaseActivity<LandingContract.View, LandingPresenter>(),
        LandingContract.View {

    private lateinit var badge: View
    val flightFragment = FlightFragment()
    private val profileFragment = ProfileFragment()
    private val mapFragment = MapFragment()
    private val placesFragment = PlacesFragment()
    private val moreFragment = MoreFragment()

    /**
     * Starts as the flight fragment because it is the only fragment added without being hidden.
     * The navigation listener hides whatever is stored here before showing the next tab.
     */
    var active: Fragment = flightFragment
    /**
     * Delay in milliseconds between ad page changes, used by the rotation runnable and
     * startHandler.
     */
    val delayTimer = 2000L
    private var mHandler: Handler = Handler()
    lateinit var mRunnable: Runnable
    /**
     * Holds the Gson JSON of the IP detail once showIpdetail runs. Until then closeAds sends an
     * empty string as deviceDetail.
     */
    private var ipDetailStr: String = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menuInflater.inflate(R.menu.level, menu)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        navigation.selectedItemId = R.id.navigation_flight
        firebaseAnalytics.setCurrentScreen(this, "Flight Screen", "Flight Page")
        // Assumes the navigation view's first child is its menu view and that a fifth item exists
        // at index 3. The badge layout is inflated into that item view.
        val bottomNavigationMenuView = navigation.getChildAt(0) as BottomNavigationMenuView
        val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView
        badge = LayoutInflater.from(this).inflate(
                R.layout.badge, bottomNavigationItemView, true)

        // Must be set here, before presenter callbacks arrive, because updateFlight and
        // onActivityResult use these lateinit fields.
        mUpdateManager = flightFragment
        mMapGateManager = mapFragment

        // Each fragment is added once and hidden, so switching tabs only toggles visibility and
        // keeps each fragment's state.
        fm.beginTransaction().add(R.id.container, profileFragment).hide(profileFragment).commit()
        fm.beginTransaction().add(R.id.container, mapFragment).hide(mapFragment).commit()
        fm.beginTransaction().add(R.id.container, placesFragment).hide(placesFragment).commit()
        fm.beginTransaction().add(R.id.container, moreFragment).hide(moreFragment).commit()
        fm.beginTransaction().add(R.id.container, flightFragment).commit()

        mumbaiApp = application as MumbaiApp
        mumbaiApp.checkToken()

        // The `!!` calls require MumbaiApp to have created both sockets by this point.
        mPresenter.setUpSocket(mumbaiApp.getSocket()!!)
        mPresenter.setUpAdsSocket(mumbaiApp.getAdsSocket()!!)
        prefs = PreferenceHelper.defaultPrefs(this)
        val showBadge = prefs.getBoolean("badge", false)
        // The badge flag persists across launches. It is set in onActivityResult and cleared when
        // the profile tab is opened.
        bottomSheetBadge.visibility = if (showBadge) View.VISIBLE else View.GONE


        mPresenter.fetchIpDetail()
        mPresenter.loadPopAds("mumbai", "Landing page", "")
        // Tapping the ad overlay hides it without sending any report to the ads socket.
        constrainLayoutAds.setOnClickListener {
            constrainLayoutAds.visibility = View.GONE
        }


    }

    lateinit var mUpdateManager: FlightUpdate
    lateinit var mMapGateManager: ShowGate

    val fm = supportFragmentManager
    /**
     * Each branch hides the current fragment and shows the target in one transaction, then updates
     * `active`. Returning true lets the bar mark the item as selected, and unknown ids return
     * false.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {

            R.id.navigation_flight -> {
                fm.beginTransaction().hide(active).show(flightFragment).commit()
                active = flightFragment
                true
            }
            R.id.navigation_user -> {
                fm.beginTransaction().hide(active).show(profileFragment).commit()
                active = profileFragment
                bottomSheetBadge.visibility = View.GONE;
                // Clears the stored flag so the badge stays hidden on later launches.
                PreferenceHelper.set(prefs, "badge", false)
                true
            }
            R.id.navigation_map -> {
                firebaseAnalytics.setCurrentScreen(this, "Map Screen", "Map Screen")
                fm.beginTransaction().hide(active).show(mapFragment).commit()
                active = mapFragment

                true
            }
            R.id.navigation_places -> {
                firebaseAnalytics.setCurrentScreen(this, "Place Screen", "Place Screen")

                fm.beginTransaction().hide(active).show(placesFragment).commit()
                active = placesFragment
                true
            }
            R.id.navigation_more -> {
                firebaseAnalytics.setCurrentScreen(this, "More Screen", "More Page")
                fm.beginTransaction().hide(active).show(moreFragment).commit()
                active = moreFragment
                true
            }


            else -> false
        }
    }


    var nb: NotificationCompat.Builder? = null

    lateinit var mumbaiApp: MumbaiApp
    private lateinit var prefs: SharedPreferences
    override var mPresenter: LandingPresenter = LandingPresenter()
    override fun showIpdetail(ipDetail: IpDetail) {
        val gson = Gson()
        this.ipDetailStr = gson.toJson(ipDetail)
        Log.d("TAG", "ip detail" + ipDetailStr)

    }

    /**
     * An empty list returns before the pager is set up, so the overlay stays hidden and mRunnable
     * stays uninitialized.
     */
    override fun showAds(adsList: List<AdsType>) {

        if (adsList.isEmpty()) return
        // Both listener callbacks return false, so Glide handles the result in its default way.
        Glide.with(this).load(adsList[0].postedUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).submit()
        val adapter = AdsPager(supportFragmentManager, adsList)
        viewPagerAds.adapter = adapter
        // Keeps up to four pages on each side of the current one alive, so small ad sets are not
        // rebuilt while rotating.
        viewPagerAds.offscreenPageLimit = 4
        dotViewPager.setViewPager(viewPagerAds)
        constrainLayoutAds.visibility = View.VISIBLE
        val hashMapAnalytics = HashMap<Int, Boolean>()
        // Page 0 is already showing, so the first tick moves to page 1. With 3 ads the pages go 1,
        // 2, then currentPage hits 3, resets, and goes 0, 1, 2 again, every 2000 ms.
        var currentPage = 1
        // Rotates the ad pages, wrapping back to the first one
        mRunnable = Runnable {
            if (currentPage == adsList.size) {
                currentPage = 0
            }
            viewPagerAds.setCurrentItem(currentPage++, true)
            mHandler.postDelayed(mRunnable, delayTimer)
        }
        mHandler.postDelayed(mRunnable, delayTimer)
        // Reports the first ad as viewed at once, because onPageSelected does not fire for the
        // starting page.
        closeAds(0, adsList[0])
        // A position is marked only when the socket is connected. A page shown while the socket is
        // down stays unmarked and is reported again the next time it is selected.
        if (mumbaiApp.getAdsSocket()!!.connected()) {
            hashMapAnalytics[0] = true
        }
        viewPagerAds.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Reports each page's view at most once per showAds call, counting only reports made
            // while the socket was connected. This covers both auto-rotation and manual swipes.
            override fun onPageSelected(position: Int) {
                val isSelected = hashMapAnalytics[position]
                if (isSelected == null || !isSelected) {
                    if (mumbaiApp.getAdsSocket()!!.connected()) {
                        hashMapAnalytics[position] = true
                    }
                    closeAds(0, adsList[position])
                }
            }

        })
    }

    /**
     * click 0 reports a view. click 1 opens the ad's androidUrl, or webUrl when that is null or
     * empty, hides the overlay, and reports viewed=false with click 1. click 2 hides the overlay
     * and reports viewed=true with click 0.
     */
    fun closeAds(click: Int = 0, adsType: AdsType? = null) {
        var clickValue = click
        if (clickValue == 2) {
            constrainLayoutAds.visibility = View.GONE
        }

        var viewed = true
        if (clickValue == 1) {
            val androidUrl = adsType?.androidUrl
            if (androidUrl.isNullOrEmpty()) {
                openWebPage(adsType?.webUrl!!)
            } else {
                openWebPage(adsType?.androidUrl!!)
            }
            constrainLayoutAds.visibility = View.GONE
            viewed = false

        }
        if (clickValue == 2) {
            clickValue = 0
        }
        // Uses the logged-in user's id when one exists, otherwise the device id.
        val userID = CommonUtils.getUser(this)?._id ?: CommonUtils.getDeviceId(this)

        val jsonObjectWriter = JSONObject()
        jsonObjectWriter.put("campaginId", adsType?._id)
        jsonObjectWriter.put("viewed", viewed)
        jsonObjectWriter.put("click", clickValue)
        jsonObjectWriter.put("userId", userID)
        jsonObjectWriter.put("deviceDetail", ipDetailStr)
        jsonObjectWriter.put("airportname", "mumbai")
        // The presenter sends the JSON on the ads socket, so every call produces one report,
        // whatever the click value.
        mPresenter.sentAdData(mumbaiApp.getAdsSocket()!!, jsonObjectWriter)
        if (click == 2) {
            constrainLayoutAds.visibility = View.GONE
        }
    }

    private fun openWebPage(url: String) {
        val webpage = Uri.parse(url)
        val myIntent = Intent(Intent.ACTION_VIEW, webpage)
        // Starts the activity only if some app can handle the URI. Otherwise nothing happens and
        // no exception is thrown.
        if (myIntent.resolveActivity(packageManager) != null) {
            startActivity(myIntent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 233 with RESULT_OK are handled. A null intent ends the
        // method.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            if (data == null) return

            val goToMap = data.extras?.get("go to map")
            // The extra is compared by its string form, so a String "0" and an Int 0 both match.
            if (goToMap != null && goToMap.toString().equals("0", ignoreCase = true)) {
                // Changing the selected item runs the navigation listener, which shows the map
                // fragment before navigateToGate is called.
                navigation.selectedItemId = R.id.navigation_map
                if (data.getSerializableExtra("data") != null) {
                    val poiDetail = data.getSerializableExtra("data") as PoiDetail
                    mMapGateManager.navigateToGate(poiDetail)
                }

            } else if (data.getStringExtra("go to places") == "0") {
                showInPlaces(data.getSerializableExtra("data") as PoiDetail)
            } else {
                // When the result holds the value 22 under the ACTION_PICK key, the profile badge
                // is shown and stored as true.
                if (data.getIntExtra(Intent.ACTION_PICK, 0) == 22) {
                    bottomSheetBadge.visibility = View.VISIBLE
                    PreferenceHelper.set(prefs, "badge", true)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending rotation callback so the runnable stops posting itself after the
        // activity is gone.
        removeHandler()
    }

    override fun updateFlight(updateFlight: UpdateFlight) {
        // Passes the old and new flight to the flight fragment assigned in onCreate.
        mUpdateManager.onChange(updateFlight.previousFlight, updateFlight.updatedFlight)
    }

    /**
     * These three contract callbacks are required by LandingContract.View and do nothing here.
     */
    override fun trackUser(jsonObject: JSONObject) {

    }

    override fun socketConnected() {

    }

    override fun stopTrack(status: Int) {

    }

    /**
     * Switches to the map tab through the navigation listener, then asks the map fragment to
     * preview the route to this place.
     */
    fun showRoutePreview(poiDetail: PoiDetail) {
        navigation.selectedItemId = R.id.navigation_map
        mapFragment.preview(poiDetail)
    }

    /** the places tab, searched for [poiDetail] on its page */
    fun showInPlaces(poiDetail: PoiDetail) {
        navigation.selectedItemId = R.id.navigation_places
        // A category of "shopping", in any letter case, opens page 1 of the places pager. Every
        // other category opens page 0. These views live in the places fragment, which is already
        // in the layout since onCreate.
        findViewById<ViewPager>(R.id.viewPagerPlaces).currentItem = if (poiDetail.category.equals("shopping", true)) 1 else 0
        // Uses the English multilingual name when present, otherwise the place's plain name.
        findViewById<EditText>(R.id.etSearchPlace).setText(poiDetail.poiMultilingual?.en?.name ?: poiDetail.name)
        findViewById<EditText>(R.id.etSearchPlace).performClick()
    }

    /**
     * The isInitialized check is needed because mRunnable is only assigned after showAds receives
     * a non-empty list.
     */
    fun removeHandler() {
        if (this::mRunnable.isInitialized)
            mHandler.removeCallbacks(this.mRunnable)

    }

    /**
     * Resumes rotation after one delay. It does nothing if no ads have been shown yet.
     */
    fun startHandler() {
        if (this::mRunnable.isInitialized)
            mHandler.postDelayed(this.mRunnable, delayTimer)
    }


}
