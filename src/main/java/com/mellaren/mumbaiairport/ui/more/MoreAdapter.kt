/*
 * Lists ProfileModel rows for MoreFragment, drawing a header layout for rows whose image resource
 * is 1 and a clickable icon-and-name row for the rest. Clicks go back to the fragment's openRow.
 */
package com.mellaren.mumbaiairport.ui.more

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.ProfileModel
import kotlinx.android.synthetic.main.item_profile.view.*

/** the rows of the more tab; an image resource of 1 marks the header */
class MoreAdapter(val fragment: MoreFragment, private val list: List<ProfileModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_more_header)) {}
        else MoreViewHolder(parent.inflate(R.layout.item_profile))
    }

    override fun getItemCount(): Int = list.size

    // View type 2 is the header and 1 a normal row; only type 1 gets a MoreViewHolder and is
    // bound.
    override fun getItemViewType(position: Int): Int = if (list[position].imageResource == 1) 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreViewHolder) holder.bindItem(list[position])
    }

    inner class MoreViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Looks up the row by the holder's position when clicked, so it follows the list as
            // bound.
            fragment.openRow(list[adapterPosition])
        }

        fun bindItem(item: ProfileModel) {
            view.txtProfile.text = item.name
            view.imgMenu.setImageResource(item.imageResource)
            // The count text is hidden on every row.
            view.txtNo.visibility = View.GONE
        }
    }
}
