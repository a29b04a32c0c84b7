package com.squareup.ui.market.core.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * An [onChange] function that will be called with values of a float. The float can be animated and
 * listeners can be added for animation end events.
 */
public class AnimatedFloat internal constructor(
  initialValue: Float,
  private val durationMs: Long,
  onChange: (value: Float) -> Unit,
) {
  private val onChange: (value: Float) -> Unit = onChange
  private var animator: ValueAnimator? = null

  /**
   * Every assignment, including the end value and setTo, is pushed to onChange, so callers never
   * need to read current to stay in sync.
   */
  public var current: Float = initialValue
    private set(value) {
      field = value
      onChange(value)
    }

  /** Set the value immediately without triggering an animation. */
  public fun setTo(value: Float) {
    cancel()
    current = value
  }

  private fun cancel() {
    animator?.removeAllListeners()
    animator?.cancel()
    animator = null
  }

  /**
   * Animate to the [targetValue] and then call the [onEnd] function. A new animation can cancel
   * a previous one before it finishes.
   *
   * @see cancel
   */
  public fun animateTo(
    targetValue: Float,
    onEnd: () -> Unit = {}
  ) {
    // Cancelling first means only one animator ever drives current; the cancelled one stops
    // sending updates.
    cancel()

    animator = ValueAnimator().apply {
      interpolator = AccelerateDecelerateInterpolator()
      duration = durationMs
      // Starts from the current value, so an interrupted animation continues from where it stopped
      // rather than jumping back.
      setFloatValues(current, targetValue)
      addUpdateListener {
        current = it.animatedValue as Float
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Remove animator before calling onEnd so that onEnd can queue up another animation.
          animator = null
          // Snaps to the exact target in case the last interpolated frame fell short of it.
          current = targetValue
          onEnd()
        }
      })
      start()
    }
  }
}
