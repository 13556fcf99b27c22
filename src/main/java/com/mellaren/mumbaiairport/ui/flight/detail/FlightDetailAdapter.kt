/*
 * Feeds a flight detail screen's vertical list, where each PoiDetail entry becomes one row: a
 * section title, a horizontal strip of places, a weather card, a share or check-in button, or a
 * currency card. getItemViewType picks the row kind from the entry's fields, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the entry to that holder. The list is
 * rebuilt through setItem, setWeather, updateItem and updateCurrency, each ending with
 * notifyDataSetChanged. The share and check-in holder calls back into the owning activity to open
 * a dialog or start a share chooser.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.PoiDetail
import com.joooonho.SelectableRoundedImageView

/**
 * Row type codes: section 0, place list 1, share or check-in 2, weather 3, currency 5; any other
 * code falls through to the weather layout in onCreateViewHolder.
 */
class FlightDetailAdapter(val activity:FlightDetailActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var SECTION_ITEM = 0
    /**
     * Backing list for every row; setItem stores the caller's list itself, so a later updateItem
     * changes that same list in place.
     */
    private var poiDetail:ArrayList<PoiDetail> = ArrayList()
    private val VIEW_ITEM = 1
    private val SHARE_FLIGHT = 2
    val CHECK_IN = 1
    private val VIEW_WEATHER = 3
    private val VIEW_CURRENCY = 5
    /**
     * Icon codes compared against PoiDetail.weatherIcon; a code ending in "d" picks the day
     * drawable and one ending in "n" picks the night drawable.
     */
    private val CLEAR_SKY = "01d"

    private val FEW_CLOUDS = "02d"
    private val SCATTERED_CLOUDS = "03d"
    private val BROKEN_CLOUDS = "04d"
    private val SHOWER_RAIN = "09d"
    private val RAIN = "10d"
    private val THUNDERSTORM = "11d"
    private val SNOW = "13d"
    private val MIST = "50d"
    private val CLEAR_SKY_NIGHT = "01n"
    private val FEW_CLOUDS_NIGHT = "02n"
    private val SCATTERED_CLOUDS_NIGHT = "03n"
    private val BROKEN_CLOUDS_NIGHT = "04n"
    private val SHOWER_RAIN_NIGHT = "09n"
    private val RAIN_NIGHT = "10n"
    private val THUNDERSTORM_NIGHT = "11n"
    private val SNOW_NIGHT = "13n"
    private val MIST_NIGHT = "50n"


    /**
     * Replaces all rows with the given list and redraws everything.
     */
    fun setItem(poiDetail: List<PoiDetail>) {
        this.poiDetail = poiDetail as ArrayList<PoiDetail>
        notifyDataSetChanged()
    }

    /**
     * Copies the current rows and appends the weather entry, so the weather card ends up last; the
     * old list object is left unchanged.
     */
    fun setWeather(weather: PoiDetail) {
        val list = mutableListOf<PoiDetail>()
        list.addAll(poiDetail)
        list.add(weather)
        this.poiDetail = list as ArrayList<PoiDetail>
        notifyDataSetChanged()
    }

    /**
     * With earlyAdd on a non-empty list, the entry goes just before the last row: [A, B, W]
     * becomes [A, B, poi, W]. On an empty list, or without earlyAdd, it is appended.
     */
    fun updateItem(poi:PoiDetail, earlyAdd: Boolean=false) {
        if(earlyAdd && poiDetail.isNotEmpty()){
            poiDetail.add(poiDetail.size-1,poi)
        }else {
            poiDetail.add(poi)
        }
        notifyDataSetChanged()
    }
    /**
     * Inserts all currency entries before the current last row, keeping the last entry (for
     * example the weather card) at the bottom: [A, B, W] plus [X, Y] gives [A, B, X, Y, W]. An
     * empty list takes them at index 0.
     */
    fun updateCurrency(currencyPoi:List<PoiDetail>){


        val list = mutableListOf<PoiDetail>()
        list.addAll(poiDetail)
        list.addAll(if (list.isEmpty()) 0 else list.size-1,currencyPoi)
        this.poiDetail = list as ArrayList<PoiDetail>

        notifyDataSetChanged()
    }


    /**
     * Only 0, 1, 2 and 5 are tested here; every other type code, including VIEW_WEATHER, reaches
     * the final branch and inflates the weather layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SECTION_ITEM) {
            val view = parent.inflate(R.layout.item_section)
            return SectionViewHolder(view)
        }else if (viewType == VIEW_ITEM) {
            val view = parent.inflate(R.layout.item_recyclerview)
            return PoiViewHolder(view)
        }else if(viewType == SHARE_FLIGHT){
            val view = parent.inflate(R.layout.share_btn_layout)
            return ShareFlight(view)
        } else if (viewType == VIEW_CURRENCY) {
            val view = parent.inflate(R.layout.item_currency_layout)
            return CurrencyViewHolder(view)
        } else {
            val view = parent.inflate(R.layout.item_weather)
            return WeatherViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return poiDetail.size
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder built for that type, so both
     * methods must agree on the type codes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = poiDetail[position]
        when (holder.itemViewType) {
            SECTION_ITEM -> {
                holder as SectionViewHolder
                // A section row is only chosen when section is non-null, so this assertion holds
                // for rows picked by getItemViewType.
                holder.bindSection(detail.section!!)
            }
            VIEW_ITEM -> {
                holder as PoiViewHolder
                holder.bindPoi(detail.poiList!!)
            }
            VIEW_WEATHER -> {
                holder as WeatherViewHolder
                holder.bindWeatherDetail(detail)
            }
            SHARE_FLIGHT -> {
                holder as ShareFlight
                holder.bindData(detail)
            }
            VIEW_CURRENCY -> {
                holder as CurrencyViewHolder
                holder.bindData(detail)
            }
        }
    }

    /**
     * The order of the checks decides ties. A non-null section wins over everything, then a
     * non-null weather, then the share flag, then the type string. Both isShareFlight and type
     * "check-in" map to the same button row, and anything left over is treated as a place list.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            poiDetail[position].section!=null -> //section item data
                return SECTION_ITEM
            poiDetail[position].weather!=null -> //weather data
                VIEW_WEATHER
            poiDetail[position].isShareFlight -> SHARE_FLIGHT
            poiDetail[position].type == "currency" -> VIEW_CURRENCY
            poiDetail[position].type == "check-in" -> SHARE_FLIGHT
            else -> return VIEW_ITEM // poi list
        }
    }

    inner class SectionViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val view = v
        fun bindSection(section: String) {
            view.findViewById<TextView>(R.id.textSection).text = section
        }

    }
     inner class PoiViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val view=v

        /**
         * Each bind builds a new horizontal layout manager and a new PoiAdapter for the nested
         * list, so a recycled row never shows the previous entry's places.
         */
        fun bindPoi(poi: List<PoiDetail>) {
            val manager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            view.findViewById<RecyclerView>(R.id.recyclerViewPoi).layoutManager = manager
            view.findViewById<RecyclerView>(R.id.recyclerViewPoi).setHasFixedSize(true)
            view.findViewById<RecyclerView>(R.id.recyclerViewPoi).adapter = PoiAdapter(poi)
        }

    }
    /**
     * One row class serves both the check-in button and the share button; the entry's type chooses
     * the label, the icon and the click action.
     */
    inner class ShareFlight(v: View) : RecyclerView.ViewHolder(v),View.OnClickListener {
        val view=v
        /**
         * Set in bindData. A click is only handled correctly after bindData has run, because
         * reading an unset lateinit throws.
         */
        lateinit var poiDetail: PoiDetail

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when(poiDetail.type){
                "check-in" -> {
                    // Opens a dialog with the entry's poiUrl, asserted non-null, through the
                    // activity's fragment manager.
                    WebCheckInDialog.newInstance(poiDetail.poiUrl!!).show(activity.supportFragmentManager,"check-in-dialog")

                }

                else -> {
                    // Builds a plain-text ACTION_SEND intent from the activity's flight name,
                    // origin and destination, and wraps it in a chooser so the user picks the app
                    // that receives it.
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT, "Flight detail \n Flight Number =" + activity.flight.flightName + "\n Origin =  "
                                    + activity.flight.originmap + "\n Destination = " +
                                    activity.flight.destinationmap
                        )
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, "Share Flight Detail")
                    activity.startActivity(shareIntent)
                }
            }

        }

        /**
         * The text and icon are set on every bind, because a recycled holder may last have shown
         * the other kind of button.
         */
        fun bindData(poiDetail: PoiDetail) {
            this.poiDetail=poiDetail
            when(poiDetail.type){
                "check-in" -> {
                    view.findViewById<TextView>(R.id.txtShare).text=view.context.getString(R.string.check_in)
                    view.findViewById<ImageView>(R.id.imageShare).setImageResource(R.drawable.ic_flights)
                }

                else->{
                    view.findViewById<TextView>(R.id.txtShare).text=view.context.getString(R.string.share_flight)
                    view.findViewById<ImageView>(R.id.imageShare).setImageResource(R.drawable.ic_share)
                }
            }
        }
    }
    inner class WeatherViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val view=v
        lateinit var poiDetail: PoiDetail

        fun bindWeatherDetail(poiDetail: PoiDetail) {
            this.poiDetail=poiDetail
            // A code matching none of the branches leaves the image view as it was.
            when (poiDetail.weatherIcon) {
                CLEAR_SKY -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.clear_sky)
                }
                CLEAR_SKY_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.clear_night)
                }

                SHOWER_RAIN -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.showers)
                }
                SHOWER_RAIN_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.showers_night)
                }
                RAIN -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.rain)
                }
                RAIN_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.rain_night)
                }
                FEW_CLOUDS -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.cloudy)
                }
                FEW_CLOUDS_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.clear_night)
                }

                SCATTERED_CLOUDS -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.scattered_clouds)
                }
                SCATTERED_CLOUDS_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.scattered_clouds_night)
                }
                BROKEN_CLOUDS -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.broken_clouds)
                }
                BROKEN_CLOUDS_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.broken_clouds_night)
                }
                THUNDERSTORM -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.thunderstorms)
                }
                THUNDERSTORM_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.thunderstorm_night)
                }
                SNOW -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.snow)
                }
                SNOW_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.snow_night)
                }
                MIST -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.mist)
                }
                MIST_NIGHT -> {
                    view.findViewById<SelectableRoundedImageView>(R.id.imgWeather).setImageResource(R.drawable.mist_night)
                }
            }
            view.findViewById<TextView>(R.id.txtCityName).text = poiDetail.name
            // The temperature is cut to a whole number before the degree sign is added, so 28.7
            // shows as "28 ºC".
            view.findViewById<TextView>(R.id.txtTemperature).text = poiDetail.temperature.toInt().toString() + " " + "\u00baC"
            view.findViewById<TextView>(R.id.txtWeather).text = poiDetail.weather

        }
    }
    /**
     * Shows a currency rate as text. userId holds the currency label and name holds the rate as a
     * string, read as "1 INR equals name units".
     */
    inner class CurrencyViewHolder(v: View): RecyclerView.ViewHolder(v),View.OnClickListener {
        val view=v
        lateinit var poiDetail: PoiDetail
        /**
         * Tracks which direction is shown; bindData resets it to false so a recycled row always
         * starts as INR to the other currency.
         */
        var reverse = false

        init {
            view.setOnClickListener(this)
            view.findViewById<ImageView>(R.id.imgDirectional).setOnClickListener(this)
        }

        /**
         * Both the row and the arrow image send clicks here, but only a click on the arrow flips
         * the direction.
         */
        override fun onClick(v: View) {
            if (v.id == R.id.imgDirectional) {

                reverse = !reverse
                if (reverse) {
                    view.findViewById<TextView>(R.id.txtInr).text =
                        poiDetail.userId + " : " + "1"
                    // The reversed rate is the reciprocal of name. With userId "USD" and name
                    // "0.5", the reversed view shows "USD : 1" and "INR : 2.0", and the default
                    // view shows "INR : 1 " and "USD : 0.5". name must parse as a float.
                    view.findViewById<TextView>(R.id.txtConvertPrize).text = "INR : ${1f/poiDetail.name!!.toFloat()}"
                } else {
                    view.findViewById<TextView>(R.id.txtInr).text = "INR : 1 "
                    view.findViewById<TextView>(R.id.txtConvertPrize).text =
                        poiDetail.userId + " : " + poiDetail.name

                }

            }

        }

        /**
         * Stores the entry for later clicks and draws the default INR-first direction.
         */
        fun bindData(poiDetail: PoiDetail) {
            this.poiDetail=poiDetail
            reverse = false
            view.findViewById<TextView>(R.id.txtInr).text =
                "INR : 1 "
            view.findViewById<TextView>(R.id.txtConvertPrize).text =
                poiDetail.userId + " : " + poiDetail.name
        }
    }
}
