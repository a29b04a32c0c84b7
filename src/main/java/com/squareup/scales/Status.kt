package com.squareup.scales

/**
 * A representation of the current status of the scale.
 */
enum class Status {
  /**
   * Carried by NoReadingEvent to say why no weight is available.
   */
  OVER_MAXIMUM_WEIGHT, UNDER_MINIMUM_WEIGHT, ERROR, DECODING_ERROR
}
