/*
 * Caps business names at MAX_LENGTH characters and returns a sealed result that tells callers
 * whether text was cut.
 */
package com.squareup.balance.core.utility

/**
 * Formats business names by truncating them to 26 characters.
 */
object BusinessNameFormatter {

  fun formatBusinessName(businessName: String): FormatResult {
    // A name of exactly 26 characters stays Unchanged; a 30-character name yields Truncated
    // holding its first 26.
    return if (businessName.length > MAX_LENGTH) {
      FormatResult.Truncated(businessName.take(MAX_LENGTH))
    } else {
      FormatResult.Unchanged(businessName)
    }
  }

  sealed class FormatResult {
    abstract val text: String

    data class Unchanged(override val text: String) : FormatResult()
    data class Truncated(override val text: String) : FormatResult()
  }
}
