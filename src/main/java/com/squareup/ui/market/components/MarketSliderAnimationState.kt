package com.squareup.ui.market.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The animated values used to render the slider. */
internal interface MarketSliderAnimationState {
  /** The fraction of the slider that marks the current value. */
  val sliderFraction: Float

  /** The scale to be applied to the slider thumb. */
  val thumbSizeScale: Float

  /** The elevation to apply to the slider thumb (if any). */
  val thumbElevation: Dp

  /** The color to apply to the slider thumb. */
  val thumbColor: Color

  /** The color to apply to the slider thumb outline (if any). */
  val thumbBorderColor: Color

  /** The color of the 'active' portion of the slider track. */
  val activeTrackColor: Color

  /** The color of the 'inactive' portion of the slider track. */
  val inactiveTrackColor: Color

  /** Whether or not the slider position is animating. */
  val isSliderPositionAnimationRunning: Boolean
}
