package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Defines the style of the section dividers/bullets for [MarketVerticalTracker].
 */
sealed interface TrackerVariant {
  data object Circle : TrackerVariant

  data object Check : TrackerVariant

  /**
   * The painter is a composable lambda, so it is resolved only during composition.
   */
  data class Icon(
    val painter: @Composable () -> Painter
  ) : TrackerVariant
}
