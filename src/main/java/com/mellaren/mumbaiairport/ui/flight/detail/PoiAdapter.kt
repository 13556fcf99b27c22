/*
 * Shows points of interest as cards in a RecyclerView and opens a detail dialog when a card is
 * tapped. The adapter holds the fixed list and passes each position's item to its holder. The
 * holder stores that item, styles the card by whether the category is shopping and whether an
 * image URL exists, and loads the image. It reuses the stored item when the card is clicked.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import kotlinx.android.synthetic.main.item_near_places.view.*

class PoiAdapter(private val poiDetail: List<PoiDetail>) :
    RecyclerView.Adapter<PoiAdapter.PoiViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        return PoiViewHolder(parent.inflate(R.layout.item_near_places))
    }

    override fun getItemCount(): Int {
        return poiDetail.size
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        holder.bindPoi(poiDetail[position])
    }

    // Registers itself as the click listener once, at creation. bindPoi must run before any tap,
    // because onClick reads the lateinit field that bindPoi sets.
    inner class PoiViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val view: View = v
        lateinit var poiDetail: PoiDetail

        override fun onClick(v: View?) {
            showPoiDetail(poiDetail)
        }

        init {
            view.setOnClickListener(this)
        }

        fun bindPoi(poi: PoiDetail) {
            poiDetail = poi

            view.txtCategoryName.text = poiDetail.category

            // The match ignores case, so "Shopping" or "SHOPPING" picks the shop drawables; every
            // other category, unknown ones included, falls back to the food set.
            var placeHolderId: Int
            if (poiDetail.category.equals("shopping", true)) {
                placeHolderId = R.drawable.ic_shop
                view.imgCategory.setImageResource(R.drawable.ic_shop)
                view.imgShop.setBackgroundResource(R.drawable.shopping_place_holder)
            } else {
                placeHolderId = R.drawable.ic_restaurant_15
                view.imgCategory.setImageResource(R.drawable.ic_food)
                view.imgShop.setBackgroundResource(R.drawable.food_place_holder)
            }


            // Both branches set the colour filter, scale type and group visibility, because a
            // recycled holder keeps whatever the previous item left there.
            if (poiDetail.poiUrl.isNullOrEmpty()) {
                view.imgShop.scaleType = ImageView.ScaleType.CENTER_INSIDE
                view.imgShop.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                view.groupCategory.visibility = View.GONE
            } else {
                view.imgShop.colorFilter = null
                view.imgShop.scaleType = ImageView.ScaleType.CENTER_CROP
                view.groupCategory.visibility = View.VISIBLE
            }

            // The category drawable serves as both placeholder and error image, so a failed load
            // still shows an icon.
            GlideApp.with(itemView.context)
                .load(poiDetail.poiUrl)
                .placeholder(placeHolderId)
                .error(placeHolderId)
                .into(view.imgShop)
            view.txtShopName.text = poiDetail.name
            // Clips the loaded image to the outline of the background drawable set above.
            view.imgShop.clipToOutline = true
        }

        private fun showPoiDetail(poiDetail: PoiDetail) {
            // The list must be hosted in a FlightDetailActivity, or this cast throws
            // ClassCastException.
            val activity = itemView.context as FlightDetailActivity
            PoiDetailDialog.newInstance(poiDetail, "", activity).show(activity.supportFragmentManager, "poi")
        }
    }
}
