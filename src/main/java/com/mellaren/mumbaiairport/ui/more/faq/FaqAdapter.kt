/*
 * Shows FAQ entries as collapsible panels in a RecyclerView, each with a question header and an
 * answer rendered from HTML. The adapter inflates one panel row per entry and binds its text. It
 * also registers each bound panel with a shared expansion collection. Tapping a row's
 * parking-rates area opens a parking-rate dialog through the hosting dialog's child fragment
 * manager.
 */
package com.mellaren.mumbaiairport.ui.more.faq

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.expansionpanel.ExpansionLayout
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.Faq
import com.mellaren.mumbaiairport.ui.more.transportation.ParkingRateDialog
import kotlinx.android.synthetic.main.item_faq_expansion.view.*

class FaqAdapter(val dialog: FaqDialog, val list: ArrayList<Faq>): RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    // Shared by all rows; every bind adds that holder's panel to it.
    private val expansionsCollection = ExpansionLayoutCollection()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = parent.inflate(R.layout.item_faq_expansion)
        return FaqViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(list[position])
        expansionsCollection.add(holder.expansionLayout)
    }

    inner class FaqViewHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {
        val view = v
        var expansionLayout: ExpansionLayout = itemView.findViewById(R.id.expansionLayout)
        lateinit var faq: Faq

        init {
            // Set once when the holder is created, not on each bind, so the listener stays in
            // place when the row is recycled.
            itemView.layoutParkingRates.setOnClickListener(this)
        }

        fun bind(faq: Faq) {
            this.faq = faq
            view.txtFaqDetail.movementMethod = LinkMovementMethod.getInstance()

            // From API 24 the overload with a mode flag is used; older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only the English content of the first answer is shown, and an empty answer list
                // throws here at get(0).
                view.txtFaqDetail.text = Html.fromHtml(this.faq.answer.get(0).content.en ,Html.FROM_HTML_MODE_COMPACT)
            } else {
                view.txtFaqDetail.text = (Html.fromHtml(this.faq.answer.get(0).content.en))
            }

            view.txtFaqHeader.text  = this.faq.question.en
            // Collapsed without animation, so a recycled row does not keep the previous entry's
            // expanded state.
            expansionLayout.collapse(false)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.layoutParkingRates -> {
                    val parkingRateDialog = ParkingRateDialog()
                    // Using the hosting FaqDialog's child fragment manager ties the parking dialog
                    // to that dialog.
                    parkingRateDialog.show(dialog.childFragmentManager, parkingRateDialog.tag)
                }

            }

        }

        private fun likeDisLike(status: Int) {

        }
    }

}
