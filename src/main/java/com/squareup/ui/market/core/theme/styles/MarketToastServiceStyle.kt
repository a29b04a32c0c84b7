package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Sizes for the toast service: separation, shadow width and toast width.
 */
data class MarketToastServiceStyle(
  val separation: DimenModel,

  /** Shadow width */
  val shadowWidth: DimenModel,

  /** Width of the toast view. */
  val width: DimenModel
)
