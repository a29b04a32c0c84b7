/*
 * Starts a fling on a detached float holder from startValue, bounded by startValue and endValue in
 * either order, and forwards each frame to onUpdate; the running animation is returned.
 */
package com.squareup.ui.internal.utils.animations

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder

internal fun startFlingAnimationWith(
    startVelocity: Float = 1000f,
    startValue: Int = 0,
    endValue: Int,
    onUpdate: (animation: DynamicAnimation<*>, value: Float, velocity: Float) -> Unit,
): FlingAnimation {
    // Bounds use min and max, so startValue 500 with endValue 0 still gives the range 0..500; the
    // velocity's sign sets the direction.
    return FlingAnimation(FloatValueHolder(startValue.toFloat()))
        .addUpdateListener { animation: DynamicAnimation<*>?, value: Float, velocity: Float ->
            onUpdate.invoke(animation!!, value, velocity)
        }
        .setMinValue(kotlin.math.min(startValue, endValue).toFloat())
        .setMaxValue(kotlin.math.max(startValue, endValue).toFloat())
        .setStartVelocity(startVelocity)
        .apply { start() }
}
