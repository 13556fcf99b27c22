package com.mellaren.mumbaiairport.ui

internal const val ARG_ADS = "ad_object"
private const val ARG_PARAM2 = "param2"
