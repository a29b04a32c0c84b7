/*
 * Describes a rectangle's look as a corner shape plus fill color, border color and border width,
 * and a second constructor builds that shape from a single radius.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

public data class RectangleStyle(
  public val shape: MarketRoundedCornerShape,
  public val color: MarketStateColors = MarketStateColors(MarketColor(0)),
  public val borderColor: MarketStateColors = MarketStateColors(MarketColor(0)),
  public val borderWidth: DimenModel = 0.mdp
) {

  /**
   * Passes borderRadius to all four corners, so borderRadius 8.mdp gives 8.mdp on each corner, and
   * the default gives 0.mdp on every corner.
   */
  public constructor(
    color: MarketStateColors = MarketStateColors(MarketColor(0)),
    borderColor: MarketStateColors = MarketStateColors(MarketColor(0)),
    borderWidth: DimenModel = 0.mdp,
    borderRadius: DimenModel = 0.mdp
  ) : this(
    shape = MarketRoundedCornerShape(borderRadius, borderRadius, borderRadius, borderRadius),
    color = color,
    borderColor = borderColor,
    borderWidth = borderWidth
  )
}
