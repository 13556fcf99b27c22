/*
 * Shows one point of interest in a bottom sheet. The sheet reads a PoiDetail and an image string
 * from the fragment arguments, fills in the name, description, level and pictures, and sends route
 * or places requests to a PoiDetailCallback before it dismisses itself. A favourite heart reads
 * the POI's saved state from the app database's poiDao off the main thread and later inserts or
 * deletes the POI there. A "lounge" tag hides the level, favourite and route controls, and onStart
 * sizes the sheet to its content.
 */
package com.mellaren.mumbaiairport.ui.map

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.utils.AnimationUtils
import com.joooonho.SelectableRoundedImageView

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PoiDetailDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * The callback is kept only in a field, not in the arguments. If the system recreates the
         * fragment, the callback is null and the two buttons only dismiss the sheet.
         */
        fun newInstance(poiDetail: PoiDetail, imgStr: String, poiDetailCallback: PoiDetailCallback): PoiDetailDialog {
            return PoiDetailDialog().apply {
                arguments = Bundle().apply { putSerializable("poi", poiDetail); putString("img", imgStr) }
                this.poiDetailCallback = poiDetailCallback
            }
        }
    }

    // the POI and its picture live in the arguments, which the system keeps when it recreates the card
    private val poiDetail get() = requireArguments().getSerializable("poi") as PoiDetail
    private val imgStr get() = requireArguments().getString("img")!!
    private var poiDetailCallback: PoiDetailCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.poi_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the English entry is shown. Both lines throw if poiMultilingual or its en entry is
        // null.
        requireView().findViewById<TextView>(R.id.dialogTxtDesc).text = poiDetail.poiMultilingual?.en!!.description
        requireView().findViewById<TextView>(R.id.dialogTxtShopName).text = poiDetail.poiMultilingual?.en!!.name
        GlideApp.with(requireContext()).load(poiDetail.poiUrl).into(requireView().findViewById<SelectableRoundedImageView>(R.id.imgShop))
        // Lounges hide the level row. The text is still set on the next line, so it just stays
        // invisible.
        if(tag == "lounge") requireView().findViewById<TextView>(R.id.txtLevel).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtLevel).text = "LEVEL " + poiDetail.levelid
        when(poiDetail.category?.toLowerCase()){
            "food & drink","shopping" -> requireView().findViewById<ImageView>(R.id.imgFacility).visibility = View.INVISIBLE
            else -> {
                // Without a photo URL, a local icon is shown instead: the resource id held in
                // imgStr, or the services drawable when imgStr is empty.
                if (poiDetail.poiUrl.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(R.id.imgFacility).visibility = View.VISIBLE
                    if (imgStr.isNotEmpty()) requireView().findViewById<ImageView>(R.id.imgFacility).setImageResource(imgStr.toInt())
                    else requireView().findViewById<ImageView>(R.id.imgFacility).setImageResource(R.drawable.services)
                }
                else {
                    if(tag == "lounge") GlideApp.with(requireContext()).load(poiDetail.poiUrl!!.toInt()).into(requireView().findViewById<SelectableRoundedImageView>(R.id.imgShop))
                    requireView().findViewById<ImageView>(R.id.imgFacility).visibility = View.INVISIBLE
                }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.btnShowRoute).setOnClickListener {
            poiDetailCallback?.showRoute(poiDetail)
            dismiss()
        }
        requireView().findViewById<FrameLayout>(R.id.btnShowPlace).setOnClickListener {
            poiDetailCallback?.showInPlaces(poiDetail)
            dismiss()
        }

        // The lookup below and the click listener both read and write this flag. Until onSuccess
        // runs it stays false, so a tap before then takes the insert branch.
        var isExist: Boolean = false
        // onSuccess runs only when the lookup returns a row. Errors are ignored, so the heart
        // keeps its layout colour.
        MumbaiApp.database?.poiDao()?.getPoiById(poiDetail.id!!)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<PoiDetail> {
                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: PoiDetail) {
                    isExist = true
                    view.findViewById<ImageView>(R.id.imgFavorite).setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                }

            })
        requireView().findViewById<ImageView>(R.id.imgFavorite).setOnClickListener {
            AnimationUtils.springAnimation(requireView().findViewById<ImageView>(R.id.imgFavorite),
                DynamicAnimation.SCALE_X, 0.5f, 1.0f)
            AnimationUtils.springAnimation(requireView().findViewById<ImageView>(R.id.imgFavorite),
                DynamicAnimation.SCALE_Y, 0.5f, 1.0f)
            // The heart colour changes right away, without waiting for the database write. Each
            // write is started with a bare subscribe, so nothing reacts to its result.
            if (isExist) {
                isExist = false
                Single.fromCallable {
                    MumbaiApp.database?.poiDao()?.deletePoi(poiDetail)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                requireView().findViewById<ImageView>(R.id.imgFavorite).setColorFilter(ContextCompat.getColor(requireContext(),R.color.colorGrey), PorterDuff.Mode.SRC_IN)
            }
            else {
                Single.fromCallable {
                    MumbaiApp.database?.poiDao()?.insert(poiDetail)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                requireView().findViewById<ImageView>(R.id.imgFavorite).setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
            }
        }
        if(tag == "lounge") setLoungeView()
    }
    /**
     * Runs after the listeners are attached. Hiding the views stops taps, while the listeners stay
     * set.
     */
    private fun setLoungeView() {
        requireView().findViewById<ImageView>(R.id.imgFavorite).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.btnShowRoute).visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // design_bottom_sheet is the Material container that holds the content. WRAP_CONTENT
            // lets it shrink to the card's height.
            val bottomSheet: FrameLayout = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Peek at the full content height and drop the sheet's default background
        view?.post {
            // post runs after layout, so measuredHeight is known by then. The content's parent is
            // the sheet whose behavior is changed here.
            val bottomSheet = view?.parent as View
            val behavior = (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
            behavior.peekHeight = view!!.measuredHeight
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The host implements this to react to the two buttons. Each method gets the POI shown on the
     * sheet.
     */
    interface PoiDetailCallback{
        fun showInPlaces(poiDetail: PoiDetail)
        fun showRoute(poiDetail: PoiDetail)
    }
}
