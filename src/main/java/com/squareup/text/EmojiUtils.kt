package com.squareup.text

import kotlin.streams.toList

/**
 * Removes emoji code points and zero-width joiners; surrogate pairs are handled per code point,
 * and each kept point is written back whole, as one or two Chars.
 */
fun String.stripEmojis(): String {
  return codePoints()
      .filter { codePoint: Int -> !isEmoji(codePoint) && !isZeroWidthJoiner(codePoint) }
      .toList()
      .joinToString(separator = "") { String(Character.toChars(it)) }
}

/**
 * Returns true if and only if the code point falls within one of the known
 * contiguous ranges of emojis.
 */
private fun isEmoji(codePoint: Int): Boolean =
    (codePoint in 0x1F600..0x1F64F) ||
        (codePoint in 0x1F300..0x1F5FF) ||
        (codePoint in 0x1F680..0x1F6FF) ||
        (codePoint in 0x1F1E6..0x1F1FF) ||
        (codePoint in 0x1F900..0x1F9FF) ||
        (codePoint in 0x2600..0x26FF) ||
        (codePoint in 0x2700..0x27BF) ||
        (codePoint in 0xFE00..0xFE0F) ||
        (codePoint in 0x20D0..0x20FF) ||
        codePoint == 0x2B50

/**
 * Returns true if and only if the code point is a Zero-Width-Joiner (ZWJ).
 */
private fun isZeroWidthJoiner(codePoint: Int): Boolean = codePoint == 0x200D
