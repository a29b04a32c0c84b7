/*
 * Defines a suspending time zone guess that yields either a zone ID or an error message string.
 */
package com.squareup.location

import org.threeten.bp.ZoneId

/**
 * Interface for guessing current timezone.
 */
@JvmSuppressWildcards
interface TimeZoneGuesser {
  suspend fun timeZoneGuess(): TimeZoneGuesserResult

  sealed interface TimeZoneGuesserResult {
    data class TimeZoneGuesserSuccess(val timeZone: ZoneId) : TimeZoneGuesserResult

    data class TimeZoneGuesserError(val error: String) : TimeZoneGuesserResult
  }
}
