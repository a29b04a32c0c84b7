/*
 * Moves the selection-start Animatable straight to updatedStart with snapTo, which suspends and
 * needs a coroutine.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend inline fun snapSelectionStart(
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  updatedStart: Float
) {
  animatedSelectionStart.snapTo(updatedStart)
}
