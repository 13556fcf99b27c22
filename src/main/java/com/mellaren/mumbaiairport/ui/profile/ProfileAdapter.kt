package com.mellaren.mumbaiairport.ui.profile

private const val VIEW_ITEM = 1
private const val ITEM_HEADER = 2
