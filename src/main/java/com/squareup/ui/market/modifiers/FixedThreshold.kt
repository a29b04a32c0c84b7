package com.squareup.ui.market.modifiers

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

/**
 * Swipe behavior model that sets the threshold at a position which is a number of dp away from the
 * anchor, in the direction of the target value.
 */
@Stable
data class FixedThreshold(private val offset: Dp) : ThresholdConfig {
  override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float {
    // The offset is applied toward the target, e.g. from 100 to 0 with 56px gives 44; when both
    // values are equal, sign is zero and the threshold stays at fromValue.
    return fromValue + offset.toPx() * sign(toValue - fromValue)
  }
}
