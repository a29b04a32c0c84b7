/*
 * Declares connection analytics events for USB plugging and failures, scan start and stop, device
 * detection, bonding, signal strength and wireless network changes. Most calls take the
 * ConnectionAnalytics subtype for their kind, while disconnects, strength changes and network
 * switches take the base type.
 */
package com.squareup.cdx.analytics

interface ConnectionAnalyticsLogger {
  fun logUsbDevicePlugged(usbAnalytics: ConnectionAnalytics.UsbAnalytics)
  fun logUsbConnectionFailed(usbAnalytics: ConnectionAnalytics.UsbAnalytics)
  /**
   * Takes the sealed base type, so a disconnect can be logged with the payload of any
   * ConnectionAnalytics subtype.
   */
  fun logDeviceDisconnected(connectionAnalytics: ConnectionAnalytics)

  fun logScanStarted(scanAnalytics: ConnectionAnalytics.ScanAnalytics)
  fun logScanStopped(scanAnalytics: ConnectionAnalytics.ScanAnalytics)

  /**
   * Start and stop failures share one payload type, so only the method called tells the two apart.
   */
  fun logScanStopFailed(scanFailedAnalytics: ConnectionAnalytics.ScanFailedAnalytics)
  fun logScanStartFailed(scanFailedAnalytics: ConnectionAnalytics.ScanFailedAnalytics)

  fun logSupportedDeviceFound(devicedDetectedAnalytics: ConnectionAnalytics.DevicedDetectedAnalytics)
  fun logUnsupportedDeviceFound(devicedDetectedAnalytics: ConnectionAnalytics.DevicedDetectedAnalytics)

  fun logBondStarted(bondAnalytics: ConnectionAnalytics.BondAnalytics)
  fun logBondFailed(bondAnalytics: ConnectionAnalytics.BondAnalytics)
  fun logBondSuccess(bondAnalytics: ConnectionAnalytics.BondAnalytics)

  fun logConnectionStrengthLow(connectionAnalytics: ConnectionAnalytics)
  fun logConnectionStrengthRestored(connectionAnalytics: ConnectionAnalytics)

  fun logNetworkSwitched(connectionAnalytics: ConnectionAnalytics)
  fun logWirelessNetworkTurnedOn(wirelessNetworkAnalytics: ConnectionAnalytics.WirelessNetworkAnalytics)
  fun logWirelessNetworkTurnedOff(wirelessNetworkAnalytics: ConnectionAnalytics.WirelessNetworkAnalytics)
}
