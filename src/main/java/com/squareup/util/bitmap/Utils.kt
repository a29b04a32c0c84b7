package com.squareup.util.bitmap

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Encodes the bitmap as PNG, or returns null if encoding fails.
 */
fun Bitmap.toByteArray(): ByteArray? = try {
  val byteArrayOutputStream = ByteArrayOutputStream()
  // PNG is lossless, so the quality value is ignored by the encoder.
  val quality = 100
  compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream)

  byteArrayOutputStream.toByteArray()
} catch (exception: Exception) {
  null
}
