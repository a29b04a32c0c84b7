/*
 * Defines a suspending country guess whose result always exposes supportsPayments, fixed false
 * when no supported country is found.
 */
package com.squareup.location

/**
 * Interface for guessing current country.
 */
@JvmSuppressWildcards
interface CountryGuesser {
  suspend fun countryGuess(): Result

  sealed interface Result {
    val supportsPayments: Boolean

    data class Country(
      override val supportsPayments: Boolean
    ) : Result

    data object NoSupportedCountryDetected : Result {
      override val supportsPayments: Boolean = false
    }
  }
}
