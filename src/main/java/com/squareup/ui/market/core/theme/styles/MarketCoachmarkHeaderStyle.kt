package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Define visual style for a Coachmark header: the title label, the dismiss icon button and the
 * pill accessory, with horizontalSpacing between each element.
 */
@MarketStyleElement
data class MarketCoachmarkHeaderStyle(
  /**
   * The spacing between each header element.
   */
  val horizontalSpacing: DimenModel,
  /**
   * The [MarketLabelStyle] to be used for the header title label.
   */
  val titleLabelStyle: MarketLabelStyle,
  /**
   * The [MarketIconButtonStyle] to be used for the dismiss button.
   */
  val dismissIconButtonStyle: MarketIconButtonStyle,
  /**
   * The [MarketPillStyle] to be used by the pill accessory.
   */
  val pillAccessoryStyle: MarketPillStyle,
)
