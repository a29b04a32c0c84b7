package com.squareup.btscan

/**
 * The result of a discovery scan. Contains the devices found, or an error.
 */
sealed class DiscoveryResult {
  /**
   * The scan failed unexpectedly.
   */
  data object ScanFailure : DiscoveryResult()

  /**
   * The scan did not find any devices within the scan timeout.
   */
  data object Timeout : DiscoveryResult()

  /**
   * The scan completed successfully and found a list of devices.
   *
   * @param discoveredDevices The devices found.
   */
  data class DiscoveredDevices(val discoveredDevices: List<DiscoveredDevice>) : DiscoveryResult()
}
