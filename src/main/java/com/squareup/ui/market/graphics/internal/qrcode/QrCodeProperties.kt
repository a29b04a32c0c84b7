/*
 * Bundles the foreground and background colors, center content, margin size and appearance into
 * one value object.
 */
package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.components.MarketQrCode

internal data class QrCodeProperties(
  val foreground: Color,
  val background: Color,
  val centerContent: MarketQrCode.CenterContent,
  val marginSize: Float,
  val appearance: QrCodeAppearance,
) {
  /**
   * Three appearance options; as an enum, a `when` over it can cover every case.
   */
  enum class QrCodeAppearance { Standard, Rounded, Connected }
}
