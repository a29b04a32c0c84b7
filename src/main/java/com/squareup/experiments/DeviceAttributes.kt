package com.squareup.experiments

/**
 * Represents the attributes specific to an anonymous device.
 */
data class DeviceAttributes(
  val country: String,
  val locale: String
)
