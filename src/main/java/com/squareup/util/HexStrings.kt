/*
 * Converts between byte arrays and hex text and builds random hex strings, with every conversion
 * using the one uppercase digit table declared at the end.
 */
@file:JvmName("HexStringsKt")

package com.squareup.util

import java.util.Random

/**
 * Each character is drawn uniformly from the 16 uppercase digits; a length of 0 gives an empty
 * string.
 */
@JvmOverloads
fun Random.randomHexString(
  length: Int = 10
): String = generateSequence { HEX_CHARS[nextInt(16)] }
    .take(length)
    .joinToString(separator = "")

fun String.hexStringToByteArray(): ByteArray? {
  // Odd-length input cannot pair into bytes, so it yields null; an empty string yields an empty
  // array.
  if (this.length % 2 == 1) return null

  val bytes = ByteArray(this.length / 2)

  var i = 0
  while (i < this.length) {
    val left = HEX_CHARS.indexOf(this[i], ignoreCase = true)
    val right = HEX_CHARS.indexOf(this[i + 1], ignoreCase = true)
    // Any non-hex character makes the whole parse return null.
    if (left < 0 || right < 0) return null
    val idx = i shr 1
    // For example, "aF" gives 10 and 15, so 0xAF, which is stored as -81.
    val byte = (left shl 4) or right
    bytes[idx] = byte.toByte()
    i += 2
  }

  return bytes
}

/**
 * Convenience method for converting a byte array to a human-readable hex string
 *
 * For example: ByteArray[0, 1, 2, 3]
 * will format as: [0x00 0x01 0x02 0x03]
 */
@JvmOverloads
fun ByteArray.toHexString(
  delimiter: CharSequence = " ",
  startChar: CharSequence = "[",
  endChar: CharSequence = "]",
  format: String = HEX_STRING_FORMAT
): String {
  // With the default format, a negative byte prints unsigned, so -1 becomes 0xFF.
  return this.joinToString(
      delimiter,
      startChar,
      endChar
  ) { byte ->
    format.format(byte)
  }
}

private const val HEX_CHARS = "0123456789ABCDEF"
private const val HEX_STRING_FORMAT = "0x%02X"
