/*
 * Sets the selection-end Animatable to updatedEnd at once through snapTo; it suspends, so callers
 * need a coroutine.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend inline fun snapSelectionEnd(
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  updatedEnd: Float
) {
  animatedSelectionEnd.snapTo(updatedEnd)
}
