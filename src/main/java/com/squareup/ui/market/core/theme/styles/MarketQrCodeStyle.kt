package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a QR code.
 */
data class MarketQrCodeStyle(
  /** Color of QR code's data bits. */
  val dataBitColor: MarketColor,

  /** Color of the logo in the QR code's center. */
  val centerLogoColor: MarketColor,

  /** Padding of the QR code. */
  val padding: FourDimenModel,

  /** Style [RectangleStyle] for the QR code border. */
  val borderStyle: RectangleStyle,
)
