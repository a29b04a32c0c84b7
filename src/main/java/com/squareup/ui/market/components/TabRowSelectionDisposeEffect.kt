/*
 * On dispose, finds the tab whose start equals the selection start's animation target and reports
 * that index, divided by tabIndexOffsetMultiplier, to onAnimationSettled.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class TabRowSelectionDisposeEffect(
  private val currentTabWidths: MutableState<List<IntRange>>,
  private val animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  private val onAnimationSettled: (Int) -> Unit,
  private val tabIndexOffsetMultiplier: Int
) : DisposableEffectResult {

  override fun dispose() {
    // The binary search relies on ranges ascending by start, as placement writes them; a non-exact
    // match gives null.
    val currentTabIndexFromStart =
      currentTabWidths.value.binarySearch { range ->
        range.first.toFloat().compareTo(animatedSelectionStart.targetValue)
      }.takeIf { it >= 0 }

    if (currentTabIndexFromStart != null) {
      // E.g. index 4 with multiplier 2 reports 2.
      onAnimationSettled(currentTabIndexFromStart / tabIndexOffsetMultiplier)
    }
  }
}
