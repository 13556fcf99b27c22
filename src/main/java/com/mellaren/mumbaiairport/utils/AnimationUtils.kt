/*
 * Starts a medium-bouncy spring that moves a view property from startValue to finalPosition, for
 * example translationY from 300 down to 0.
 */
package com.mellaren.mumbaiairport.utils

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

object AnimationUtils {

    fun springAnimation(view: View, property: DynamicAnimation.ViewProperty, startValue: Float, finalPosition: Float) {
        val animation = SpringAnimation(view, property, finalPosition)
        animation.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        animation.setStartValue(startValue).start()
    }
}
