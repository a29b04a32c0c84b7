package com.squareup.balance.core.views.cardpreview

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import kotlin.math.roundToLong

/**
 * The alpha for the card preview in a disabled state
 */
const val DISABLED_ALPHA = 0.4f

/**
 * The alpha for the card preview in an enabled state
 */
const val ENABLED_ALPHA = 1.0f

/**
 * Goes through the view's animator, so a new call replaces a running fade on the same property.
 */
internal fun View.fadeCardPreview(alpha: Float, animate: Boolean) {
  ViewCompat.animate(this)
      .alpha(alpha)
      .setInterpolator(DecelerateInterpolator())
      .setDuration(if (animate) getCardPreviewAnimDuration(context) else 0)
      .start()
}

internal fun getCardPreviewAnimDuration(context: Context): Long {
  // With a config value of 400 ms, the result is 600 ms; a non-animated fade uses 0, so the alpha
  // jumps at once.
  val animTimeConfig = context.resources.getInteger(android.R.integer.config_longAnimTime)

  // We'd like it to be 1.5 times the config time.
  return (animTimeConfig * 1.5).roundToLong()
}
