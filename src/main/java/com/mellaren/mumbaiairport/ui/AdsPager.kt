/*
 * Feeds a view pager one ad fragment per list entry, so the number of pages equals the list size.
 */
package com.mellaren.mumbaiairport.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mellaren.mumbaiairport.model.AdsType

class AdsPager(fm: FragmentManager, private val adsList: List<AdsType>) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Each page gets a new fragment holding the ad at the same list index.
        return AdsFragment.newInstance(adsList[position])
    }

    override fun getCount(): Int {
        return adsList.size
    }

}
