/*
 * Lists PoiDetail items in a RecyclerView as a name and a Glide-loaded image, and opens a
 * PoiDetailDialog when a row is tapped. setItem replaces the backing list and uses DiffUtil so
 * only changed rows are redrawn. Each holder keeps the item it last bound, so its click handler
 * can pass that item and the shared callback to the dialog.
 */
package com.mellaren.mumbaiairport.ui.more.lounges

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.utils.PoiDiffUtilCallback
import com.joooonho.SelectableRoundedImageView

class LoungeAdapter( val activity: AppCompatActivity, val poiDetailCallback: PoiDetailDialog.PoiDetailCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var poiDetail: ArrayList<PoiDetail> = ArrayList()

    fun setItem(poiDetail: List<PoiDetail>) {
        // The diff is computed before clearing, because PoiDiffUtilCallback receives
        // this.poiDetail, which clear() then empties. The updates are dispatched after addAll, so
        // the adapter already reports the new counts.
        val result = DiffUtil.calculateDiff(PoiDiffUtilCallback(this.poiDetail, poiDetail))
        this.poiDetail.clear()
        this.poiDetail.addAll(poiDetail)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_lounge)
        return PoiViewHolder(view)
    }

    override fun getItemCount(): Int = poiDetail.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PoiViewHolder
        val poi = poiDetail[position]
        holder.bindPoi(poi)
    }

    inner class PoiViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val view: View = v
        lateinit var poiDetail: PoiDetail
        init {
            this.view.setOnClickListener(this)
        }
        var imagStr: String =""
        fun bindPoi(poi: PoiDetail) {
            this.poiDetail = poi
            view.findViewById<TextView>(R.id.txtShopName).text = poiDetail.poiMultilingual?.en?.name
            // poiUrl is converted with toInt() and loaded as an Int resource id rather than as a
            // URL string. The lounge icon shows while loading and on failure.
            GlideApp.with(itemView.context)
                .load(poiDetail.poiUrl?.toInt())
                .placeholder(R.drawable.ic_more_loungue)
                .error(R.drawable.ic_more_loungue)
                .into(view.findViewById<SelectableRoundedImageView>(R.id.imgShop))
        }

        override fun onClick(v: View?) {
            // poiUrl must be non-null here. The dialog gets the raw string, not the Int used for
            // the image.
            imagStr =poiDetail.poiUrl!!
         val dialog = PoiDetailDialog.newInstance(poiDetail,imagStr, poiDetailCallback)
            dialog.show(activity.supportFragmentManager, "lounge")

        }
    }
}
