/*
 * Lists offers, with each row showing a shop name, a description and an image, and opens a web
 * page when a row is tapped. The page is chosen from the bound offer's category together with the
 * row position. It opens only if some installed app can handle the link.
 */
package com.mellaren.mumbaiairport.ui.places

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Offer
import kotlinx.android.synthetic.main.item_offer.view.*

class OfferAdapter( private val offers: List<Offer>) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return OfferViewHolder(parent.inflate(R.layout.item_offer))
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bindOffer(offers[position])
    }

    inner class OfferViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Set by bindOffer and read by onClick. Because holders are recycled, it holds the offer
         * most recently bound to this row.
         */
        lateinit var offer: Offer
        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The category match ignores case, so "Shopping" and "SHOPPING" both take this branch.
            // Inside either branch, only position 0 gets the first page; a shopping offer at
            // position 3 opens the else page, as does any position other than 0.
            if(offer.category.equals("shopping", true)){
                when(adapterPosition){
                    0-> openWebPage("https://www.forestessentialsindia.com/")
                    else->openWebPage("https://www.zara.com/in/")
                }
            }
            else{
                when(adapterPosition){
                    0-> openWebPage("https://www.subway.com/en-US")
                    else->openWebPage("https://www.cafecoffeeday.com/")
                }
            }
        }
        private fun showPoiDetail(offer: Offer){

        }

        private fun openWebPage(url: String) {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            // If no installed activity resolves the intent, the tap is ignored instead of
            // startActivity throwing.
            if (intent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(intent)
            }
        }

        fun bindOffer(offer: Offer) {
            this.offer = offer
            view.txtShopName.text = offer.multilingual_name!!.en
            // The offer url holds a drawable resource id
            GlideApp.with(itemView.context)
                .load(this.offer.url.toInt())
                .placeholder(R.drawable.ic_shop)
                .error(R.drawable.ic_shop)
                .into(view.imgShop)
            view.txtOffer.text = offer.multilingual_desc!!.en
            view.imgShop.setClipToOutline(true)
        }
    }
}
