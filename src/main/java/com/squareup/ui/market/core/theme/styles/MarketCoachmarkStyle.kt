package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Define visual style for a Coachmark.
 *
 * See [MarketStyle] for details.
 */
@MarketStyleElement
data class MarketCoachmarkStyle(
  /**
   * Width of the Coachmark component.
   */
  val width: DimenModel,
  /**
   * The max height to constrain the coachmark.
   */
  val maxHeight: DimenModel,
  /**
   * The content padding in the body of the Coachmark.
   */
  val padding: FourDimenModel,
  /**
   * Background rectangle style of the coachmark
   */
  val background: RectangleStyle,
  /**
   * The amount of spacing used between vertically laid out content.
   */
  val verticalContentSpacing: DimenModel,
  /**
   * The style of the body text label.
   */
  val descriptionLabelStyle: MarketLabelStyle,
  /**
   * The style token used to style the image element in the Coachmark.
   */
  val imageStyle: MarketCoachmarkImageStyle,
  /**
   * The style token used to style the header of the Coachmark.
   */
  val headerStyle: MarketCoachmarkHeaderStyle,
  /**
   * The style token used to style the footer of the Coachmark.
   */
  val footerStyle: MarketCoachmarkFooterStyle,
)
