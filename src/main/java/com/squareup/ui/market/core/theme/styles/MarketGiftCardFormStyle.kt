package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A style with information for rendering
 * [com.squareup.ui.market.components.MarketGiftCardForm].
 */
data class MarketGiftCardFormStyle(
  val background: RectangleStyle,
  val keyboardIconButtonStyle: MarketIconButtonStyle,
  val fieldStyle: MarketFieldStyle,
  val cardLogoTint: MarketColor,
  val padding: FourDimenModel,
  val horizontalSpacing: DimenModel
)
