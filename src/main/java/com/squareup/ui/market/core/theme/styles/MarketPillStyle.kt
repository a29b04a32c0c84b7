/*
 * Holds a pill's text, dot, icon, background, spacing and padding settings as one immutable value.
 * The deprecated secondary constructor takes a corner radius and one background color and folds
 * them into the RectangleStyle that the primary constructor stores.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketPillStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketColor,
  val dotRadius: DimenModel,
  val iconColor: MarketColor,
  val iconSize: DimenModel,
  val background: RectangleStyle,
  val horizontalSpacing: DimenModel,
  val padding: FourDimenModel,
) {

  @Deprecated(
    message = "Use an overload accepting a `RectangleStyle` instead.",
    replaceWith = ReplaceWith(
      "MarketPillStyle(textStyle, textColor, dotRadius, iconColor, iconSize, " +
        "RectangleStyle(MarketRoundedCornerShape(containerRadius), " +
        "MarketStateColors(backgroundColor)), horizontalSpacing, padding)",
      "com.squareup.ui.market.core.graphics.MarketStateColors",
      "com.squareup.ui.market.core.dimension.MarketRoundedCornerShape"
    )
  )
  /**
   * The radius becomes a MarketRoundedCornerShape and the single color becomes
   * MarketStateColors(backgroundColor). Callers of the older signature therefore end up with the
   * same RectangleStyle-based fields as every other caller.
   */
  constructor(
    textStyle: MarketTextStyle,
    textColor: MarketColor,
    dotRadius: DimenModel,
    iconColor: MarketColor,
    iconSize: DimenModel,
    containerRadius: DimenModel,
    backgroundColor: MarketColor,
    horizontalSpacing: DimenModel,
    padding: FourDimenModel
  ) : this(
    textStyle,
    textColor,
    dotRadius,
    iconColor,
    iconSize,
    RectangleStyle(
      MarketRoundedCornerShape(containerRadius),
      MarketStateColors(backgroundColor),
    ),
    horizontalSpacing,
    padding
  )
}
