/*
 * Extends CountryGuesser with a suspending guess that pairs a result with a possibly null country
 * code.
 */
package com.squareup.location

import com.squareup.CountryCode
import kotlin.Pair

/**
 * Guesses country code.
 */
public interface CountryCodeGuesser : CountryGuesser {
  public suspend fun countryCodeGuess(): Pair<CountryGuesser.Result, CountryCode?>

  public fun tryTelephony(): CountryCode?
}
