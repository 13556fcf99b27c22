package com.mellaren.mumbaiairport.ui

private const val BADGE = "badge"
