package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Define visual style for the image shown inside a Coachmark.
 */
@MarketStyleElement
data class MarketCoachmarkImageStyle(
  /**
   * The aspect ratio of the image.
   */
  val aspectRatio: Float,
  /**
   * The border radius of the image.
   */
  val borderRadius: DimenModel,
)
