/*
 * Fades and scales a view together from start values to end values over a duration, then runs a
 * callback.
 */
package com.squareup.ui.internal.utils.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal fun View.alphaAndScaleAnimate(
    alphaStart: Float,
    alphaEnd: Float,
    sizeStart: Float,
    sizeEnd: Float,
    duration: Long,
    animationEnd: (Animator) -> Unit = {}
) {
    // Start values are set before animate() so the animation begins from them, not from the view's
    // current state.
    alpha = alphaStart
    scaleX = sizeStart
    scaleY = sizeStart
    animate()
        .alpha(alphaEnd)
        .scaleX(sizeEnd)
        .scaleY(sizeEnd)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The end values are written again when the animator ends so the view rests
                // exactly at them.
                alpha = alphaEnd
                scaleX = sizeEnd
                scaleY = sizeEnd
                animationEnd(animation)
            }
        })
}
