/*
 * All members pass straight to android.util.Base64, so results and thrown exceptions are the
 * platform's; flags combine with bitwise OR, as NO_WRAP or URL_SAFE.
 */
package com.squareup.util

/** Base64 encoding and decoding, with the flags of [android.util.Base64], which does the work. */
object Base64 {
  /**
   * Each constant equals the platform flag of the same name, so flags from either class can be
   * mixed.
   */
  const val DEFAULT = android.util.Base64.DEFAULT
  const val NO_PADDING = android.util.Base64.NO_PADDING
  const val NO_WRAP = android.util.Base64.NO_WRAP
  const val URL_SAFE = android.util.Base64.URL_SAFE

  @JvmStatic fun decode(text: String, flags: Int): ByteArray = android.util.Base64.decode(text, flags)

  @JvmStatic fun decode(input: ByteArray, flags: Int): ByteArray = android.util.Base64.decode(input, flags)

  @JvmStatic fun encode(input: ByteArray, flags: Int): ByteArray = android.util.Base64.encode(input, flags)

  /**
   * Encodes only length bytes starting at offset: offset 2, length 3 takes bytes 2, 3 and 4.
   */
  @JvmStatic fun encode(input: ByteArray, offset: Int, length: Int, flags: Int): ByteArray =
    android.util.Base64.encode(input, offset, length, flags)

  @JvmStatic fun encodeToString(input: ByteArray, flags: Int): String =
    android.util.Base64.encodeToString(input, flags)

  @JvmStatic fun encodeToString(input: ByteArray, offset: Int, length: Int, flags: Int): String =
    android.util.Base64.encodeToString(input, offset, length, flags)
}
