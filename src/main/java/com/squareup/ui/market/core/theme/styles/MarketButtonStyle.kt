package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle

/**
 * A Market button style provides all the necessary pre-built UI components
 * consisting of the button.
 */
data class MarketButtonStyle(
  /**
   * The text style used for the label.
   */
  val textStyle: MarketTextStyle,
  /**
   * The text state colors used for the label.
   */
  val textStateColors: MarketStateColors,
  /**
   * The text transform used for the label.
   */
  val textTransform: MarketTextTransform? = null,
  /**
   * The state colors used to style a button icon.
   */
  val iconStateColors: MarketStateColors? = null,
  /**
   * The activity indicator style of a button.
   */
  val activityIndicatorStyle: MarketRadialActivityIndicatorStyle? = null,
  /**
   * Background style used to decorate the button.
   */
  val background: RectangleStyle? = null,
  /**
   * The layout style used for the button.
   */
  val layoutStyle: ButtonLayoutStyle
)
