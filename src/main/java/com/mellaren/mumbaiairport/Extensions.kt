/*
 * Adds a ViewGroup extension that inflates a layout resource using this group's context.
 */
package com.mellaren.mumbaiairport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    // The group is passed as the parent so it can supply layout params, and it is attached only
    // when attachToRoot is true.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}
