/*
 * Guesses the device's country, first from telephony data and then, if that finds nothing, from
 * the last known location turned into an address by AddressProvider. Telephony checks the SIM
 * country before the network country and returns null when no TelephonyManager was supplied. Every
 * guessing path returns the result paired with the parsed country code, where a null code always
 * pairs with NoSupportedCountryDetected.
 */
package com.squareup.location

import android.location.Location
import android.telephony.TelephonyManager
import com.squareup.CountryCode
import com.squareup.core.location.providers.AddressProvider
import com.squareup.util.Clock
import javax.inject.Inject
import kotlin.Pair
import logcat.logcat

class AndroidGeoCountryCodeGuesser @Inject constructor(
  private val addressProvider: AddressProvider,
  private val clock: Clock,
  private val locationProvider: LocationProvider,
  private val tm: TelephonyManager?
) : CountryCodeGuesser {

  override suspend fun countryCodeGuess(): Pair<CountryGuesser.Result, CountryCode?> {
    // toResult gives NoSupportedCountryDetected only for a null code, so the telephony pair
    // survives exactly when tryTelephony found a code; otherwise the slower location lookup runs.
    val telephonyResult = guessFromTelephony().takeUnless {
      it.first == CountryGuesser.Result.NoSupportedCountryDetected
    }

    return telephonyResult ?: guessFromLocation()
  }

  override suspend fun countryGuess(): CountryGuesser.Result {
    return countryCodeGuess().first
  }

  override fun tryTelephony(): CountryCode? {
    // trySim and tryNetwork are reached only from past this check, which is what keeps their tm!!
    // from throwing.
    if (tm == null) return null

    return trySim() ?: tryNetwork()
  }

  /**
   * Checks the country code from the network info.
   */
  private fun tryNetwork(): CountryCode? {
    val code = tm!!.networkCountryIso
    logcat { "Got country $code from network" }
    return CountryCode.parseCountryCode(code)
  }

  /**
   * Tries to guess the user's country based on SIM card.
   */
  private fun trySim(): CountryCode? {
    val code = tm!!.simCountryIso
    logcat { "Got country $code from sim" }

    return CountryCode.parseCountryCode(code)
  }

  /**
   * Creates a result based on a 2-char ISO country code.
   */
  private fun getResultFromString(countryCodeString: String): Pair<CountryGuesser.Result, CountryCode?> {
    val countryCode = CountryCode.parseCountryCode(countryCodeString)
    return countryCode.toResult() to countryCode
  }

  private fun guessFromTelephony(): Pair<CountryGuesser.Result, CountryCode?> {
    val code = tryTelephony()
    return code.toResult() to code
  }

  private suspend fun guessFromLocation(): Pair<CountryGuesser.Result, CountryCode?> {
    val recentLocation = locationProvider.getLocation()
        ?: return CountryGuesser.Result.NoSupportedCountryDetected to null

    // Only trust locations from the last 100 days.
    if (!clock.withinPast(recentLocation, 8_640_000_000L)) {
      return CountryGuesser.Result.NoSupportedCountryDetected to null
    }

    val addrResult = addressProvider.getAddress(recentLocation)

    logcat { "Got address $addrResult from provider" }
    @Suppress("DEPRECATION")
    return when (addrResult) {
      is AddressProvider.Result.Resolved -> {
        val addr = addrResult.address
        getResultFromString(addr.countryCode)
      }
      else -> CountryGuesser.Result.NoSupportedCountryDetected to null
    }
  }
}
