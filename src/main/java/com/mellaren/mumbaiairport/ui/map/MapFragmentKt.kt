@file:JvmName("MapFragmentKt")

package com.mellaren.mumbaiairport.ui.map

import android.Manifest

var PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CHANGE_WIFI_STATE,
    Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION)

private val REQUEST_CODE_PERMISSIONS: Int = 0x64
