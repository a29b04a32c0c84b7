package com.squareup.qrcodegenerator

import com.squareup.protos.qrcodes.model.QrCodeConfiguration

/**
 * Specifies the desired appearance of the QR code.
 */
public sealed class QrCodeAppearance {
  /**
   * Indicates a custom-styled QR code.
   *
   * @property properties The properties that will be applied to the QR code.
   */
  public data class CustomLogoAppearance(val properties: QrCodeProperties): QrCodeAppearance()

  /**
   * Indicates a QR code with the stock appearance.
   *
   * @property sideLength The length of the sides of the QR code in pixels.
   */
  public data class StockAppearance(val sideLength: Int): QrCodeAppearance()

  /**
   * Indicates the QR code will resemble a Square Jewel, described by a [QrCodeConfiguration].
   * @property configuration A description of the Square Jewel appearance.
   */
  public data class SquareJewelAppearance(val configuration: QrCodeConfiguration): QrCodeAppearance()
}
