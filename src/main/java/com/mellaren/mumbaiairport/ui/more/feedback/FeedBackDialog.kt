package com.mellaren.mumbaiairport.ui.more.feedback

private const val REQUEST_CAMERA_PERMISSIONS = 110
