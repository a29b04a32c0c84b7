package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Define visual style for CoachmarkFooter.
 */
@MarketStyleElement
data class MarketCoachmarkFooterStyle(
  /**
   * The total height of the Coachmark footer.
   */
  val height: DimenModel,
  /**
   * The content padding applied to the step indicator label within the footer.
   */
  val stepIndicatorPadding: FourDimenModel,
  /**
   * The [MarketLabelStyle] to be used for the step indicator label.
   */
  val stepIndicatorLabelStyle: MarketLabelStyle,
  /**
   * The style token used to style the text link group in the Coachmark footer.
   */
  val textLinkGroupStyle: MarketTextLinkGroupStyle,
)
