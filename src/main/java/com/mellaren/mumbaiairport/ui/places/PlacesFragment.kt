/*
 * Hosts the places screen: a view pager of child fragments tied to a tab strip, plus a search
 * field. onCreateView inflates the layout and wires the adapter, pager and tabs, then
 * onViewCreated attaches the search click handler, which passes the search to the PlaceCatFragment
 * at a chosen page.
 */
package com.mellaren.mumbaiairport.ui.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseFragment
import com.mellaren.mumbaiairport.model.PoiDetail
import kotlinx.android.synthetic.main.fragment_places.*
import kotlinx.android.synthetic.main.fragment_places.view.*


class PlacesFragment : BaseFragment<PlacesContractor.View, PlacesPresenter>(), PlacesContractor.View {


    override var mPresenter: PlacesPresenter = PlacesPresenter()


    lateinit var placesPagerAdapter: PlacesPagerAdapter

    var poiDetail: List<PoiDetail>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var view = inflater.inflate(R.layout.fragment_places, container, false)


        // The child fragment manager ties the page fragments' lifecycle to this fragment rather
        // than to the activity.
        placesPagerAdapter = PlacesPagerAdapter(childFragmentManager)
        view.viewPagerPlaces.adapter = placesPagerAdapter
        view.tabLayoutPlaces.setViewPager(view.viewPagerPlaces)
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // destroy their fragments.
        view.viewPagerPlaces.offscreenPageLimit = 2



        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forward the search to the category fragment of the selected tab
        etSearchPlace.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Any tab other than the first routes to page index 1, and the first tab to index
                // 0; that same index is passed to searchResult.
                if(viewPagerPlaces.currentItem!=0){
                    val fragment=viewPagerPlaces.adapter?.instantiateItem(viewPagerPlaces, 1)
                    // The type check skips the call when the adapter is null or the page is not a
                    // PlaceCatFragment.
                    if (fragment is PlaceCatFragment) {
                        fragment.searchResult(1)
                    }
                }else{
                    val fragment=viewPagerPlaces.adapter?.instantiateItem(viewPagerPlaces, 0)
                    if (fragment is PlaceCatFragment) {
                        fragment.searchResult(0)
                    }
                }
            }
        })
    }


}
