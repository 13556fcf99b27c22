/*
 * Shows one ad image full-screen inside LandingActivity, with the AdsType read from the fragment
 * arguments, and reports taps back to the host. Pressing on the image pauses the host's handler
 * and lifting the finger restarts it. Tapping the image passes 1 and the close button passes 2 to
 * the host's closeAds, and either tap then stops the handler. The fragment must be created through
 * newInstance and hosted by LandingActivity.
 */
package com.mellaren.mumbaiairport.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.AdsType

class AdsFragment : Fragment(), View.OnTouchListener {
    private var adsType: AdsType? = null
    /**
     * This is set only when the host is LandingActivity. Under any other host, the first touch or
     * close throws UninitializedPropertyAccessException.
     */
    lateinit var landingActivity: LandingActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window needs this flag for the statusBarColor on the next line to take effect.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.statusBarColor = ContextCompat.getColor(context!!, R.color.colorGrey)
        arguments?.let {
            // Without arguments, adsType stays null and Glide is given a null URL.
            adsType = it.getParcelable(ARG_ADS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is LandingActivity) landingActivity = activity as LandingActivity
        GlideApp.with(this)
            .load(adsType?.postedUrl)
            .thumbnail(0.1f)
            .into(view.findViewById<ImageView>(R.id.imgAds))
        view.findViewById<ImageButton>(R.id.imgClose).setOnClickListener {
            closeAds(2)
        }
        // On a tap, ACTION_UP restarts the handler first, and then the click runs closeAds, which
        // removes it again.
        view.findViewById<ImageView>(R.id.imgAds).setOnTouchListener(this)
        view.findViewById<ImageView>(R.id.imgAds).setOnClickListener {
            closeAds(1)
        }
    }

    private fun closeAds(clickValue: Int = 0) {
        landingActivity.closeAds(clickValue, adsType)
        landingActivity.removeHandler()
    }


    companion object {
        @JvmStatic
        fun newInstance(
            adsType: AdsType

        ) =
            AdsFragment().apply {
                arguments = Bundle().apply {

                    putParcelable(ARG_ADS, adsType)
                }
            }
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                landingActivity.removeHandler()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                landingActivity.startHandler()
            }

            else -> {


            }
        }


        // Returning false leaves the touch unconsumed, so the click listeners still fire.
        return false
    }

}

/**
 * This is the key used by both newInstance and onCreate.
 */
internal const val ARG_ADS = "ad_object"
private const val ARG_PARAM2 = "param2"
