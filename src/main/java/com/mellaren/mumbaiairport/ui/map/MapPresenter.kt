/*
 * Fetches points of interest for the map screen, draws them as a clustered symbol layer and
 * controls the music stream volume. Network results arrive on the main thread and go to the
 * attached view through mView. A rejected token makes the view reload instead. addSymbolLayer and
 * both volume methods dereference the view's context with !!, so they may only run while a view is
 * attached.
 */
package com.mellaren.mumbaiairport.ui.map

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.api.RequestMap
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.Response
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class MapPresenter : BaseMvpPresenterImpl<MapContractor.View>(), MapContractor.Presenter {
    override fun loadPoi(token: String) {
        // The request carries two fields: a fixed app name and the caller's token.
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        map["token"] = token
        // The call runs on the IO scheduler and its callbacks run on the main thread, so the view
        // can be updated directly inside them.
        ApiManager.getClient(RequestMap::class.java).fetchPois(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<PoiDetail>>() {
                override fun onComplete() {
                }

                override fun onNext(response: Response<PoiDetail>) {
                    try {
                        // Only a successful response reaches showAllPoi. A failure with status -1
                        // and the token error message, compared ignoring case, asks the view to
                        // reload; any other failure is dropped silently.
                        if (response.success) {
                            mView?.showAllPoi(response.data)
                        } else if (response.status == -1 && response.message.equals(
                                "Failed to authenticate token."
                                , true
                            )) {
                            mView?.reload()
                        }
                    } catch (ex: kotlin.KotlinNullPointerException) {
                        ex.printStackTrace()
                    }catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                    }

                }

                override fun onError(e: Throwable) {
                    try {
                        // Falls back to toString when the throwable has no message, so the view
                        // always gets non-null text.
                        mView?.showMessage(e.message ?: e.toString())
                    } catch (ex: kotlin.KotlinNullPointerException) {
                        ex.printStackTrace()
                    }
                }

            })
    }

    /**
     * Builds a new array of drawable resource ids on every call, in the fixed order listed.
     */
    override fun poiImageMap(): IntArray {
        return intArrayOf(
            R.drawable.atm,
            R.drawable.baby,
            R.drawable.baggage,
            R.drawable.bus,
            R.drawable.car,
            R.drawable.check_in,
            R.drawable.customs,
            R.drawable.emergency_exit,
            R.drawable.entry,
            R.drawable.escalator,
            R.drawable.exchange,
            R.drawable.exit,
            R.drawable.female_toilet,
            R.drawable.fids,
            R.drawable.food,
            R.drawable.gate,
            R.drawable.disabled_toilet,
            R.drawable.info_helpdesk,
            R.drawable.lift,
            R.drawable.lost_found,
            R.drawable.lounge,
            R.drawable.medical,
            R.drawable.male_toilet,
            R.drawable.metro,
            R.drawable.passport,
            R.drawable.phone,R.drawable.play,
            R.drawable.power,
            R.drawable.prayer_room,
            R.drawable.seating,
            R.drawable.security,
            R.drawable.shopping,
            R.drawable.smoking,
            R.drawable.stairs,
            R.drawable.ticket,
            R.drawable.toilet,
            R.drawable.transit,
            R.drawable.water ,
            R.drawable.ic_kfc_ad,
            R.drawable.circle)
    }

    override fun addSymbolLayer(
        mapboxMap: MapboxMap,
        sourceId: String,
        layerId: String,
        features: ArrayList<Feature>
    ) {
        // Replaces any earlier layer with the same id. The layer is removed before its source,
        // because Mapbox cannot remove a source that a layer still uses. The source is removed
        // only when the layer existed.
        if (mapboxMap.getLayer(layerId) != null) {
            mapboxMap.removeLayer(layerId)
            mapboxMap.removeSource(sourceId)
        }
        // Throws if no view is attached; the context is needed to resolve the halo and category
        // colours.
        val context: Context = mView!!.context
        // With clustering on, points within 30 pixels of each other at the current zoom merge into
        // one cluster feature instead of drawing separate symbols.
        val geoJsonOptions = GeoJsonOptions()
            .withCluster(true)
            .withClusterRadius(30)
        // Wraps the given features; an empty list gives an empty source and a layer that draws
        // nothing.
        val featureCollection = FeatureCollection.fromFeatures(features)
        mapboxMap.addSource(GeoJsonSource(sourceId, featureCollection, geoJsonOptions))

        val layer = SymbolLayer(layerId, sourceId)
        // Label text and icon name come from each feature's name and image properties. Icon size,
        // icon opacity and text opacity ramp linearly from 0 at zoom 17 to 1 at zoom 18 and clamp
        // outside that range, so at zoom 17.5 icons draw at half size and half opacity, and below
        // 17 nothing shows. Text size ramps from 4 to 16 over the same zooms, giving 10 at 17.5.
        // Text colour is matched on the color property: service, utility, food and shop get their
        // tab colours, and any other value gets black.
        layer.withProperties(
            PropertyFactory.textField("{name}"),
            PropertyFactory.textOffset(arrayOf(0f, -1.2f)),
            PropertyFactory.textLineHeight(0.9f),
            PropertyFactory.textHaloColor(ContextCompat.getColor(context, R.color.symbol_halo_color)),
            PropertyFactory.textHaloWidth(1.0f),
            PropertyFactory.textJustify(Property.TEXT_JUSTIFY_CENTER),
            PropertyFactory.textAnchor(Property.TEXT_ANCHOR_BOTTOM),
            PropertyFactory.textIgnorePlacement(false),
            PropertyFactory.iconImage("{image}"),
            PropertyFactory.iconSize(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(17f, 0f),
                    Expression.stop(18f, 1f)
                )
            ),
            PropertyFactory.iconOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(17f, 0f),
                    Expression.stop(18f, 1f)
                )
            ),
            PropertyFactory.iconAllowOverlap(false),
            PropertyFactory.textAllowOverlap(false),

            PropertyFactory.textSize(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(17f, 4f),
                    Expression.stop(18f, 16f)
                )
            ),
            PropertyFactory.textOptional( true),
            PropertyFactory.textColor(Expression.match(
                Expression.get("color"), Expression.color(Color.BLACK),
                Expression.stop("service", Expression.color(
                    ContextCompat.getColor(
                        context, R.color.colorTabService
                    )
                )),

                Expression.stop("utility", Expression.color(
                    ContextCompat.getColor(
                        context, R.color.colorTabFacility
                    )
                )),
                Expression.stop("food", Expression.color(
                    ContextCompat.getColor(
                        context, R.color.colorTabFood
                    )
                )),
                Expression.stop("shop", Expression.color(
                    ContextCompat.getColor(
                        context, R.color.colorTabShopping
                    )
                ))
            )
            ),
            PropertyFactory.textFont(arrayOf("Work Sans SemiBold")),

            PropertyFactory.textOpacity(
                Expression.interpolate(
                    Expression.linear(), Expression.zoom(),
                    Expression.stop(17f, 0f),
                    Expression.stop(18f, 1f)
                )
            )
        )
        // Added after its source, since the layer refers to sourceId.
        mapboxMap.addLayer(layer)
    }

   /**
    * Unmutes the music stream, then raises it to its maximum level; flag 0 shows no volume UI. API
    * 23 and later use the unmute adjustment, older versions use setStreamMute.
    */
   fun  setMaxVolume()
   {
       val audioManager = mView?.context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
           audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC , AudioManager.ADJUST_UNMUTE , 0 )
       }else{
           audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
       }
       audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }
    /**
     * Mutes the music stream without changing its stored level; a later setMaxVolume unmutes it
     * and raises it to the maximum.
     */
    public fun  muteVolume()
    {
        val audioManager = mView?.context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC , AudioManager.ADJUST_MUTE , 0 )
        }else{
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }
    }
}
