/*
 * Turns connection lifecycle callbacks for bonding, scanning and device detection into analytics
 * events. Each implemented method hands its analytics payload to a matching ConnectionEs2Event
 * factory and passes the result straight to the injected Analytics with one logEvent call. The
 * class holds no state besides that Analytics reference, so the methods can be called in any order
 * and from separate flows without affecting each other.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.ConnectionAnalytics.BondAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.UsbAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.WirelessNetworkAnalytics
import com.squareup.cdx.analytics.events.ConnectionEs2Event
import com.squareup.dagger.AppScope

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * ContributesBinding makes this class the ConnectionAnalyticsLogger implementation in AppScope.
 * The binding module in this package carries the matching Binds method, and the Inject constructor
 * lets the factory build the class from an Analytics instance.
 */
@ContributesBinding(AppScope::class)
class RealConnectionAnalyticsLogger @Inject constructor(private val analytics: Analytics) : ConnectionAnalyticsLogger {
  /**
   * All three bond methods take the same BondAnalytics, so the outcome (started, success or
   * failed) is recorded only by which method the caller picks, and therefore which event factory
   * runs.
   */
  override fun logBondStarted(bondAnalytics: BondAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogBondStarted(bondAnalytics))
  }

  override fun logBondSuccess(bondAnalytics: BondAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogBondSuccess(bondAnalytics))
  }

  override fun logBondFailed(bondAnalytics: BondAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogBondFailed(bondAnalytics))
  }

  override fun logScanStarted(scanAnalytics: ScanAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogScanStarted(scanAnalytics))
  }

  /**
   * Failed scan starts and stops take ScanFailedAnalytics instead of ScanAnalytics, so failures
   * carry a different payload type from successful starts and stops.
   */
  override fun logScanStartFailed(scanFailedAnalytics: ScanFailedAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogScanStartFailed(scanFailedAnalytics))
  }

  override fun logScanStopped(scanAnalytics: ScanAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogScanStopped(scanAnalytics))
  }

  override fun logScanStopFailed(scanFailedAnalytics: ScanFailedAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogScanStopFailed(scanFailedAnalytics))
  }

  /**
   * The method and factory names are worded differently (UnsupportedDeviceFound versus
   * DetectedUnsupportedDevice). Supported and unsupported detections share
   * DevicedDetectedAnalytics, so only the method called tells them apart.
   */
  override fun logUnsupportedDeviceFound(devicedDetectedAnalytics: DevicedDetectedAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogDetectedUnsupportedDevice(devicedDetectedAnalytics))
  }

  override fun logSupportedDeviceFound(devicedDetectedAnalytics: DevicedDetectedAnalytics) {
    analytics.logEvent(ConnectionEs2Event.forLogDetectedSupportedDevice(devicedDetectedAnalytics))
  }

  override fun logUsbDevicePlugged(usbAnalytics: UsbAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logUsbConnectionFailed(usbAnalytics: UsbAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logWirelessNetworkTurnedOn(wirelessNetworkAnalytics: WirelessNetworkAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logWirelessNetworkTurnedOff(wirelessNetworkAnalytics: WirelessNetworkAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logDeviceDisconnected(connectionAnalytics: ConnectionAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logConnectionStrengthLow(connectionAnalytics: ConnectionAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logConnectionStrengthRestored(connectionAnalytics: ConnectionAnalytics) {
    TODO("Not yet implemented")
  }

  override fun logNetworkSwitched(connectionAnalytics: ConnectionAnalytics) {
    TODO("Not yet implemented")
  }
}
