package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * The analytics payloads of peripheral connections: scans, detected devices, bonds, USB and
 * wireless network changes. [ConnectionAnalyticsLogger] turns them into connection events; the
 * Es2 types are what those events carry as JSON raw data.
 */
@Serializable
sealed class ConnectionAnalytics {
  /** The kind of link a peripheral is reached through, as the events name it. */
  enum class ConnectionType(val connectionType: String) {
    BLE("BLE"),
  }

  /** A scan for peripherals started or stopped. */
  @Serializable
  data class ScanAnalytics(
    val connectionType: String,
    val manufacturer: String? = null,
    val scanMode: String? = null,
  ) : ConnectionAnalytics()

  /** A scan could not be started or stopped, for [failureReason]. */
  @Serializable
  data class ScanFailedAnalytics(
    val failureReason: String,
    val connectionType: String,
    val manufacturer: String? = null,
    val scanMode: String? = null,
  ) : ConnectionAnalytics()

  /** The raw data of a failed scan event. */
  @Serializable
  data class ScanFailedEs2Analytics(val failureReason: String) : ConnectionAnalytics()

  /** A scan found a device, supported or not; [extraProperties] go out as the event's raw data. */
  @Serializable
  data class DevicedDetectedAnalytics(
    val connectionType: String,
    val periphalDeviceId: String? = null,
    val peripheralManufacturer: String? = null,
    val periphalModel: String? = null,
    val extraProperties: Map<String, String>? = null,
    val readerName: String? = null,
  ) : ConnectionAnalytics()

  /** A bond with a device started, failed or succeeded. */
  @Serializable
  data class BondAnalytics(
    val connectionType: String,
    val periphalDeviceId: String? = null,
    val peripheralManufacturer: String? = null,
    val periphalModel: String? = null,
  ) : ConnectionAnalytics()

  /** A connection's signal went low or came back. */
  @Serializable
  data class ConnectionStrengthAnalytics(val connectionType: String) :
    ConnectionAnalytics()

  /** A USB device was plugged in or failed to connect. */
  @Serializable
  data class UsbAnalytics(val connectionType: String) : ConnectionAnalytics()

  /** A wireless network was turned on or off. */
  @Serializable
  data class WirelessNetworkAnalytics(val connectionType: String) : ConnectionAnalytics()

  /** The raw data of a wireless network event. */
  @Serializable
  data class WirelessNetworkEs2Analytics(val connectionType: String) :
    ConnectionAnalytics()
}
