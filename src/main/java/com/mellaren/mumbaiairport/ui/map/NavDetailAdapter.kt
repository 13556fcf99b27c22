/*
 * Shows a list of NavDetails steps in a RecyclerView, one row per step with an arrow icon and a
 * line of text. onCreateViewHolder inflates an item_navigation row and onBindViewHolder passes the
 * step at that position to the holder's bindItem. bindItem picks the icon from words in the
 * direction text and writes the direction and distance together.
 */
package com.mellaren.mumbaiairport.ui.map

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.model.NavDetails

/**
 * getItemCount and onBindViewHolder both read navList directly, so the row count always follows
 * its current size.
 */
class NavDetailAdapter(val navList: ArrayList<NavDetails>) :
    RecyclerView.Adapter<NavDetailAdapter.NavDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavDetailViewHolder {
        return NavDetailViewHolder(parent.inflate(R.layout.item_navigation, false))
    }


    override fun getItemCount(): Int {
        return navList.size
    }

    override fun onBindViewHolder(holder: NavDetailViewHolder, position: Int) {
        holder.bindItem(navList[position])
    }

    inner class NavDetailViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(navigation: NavDetails) {

            // Pick the arrow icon from the words in the direction text
            if (navigation.direction.contains("left")) {
                // "left" is tested before "right", so text containing both gets a left icon;
                // "slight" picks the gentler arrow, e.g. "slight left" gives ic_slight_left.
                if(navigation.direction.contains("slight")){
                    view.findViewById<ImageView>(R.id.imgNavigation).setImageResource(R.drawable.ic_slight_left)
                }
                else {
                    view.findViewById<ImageView>(R.id.imgNavigation).setImageResource(R.drawable.ic_turn_up_left)
                }
            } else if (navigation.direction.contains("right")) {
                if(navigation.direction.contains("slight")){
                    view.findViewById<ImageView>(R.id.imgNavigation).setImageResource(R.drawable.ic_slight_right)
                }
                else {
                    view.findViewById<ImageView>(R.id.imgNavigation).setImageResource(R.drawable.ic_turn_up_right)
                }
            } else if (navigation.direction.contains("walk")) {
                view.findViewById<ImageView>(R.id.imgNavigation).setImageResource(R.drawable.ic_arrow_up)
            }

            // For example, direction "turn left" with distanceStr "20 m" shows "turn left 20 m".
            view.findViewById<TextView>(R.id.txtNavigation).text = navigation.direction + " " + navigation.distanceStr
        }
    }

}
