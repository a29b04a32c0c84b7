package com.squareup.ui.market.modifiers

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.lerp

/**
 * Swipe behavior model that sets the threshold in a position which is lerp from the anchor.
 */
@Stable
data class FractionalThreshold(
  @FloatRange(
      from = 0.0,
      to = 1.0,
      fromInclusive = false,
      toInclusive = false,
  )
  private val fraction: Float
) : ThresholdConfig {

  /**
   * Returns the absolute offset from [fromValue] where the next anchor should be, given the threshold
   * fraction.
   */
  override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float {
    // With fraction 0.5, swiping from 0 to 200 gives a threshold of 100; the open range keeps the
    // threshold off both anchors.
    return lerp(fromValue, toValue, fraction)
  }
}
