@file:JvmName("CardInfoKt")

package com.squareup.cardreader

/**
 * In valid EMV cards, the month field should always be in the range [1, 12].
 * If the month field is less than one or greater than 12, we consider it to be invalid.
 */
internal fun parseExpirationMM(month: Int): String? {
  // Month 13 and up or 0 and below give null; 3 becomes "03", 12 stays "12".
  return if (month < 1 || 13 <= month) null else month.toString().padStart(
    2,
    padChar = '0'
  )
}

/**
 * In valid EMV cards, the year field should always be in the range [0, 99].
 * If the year field is outside that range, we consider it to be invalid.
 */
internal fun parseExpirationYY(year: Int): String? {
  // Only two-digit years 0 through 99 pass; 7 becomes "07", while 2025 gives null.
  return if (year < 0 || year >= 100) null else year.toString().padStart(2, padChar = '0')
}
