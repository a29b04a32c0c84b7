package com.squareup.ui.market.graphics.internal.qrcode

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode

/**
 * Creates a QR code for the given [content] and [errorCorrectionLevel], with a [marginPx] margin.
 */
@Suppress("unused")
internal fun createQrCode(
  content: String,
  marginPx: Float,
  errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.Q
): QRCode {
  // Error correction is passed both as an argument and as a hint; the UTF-8 hint lets content
  // outside the default character set be encoded, at the cost of a larger code.
  return Encoder.encode(
      // The text to be encoded.
      content,
      // The required error correction level.
      errorCorrectionLevel,
      // The hints for generating QR code.
      mapOf(
          EncodeHintType.CHARACTER_SET to "UTF-8",
          EncodeHintType.MARGIN to marginPx,
          EncodeHintType.ERROR_CORRECTION to errorCorrectionLevel
      )
  )
}
