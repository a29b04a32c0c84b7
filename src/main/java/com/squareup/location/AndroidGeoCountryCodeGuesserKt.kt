/*
 * Any non-null code becomes Country carrying its hasPayments flag, and null becomes
 * NoSupportedCountryDetected.
 */
@file:JvmName("AndroidGeoCountryCodeGuesserKt")

package com.squareup.location

import com.squareup.CountryCode

internal fun CountryCode?.toResult(): CountryGuesser.Result {
  @Suppress("DEPRECATION")
  return when {
    this != null -> CountryGuesser.Result.Country(hasPayments)
    else -> CountryGuesser.Result.NoSupportedCountryDetected
  }
}
