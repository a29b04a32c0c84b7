package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style information for search fields.
 */
@Stable
data class MarketSearchFieldStyle(

  /**
   * The border style for the search field when its not focused
   */
  val normalBorderStyle: RectangleStyle,
  /**
   * The border style for the search field when focused
   */
  val focusedBorderStyle: RectangleStyle,

  /**
   * The text style for the contents of the search field
   */
  val textStyle: MarketTextStyle,

  /**
   * The color of the text
   */
  val textColor: MarketStateColors,

  /**
   * The color of the cursor (when focused)
   */
  val cursorColor: MarketColor,

  /**
   * The style of the label
   */
  val labelStyle: MarketLabelStyle,

  /**
   * The padding between the text/label and the border edge
   */
  val textPadding: FourDimenModel,

  /**
   * The horizontal spacing between the browsable content and the icons
   */
  val horizontalSpacing: DimenModel,

  /**
   * The two-dimensional padding around each search tag
   */
  val tagPadding: FourDimenModel,

  /**
   * The minimum size of the container. Mostly made to accommodate for
   * single-line fields
   */
  val minHeight: DimenModel,

  /**
   * The icon color for the leading icon
   */
  val leadingIconColor: MarketStateColors,

  /**
   * The icon color for the trailing icon
   */
  val trailingIconColor: MarketStateColors
)
