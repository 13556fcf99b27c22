package com.mellaren.mumbaiairport.ui.map

import com.mellaren.mumbaiairport.model.PoiDetail
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class MapFragmentOnMapClickClosure(receiver: MapFragment) :
    MutablePropertyReference0(receiver) {
    override fun getName(): String {
        return "poiList"
    }

    override fun getOwner(): KDeclarationContainer {
        return MapFragment::class
    }

    override fun getSignature(): String {
        return "getPoiList()Ljava/util/List;"
    }

    override fun get(): Any? {
        return (this.receiver as MapFragment).poiList
    }

    override fun set(value: Any?) {
        (this.receiver as MapFragment).poiList = value as List<PoiDetail>
    }
}
