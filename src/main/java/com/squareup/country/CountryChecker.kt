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

  companion object {
    /** Whether the country named by [countryCode] (a [CountryCode] name) holds the point. */
    @JvmStatic
    fun inCountry(
      countryCode: String,
      latitude: Double,
      longitude: Double,
      errorMeters: Double
    ): Boolean = CountryBoxes.contains(countryCode, latitude, longitude, errorMeters)
  }
}

/**
 * The static check that the offline payment strategy calls with the merchant's country code name:
 * the point, widened by [errorMeters] in every direction, must touch one of the country's
 * latitude/longitude boxes. The boxes are coarse outlines (main territory and outlying regions) of
 * the countries the boxes list holds; a country without boxes cannot be checked and counts as in.
 */
private object CountryBoxes {
  private const val METERS_PER_DEGREE = 111_320.0

  /** South, north, west, east edges in degrees, per country code name. */
  private val BOXES: Map<String, List<DoubleArray>> = mapOf(
    "US" to listOf(
      doubleArrayOf(24.4, 49.4, -124.8, -66.9),
      doubleArrayOf(51.2, 71.4, -179.2, -129.9),
      doubleArrayOf(51.2, 53.0, 172.4, 180.0),
      doubleArrayOf(18.9, 22.3, -160.3, -154.8)
    ),
    "CA" to listOf(doubleArrayOf(41.7, 83.1, -141.0, -52.6)),
    "GB" to listOf(doubleArrayOf(49.9, 60.9, -8.7, 1.8)),
    "IE" to listOf(doubleArrayOf(51.4, 55.4, -10.5, -6.0)),
    "AU" to listOf(doubleArrayOf(-43.7, -10.7, 113.3, 153.6)),
    "JP" to listOf(doubleArrayOf(24.0, 45.6, 122.9, 145.9)),
    "FR" to listOf(doubleArrayOf(41.3, 51.1, -5.2, 9.6)),
    "ES" to listOf(
      doubleArrayOf(36.0, 43.8, -9.3, 4.4),
      doubleArrayOf(27.6, 29.5, -18.2, -13.4)
    )
  )

  fun contains(countryCode: String, latitude: Double, longitude: Double, errorMeters: Double): Boolean {
    val boxes = BOXES[countryCode] ?: return true
    val latError = errorMeters / METERS_PER_DEGREE
    val lonError = errorMeters / (METERS_PER_DEGREE * Math.max(Math.cos(Math.toRadians(latitude)), 0.01))
    return boxes.any { box ->
      latitude + latError >= box[0] && latitude - latError <= box[1] &&
        longitude + lonError >= box[2] && longitude - lonError <= box[3]
    }
  }
}
