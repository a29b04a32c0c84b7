package com.squareup.ui.market.graphics.internal.qrcode

import com.squareup.ui.market.components.MarketQrCode.CenterContent
import com.squareup.ui.market.components.MarketQrCode.CenterContent.SizingScheme
import kotlin.math.floor

internal fun getQrCodeLogoPlacement(
  size: Float,
  bitSize: Float,
  centerContent: CenterContent.Logo
): QrCodeLogoPlacementProperties {
  val scalingBitCount = when (val scheme = centerContent.sizingScheme) {
    // Same width as a finder pattern, in bits.
    SizingScheme.MatchFinderPattern -> 9
    is SizingScheme.TargetRatio -> {
      // Convert the ratio of the logo size to the QR code size into the number of bits
      // covered by the logo.
      val bitsPerPixel = size / bitSize
      // Odd counts keep the logo centered on a whole bit; for example 6.4 bits becomes 7, and 8.0
      // becomes 9.
      val scalingBitCount = roundToNearestOddInteger(scheme.ratio * bitsPerPixel)
      var preservedBitCount = scalingBitCount
      val maximumErasure = centerContent.errorCorrection.maximumErasure

      // Shrink the logo until it no longer covers more than the error correction can recover.
      while (preservedBitCount > 0 && preservedBitCount / bitsPerPixel > maximumErasure) {
        // Stepping by two keeps the count odd; the loop stops at zero or at the first count within
        // the erasure limit.
        preservedBitCount -= 2
      }
      preservedBitCount
    }
  }.coerceAtLeast(0)
  // For example 7 bits of 10 px gives a 70 px logo, offset 65 px in a 200 px code.
  val scaledSize = bitSize * scalingBitCount
  val offset = (size / 2f) - (scaledSize / 2f)
  return QrCodeLogoPlacementProperties(offset, scaledSize, scalingBitCount)
}

/**
 * floor keeps negative inputs negative, so the result can be below zero before coercion.
 */
private fun roundToNearestOddInteger(x: Float): Int {
  val two = 2f
  return (two * floor(x / two) + 1).toInt()
}
