package com.squareup.text

/** Formats and validates phone numbers. */
interface PhoneNumberHelper {
  /** Formats [rawText] as a phone number. */
  fun format(rawText: String): String

  /**
   * Formats [rawText] with national formatting if it has only digits, otherwise
   * returns the same string.
   */
  fun formatPartial(rawText: String): String

  /**
   * Determines if [input] is a valid phone number.
   */
  fun isValid(input: String): Boolean
}
