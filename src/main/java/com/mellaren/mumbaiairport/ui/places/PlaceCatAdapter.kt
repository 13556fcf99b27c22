/*
 * Feeds a RecyclerView of airport places with three row kinds (section headers, offer carousels
 * and place rows), chosen per item from its type string. Every holder reads the adapter's single
 * poiDetail list. setItem replaces its contents and dispatches DiffUtil updates, and a header's
 * level spinner calls setItem with filtered copies of a snapshot the header keeps itself. Place
 * rows load a picture through Glide with a category icon as fallback. A tap turns category and
 * subcategory into a drawable id that is passed as a string, with the constructor's callback, to
 * PoiDetailDialog. Offer rows host a nested horizontal list built from the item's offer list.
 */
package com.mellaren.mumbaiairport.ui.places

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.Offer
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.utils.PoiDiffUtilCallback
import com.joooonho.SelectableRoundedImageView

class PlaceCatAdapter(val activity: AppCompatActivity, val poiDetailCallback:PoiDetailDialog.PoiDetailCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View type code for section headers; with VIEW_ITEM (1) and OFFER (2) these are the codes
     * getItemViewType returns and onCreateViewHolder and onBindViewHolder branch on.
     */
    private var SECTION_ITEM = 0

    private var TYPE = 0

    /**
     * Backing list shown by the adapter; setItem changes it in place rather than replacing it, and
     * SectionViewHolder compares sizes against it to decide when to snapshot or restore.
     */
    var poiDetail=ArrayList<PoiDetail>()

    private val VIEW_ITEM = 1

    private val OFFER=2
    fun setItem(poiDetail: List<PoiDetail>,type:Int){
        // The diff is computed before the list is cleared, because this.poiDetail is the very list
        // being mutated; computed afterwards it would compare the new items against themselves.
        val calculateDiff = DiffUtil.calculateDiff(PoiDiffUtilCallback(this.poiDetail, poiDetail))
        this.poiDetail.clear()
        this.poiDetail.addAll(poiDetail)
        // Dispatching after the contents change lets RecyclerView animate only the rows
        // PoiDiffUtilCallback reports as inserted, removed, moved or changed.
        calculateDiff.dispatchUpdatesTo(this)
    }

    /**
     * Section headers and offer rows get their own layouts; VIEW_ITEM and any unrecognized code
     * both inflate the place layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SECTION_ITEM) {
            val view=parent.inflate(R.layout.item_section_places)
            SectionViewHolder(view)
        } else if (viewType == OFFER){
            val view=parent.inflate(R.layout.item_recyclerview)
            OfferViewHolder(view)
        }else if (viewType == VIEW_ITEM) {
            val view=parent.inflate(R.layout.item_place_category)
            PoiViewHolder(view)
        } else {
            val view=parent.inflate(R.layout.item_place_category)
            PoiViewHolder(view)
        }
    }

    override fun getItemCount(): Int = poiDetail.size

    /**
     * Looks up the item and hands it to the holder matching its view type; offer rows must carry a
     * non-null offerList, because it is unwrapped with !! and would throw otherwise.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val poi=poiDetail[position]
        if (holder.itemViewType == SECTION_ITEM) {
            (holder as SectionViewHolder).bindSection(poi)
        } else if (holder.itemViewType == VIEW_ITEM) {
            (holder as PoiViewHolder).bindPoi(poi)
        } else if (holder.itemViewType == OFFER){
            (holder as OfferViewHolder).bindOffer(poi.offerList!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type strings are matched exactly and case-sensitively: "section", "offer" and "poi" map
        // to their codes, and null or any other value falls through to VIEW_ITEM, so unknown items
        // still render as place rows.
        when (poiDetail[position].type) {
            "section" -> return SECTION_ITEM; "offer" -> return OFFER; "poi" -> return VIEW_ITEM
        }
        return VIEW_ITEM
    }

    /**
     * Binds one place and opens its detail dialog on tap; inside this class poiDetail means the
     * holder's own bound item, which shadows the adapter's list of the same name.
     */
    inner class PoiViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener
    {
        // Chooses the dialog icon from the lower-cased category and, for services and utilities,
        // the subcategory. For example category "Utilities" with subcategory "Train" becomes
        // "utilities"/"train" and yields the metro drawable id as a string. Combinations not
        // listed leave img at its initial value.
        override fun onClick(v: View?) {

            var img = ""
            when (poiDetail.category?.toLowerCase()) {

                "services" -> {
                    when (poiDetail.subcategory?.toLowerCase()) {
                        "children's play area" -> {
                            img = R.drawable.play.toString()
                        }
                        "lounge" -> {
                            img = R.drawable.lounge.toString()
                        }
                        "atm" -> {
                            img = R.drawable.atm.toString()
                        }
                        "post office" -> {
                            img = R.drawable.baggage_wraping.toString()
                        }
                        "ticket counter" -> {
                            img = R.drawable.ticket.toString()
                        }
                        "telephone" -> {
                            img = R.drawable.phone.toString()
                        }
                        "currency exchange" -> {
                            img = R.drawable.exchange.toString()
                        }
                    }
                }
                "utilities" -> {
                    when (poiDetail.subcategory?.toLowerCase()) {
                        "drinking water" -> {
                            img = R.drawable.water.toString()
                        }
                        "transit" -> {
                            img = R.drawable.transit.toString()
                        }
                        "smoking room" -> {
                            img = R.drawable.smoking.toString()
                        }
                        "toilet" -> {
                            img = R.drawable.toilet.toString()
                        }
                        "prayer room" -> {
                            img = R.drawable.prayer_room.toString()
                        }
                        "lost and found" -> {
                            img = R.drawable.lost_found.toString()
                        }
                        "female toilet" -> {
                            img = R.drawable.female_toilet.toString()
                        }
                        "bus" -> {
                            img = R.drawable.bus.toString()
                        }
                        "car" -> {
                            img = R.drawable.car.toString()
                        }
                        "exit" -> {
                            img = R.drawable.exit.toString()
                        }
                        "fids" -> {
                            img = R.drawable.fids.toString()
                        }
                        "lift" -> {
                            img = R.drawable.lift.toString()
                        }
                        "gates" -> {
                            img = R.drawable.gate.toString()
                        }
                        "metro" -> {
                            img = R.drawable.metro.toString()
                        }
                        "train" -> {
                            img = R.drawable.metro.toString()
                        }
                        "service desk" -> {
                            img = R.drawable.info_helpdesk.toString()
                        }
                        "check-in counters" -> {
                            img = R.drawable.check_in.toString()
                        }
                        "medical" -> {
                            img = R.drawable.medical.toString()
                        }
                        "security screening" -> {
                            img = R.drawable.security.toString()
                        }
                        "customs" -> {
                            img = R.drawable.customs.toString()
                        }
                        "help desk" -> {
                            img = R.drawable.info_helpdesk.toString()
                        }
                        "escalator" -> {
                            img = R.drawable.escalator.toString()
                        }
                        "baby changing room" -> {
                            img = R.drawable.baby.toString()
                        }
                        "charging" -> {
                            img = R.drawable.power.toString()
                        }
                        "disabled toilet" -> {
                            img = R.drawable.disabled_toilet.toString()
                        }
                        "passport control" -> {
                            img = R.drawable.passport.toString()
                        }
                        "staircase" -> {
                            img = R.drawable.stairs.toString()
                        }
                        "seating" -> {
                            img = R.drawable.seating.toString()
                        }
                        "baggage claim" -> {
                            img = R.drawable.baggage.toString()
                        }
                    }
                }
                "food & drink" -> {
                    img = R.drawable.food.toString()
                }
                "shopping" -> {
                    img = R.drawable.shopping.toString()
                }
            }
            // The drawable id travels as its decimal string from toString(), and the dialog is
            // shown through the supportFragmentManager of the activity passed to the adapter.
            val poiDialog=PoiDetailDialog.newInstance(poiDetail = poiDetail,imgStr = img,poiDetailCallback = poiDetailCallback)
            poiDialog.show(activity.supportFragmentManager,poiDialog.tag)
        }
        init {
            // One listener per holder; because onClick reads the lateinit poiDetail, a tap only
            // works after bindPoi has run at least once for this holder.
            view.setOnClickListener(this)
        }

        lateinit var poiDetail : PoiDetail
        fun bindPoi(poi:PoiDetail){
            poiDetail = poi
            val catName:TextView = view.findViewById(R.id.txtCategoryName)
            catName.text = poiDetail.poiMultilingual?.en?.name
            val level = view.findViewById<TextView>(R.id.txtLevel)
            level.text = "LEVEL ${poiDetail.levelid}"

            // Lower-casing makes the category match case-insensitive; a null or unlisted category
            // takes the else branch and gets the services icon on the food placeholder background.
            val category=poiDetail.category?.toLowerCase()

            val img:Int
            val imgCat:SelectableRoundedImageView=view.findViewById(R.id.imgCat)
            when (category) {
                "services" -> {
                    img = R.drawable.ic_services
                    imgCat.setBackgroundResource(R.drawable.food_place_holder)
                }
                "food & drink" -> {
                    img = R.drawable.ic_food
                    imgCat.setBackgroundResource(R.drawable.food_place_holder)
                }
                "shopping" -> {

                    img = R.drawable.ic_shop
                    imgCat.setBackgroundResource(R.drawable.shopping_place_holder)
                }
                else -> {
                    img = R.drawable.ic_services
                    imgCat.setBackgroundResource(R.drawable.food_place_holder)
                }
        }
            // Holders are recycled, so both branches reset scale type and tint: a row without a
            // URL shows the category icon centered and tinted white over the placeholder
            // background, while a row with a URL drops tint and background and crops the photo to
            // fill.
            if (poiDetail.poiUrl.isNullOrEmpty()){
                imgCat.scaleType = ImageView.ScaleType.CENTER_INSIDE
                imgCat.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            } else {
                imgCat.setBackgroundColor(Color.TRANSPARENT)
                imgCat.colorFilter = null
                imgCat.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The category icon doubles as placeholder and error image, so a slow, empty or
            // failing load still leaves that icon in place.
            GlideApp.with(itemView.context)
                    .load(poiDetail.poiUrl)
                    .placeholder(img)
                    .error(img)
                    .into(imgCat)

            val tvDetail:TextView=view.findViewById(R.id.txtDetail)
            tvDetail.text = poiDetail.poiMultilingual?.en?.description
            // Clips the image to its background's outline so the background shape also trims the
            // loaded picture.
            imgCat.clipToOutline = true
            }
    }

    /**
     * Header row showing a section title and, for non-offer sections, a level spinner whose choice
     * filters the whole adapter list, not just this section.
     */
    inner class SectionViewHolder(val view: View):RecyclerView.ViewHolder(view),
            AdapterView.OnItemSelectedListener {

        /**
         * Spinner labels by position; positions 1 to 4 correspond to the level filters in
         * onItemSelected.
         */
        private val levels = arrayOf("All Levels","Check In Area \n+ Intl Departures","Domestic Departures","Arrivals","Public transport")

        /**
         * Snapshot of the unfiltered list, kept per holder; it is refreshed only when the adapter
         * holds more items than it, so filtering never overwrites it with a smaller list.
         */
        var parentList=ArrayList<PoiDetail>()

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Example: with 20 items shown and an empty snapshot, the snapshot takes all 20;
            // choosing a level shrinks the adapter to, say, 8 items, and since 20 is not less than
            // 8 the snapshot keeps all 20 for later filters and for restoring.
            if (parentList.size<poiDetail.size){
                parentList.clear()
                parentList.addAll(poiDetail)
            }
            // Positions 1..4 show level ids 4..1; offers and section headers are always kept
            when (position) {
                // All Levels restores the snapshot only when it is larger than what is shown, so
                // the spinner's initial report of position 0 on an unfiltered list triggers no
                // update.
                0 -> if (parentList.size>poiDetail.size){
                    setItem(parentList,0)
                }
                1 -> {
                    // Each level filter starts from the snapshot rather than the current list, so
                    // switching from one level to another does not filter an already filtered
                    // list.
                    setItem(parentList.filter {
                        it.type=="offer" || it.type=="section" || it.levelid=="4"
                    },0)
                }
                2 -> {
                    setItem(parentList.filter {
                        it.type=="offer" || it.type=="section" || it.levelid=="3"
                    },0)
                }
                3 -> {
                    setItem(parentList.filter {
                        it.type=="offer" || it.type=="section" || it.levelid=="2"
                    },0)
                }
                4 -> {
                    setItem(parentList.filter {
                        it.type=="offer" || it.type=="section" || it.levelid=="1"
                    },0)
                }
            }
        }


        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
        fun bindSection(poi:PoiDetail){
            // Only a section titled exactly "Offer" hides the spinner; every other header gets a
            // fresh adapter and this holder as listener on each bind, so a recycled header always
            // filters through its own snapshot.
            if (poi.section != "Offer") {
                val arrayAdapter = ArrayAdapter(view.context,R.layout.spinner_item,levels)
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val spinner: Spinner = view.findViewById(R.id.txtFilter)
                spinner.adapter = arrayAdapter
                spinner.visibility=View.VISIBLE
                spinner.onItemSelectedListener = this
            } else {
                val spinner: Spinner = view.findViewById(R.id.txtFilter)
                spinner.visibility=View.GONE
            }
            val tSect : TextView = view.findViewById(R.id.textSection)
            tSect.text = poi.section
        }
    }

    /**
     * Each bind creates a new horizontal LinearLayoutManager and OfferAdapter for the nested list,
     * so a recycled holder always shows the offers of its latest item; setHasFixedSize tells
     * RecyclerView that adapter content changes do not resize the nested list.
     */
    inner class OfferViewHolder(val view: View):RecyclerView.ViewHolder(view){
        fun bindOffer(offers:List<Offer>){
            val manager=LinearLayoutManager(itemView.context,RecyclerView.HORIZONTAL,false)
            view.findViewById<RecyclerView>(R.id.recyclerViewPoi).layoutManager = manager
            view.findViewById<RecyclerView>(R.id.recyclerViewPoi).setHasFixedSize(true)
            view.findViewById<RecyclerView>(R.id.recyclerViewPoi).adapter=OfferAdapter(offers)
        }
    }


}
