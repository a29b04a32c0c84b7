package com.squareup.country

import com.squareup.CountryCode

/**
 * A country border checker interface.
 */
interface CountryChecker {

  /**
   * Given a point that may not be precise, determine if [countryCode] contains the point
   * within its borders.
   *
   * @param countryCode: The [CountryCode] as a typed enum.
   * @param latitude: The approximate latitude coordinate of our point of interest
   * @param longitude: The approximate longitude coordinate of our point of interest
   * @param errorMeters: The distance away in meters from our point that we consider outside the point itself.
   */
  fun inCountry(
    countryCode: CountryCode,
    latitude: Double,
    longitude: Double,
    errorMeters: Double
  ): Boolean
}
