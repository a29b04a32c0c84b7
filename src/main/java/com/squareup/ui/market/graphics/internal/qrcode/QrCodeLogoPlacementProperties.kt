package com.squareup.ui.market.graphics.internal.qrcode

/**
 * offset is applied on both axes, since the logo is square and centered.
 */
internal data class QrCodeLogoPlacementProperties(
  val offset: Float,
  val size: Float,
  /** The number of QR code bits, per side, covered by the logo. */
  val backdropBitCount: Int,
)
