/*
 * Builds a two-page pager where each page is a new PlaceCatFragment carrying its page position as
 * the "type" argument, titled "Food & Drink" at position 0 and "Shopping" otherwise.
 */
package com.mellaren.mumbaiairport.ui.places

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PlacesPagerAdapter(val fm: FragmentManager) : FragmentStatePagerAdapter(fm){

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The page position doubles as the category value, so page 1 passes type 1.
        bundle.putInt("type", position)
        val fragment = PlaceCatFragment()
        fragment.arguments = bundle
        return fragment
    }


    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            "Food & Drink"
        else
            "Shopping"
    }
}
