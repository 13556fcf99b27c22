/*
 * Defines the MVP contract for the landing screen. The presenter attaches a socket and requests
 * pop-up ads for an airport, place and child place. The view receives the results: IP details,
 * tracking data, the ad list, the tracking-stop status, the socket connection and flight updates.
 */
package com.mellaren.mumbaiairport.ui

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.AdsType
import com.mellaren.mumbaiairport.model.IpDetail
import com.mellaren.mumbaiairport.model.UpdateFlight
import io.socket.client.Socket
import org.json.JSONObject

object LandingContract {

    interface View : BaseMvpView {
        fun showIpdetail(ipDetail: IpDetail)
        fun trackUser(jsonObject: JSONObject)
        fun showAds(adsList: List<AdsType>)
        fun stopTrack(status: Int)
        fun socketConnected()
        fun updateFlight(updateFlight: UpdateFlight)

    }

    interface Presenter : BaseMvpPresenter<View> {
        fun setUpSocket(
            socket: Socket
        )

        fun loadPopAds(
            airportCode: String,
            placeName: String,
            childPlaceName: String
        )
    }
}
