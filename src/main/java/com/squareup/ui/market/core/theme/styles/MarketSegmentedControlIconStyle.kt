package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.model.resources.DimenModel

/**
 * Styling information for the icon inside a segmented control
 */
@Stable
data class MarketSegmentedControlIconStyle(
  /**
   * The width of the icon
   */
  val width: DimenModel,
  /**
   * The height of the icon
   */
  val height: DimenModel
)
