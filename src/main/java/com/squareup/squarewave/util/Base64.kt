package com.squareup.squarewave.util

/**
 * Base64 text of raw reader bytes (track data, tamper data), on one line without wrapping, so that
 * [com.squareup.util.Base64.decode] with NO_WRAP gives the bytes back.
 */
object Base64 {
  @JvmStatic fun encode(data: ByteArray): CharArray =
    android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP).toCharArray()
}
