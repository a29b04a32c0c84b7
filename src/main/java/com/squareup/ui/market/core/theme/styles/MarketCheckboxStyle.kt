package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Checked and unchecked states each get their own background; the icon colors apply only when
 * checked.
 */
public data class MarketCheckboxStyle(
  val width: DimenModel,
  val height: DimenModel,
  val uncheckedBackground: RectangleStyle,
  val checkedBackground: RectangleStyle,
  val checkedIconColors: MarketStateColors,
) {
  /** Holds [from] (in the components package), which sizes the stylesheet's checkbox style. */
  public companion object
}
