package com.squareup.qrcodegenerator.util

import com.squareup.protos.qrcodes.model.QrCodeConfiguration

/**
 * Builds a QrCodeConfiguration whose style is SQUARE_LOGO_SHAPE unless init sets another.
 */
internal inline fun config(init: QrCodeConfiguration.Builder.() -> Unit): QrCodeConfiguration {
  val builder = QrCodeConfiguration.Builder()
  // Defaults to the Square logo shape; [init] may override it.
  builder.style(QrCodeConfiguration.Style.SQUARE_LOGO_SHAPE)
  return builder.apply(init).build()
}
