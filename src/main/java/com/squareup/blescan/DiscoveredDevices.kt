package com.squareup.blescan

/**
 * Result of a scan, so a failed scan can still report the devices found so far.
 */
data class DiscoveredDevices(
  /** List of [DiscoveredDevice]s. May be empty. */
  val discoveredDevices: List<DiscoveredDevice>,
  /** True if an error occurs during a Bluetooth scan; otherwise false.  */
  val error: Boolean
)
