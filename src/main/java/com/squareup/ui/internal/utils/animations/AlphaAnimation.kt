/*
 * Fades a view's alpha from a start to an end value over a duration, then runs an optional
 * callback.
 */
package com.squareup.ui.internal.utils.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal fun View.alphaAnimate(
    start: Float,
    end: Float,
    duration: Long,
    animationEnd: (Animator) -> Unit = {}
) {
    alpha = start
    animate()
        .alpha(end)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Alpha is pinned to the end value before the callback runs.
                alpha = end
                animationEnd(animation)
            }
        })
}
