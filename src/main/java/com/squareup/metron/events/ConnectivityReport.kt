/*
 * Builds a log event describing network connectivity from an Android NetworkCapabilities snapshot
 * plus connection-type strings and two flags. The companion's create method turns each capability
 * and transport check into a ReportedNetworkCapabilityState, fills missing type strings with
 * "UNKNOWN", and passes everything to the primary constructor. Each capability field defaults to
 * UNKNOWN when the constructor is called directly.
 */
package com.squareup.metron.events

import android.net.NetworkCapabilities
import com.squareup.owners.Team

/**
 * Network connectivity state.
 */
data class ConnectivityReport(
  val hasValidatedCapability: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val hasInternetCapability: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val hasNotVpnCapability: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val hasCellularTransport: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val hasWifiTransport: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val hasEthernetTransport: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val hasVpnTransport: ReportedNetworkCapabilityState = ReportedNetworkCapabilityState.UNKNOWN,
  val connectionType: String,
  val previousConnectionType: String,
  val useApi24Connectivity: Boolean,
  val useInternetValidation: Boolean
) : LogEvent.Log(Team.FOUNDATION) {

  companion object {
    /**
     * Accepts a null capabilities object and null type strings, so callers can report before a
     * network is known.
     */
    fun create(
      networkCapabilities: NetworkCapabilities?,
      maybeConnectionType: String?,
      maybePreviousConnectionType: String?,
      useApi24Connectivity: Boolean,
      useInternetValidation: Boolean
    ): ConnectivityReport {
      // With null networkCapabilities the safe call yields null, so every maybe call below
      // receives null rather than throwing.
      val hasInternet = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
      val hasValidated = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
      val hasNotVpn = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
      val hasCellular = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
      val hasWifi = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
      val hasEthernet = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
      val hasVpn = ReportedNetworkCapabilityState.maybe(
          networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
      // A null maybeConnectionType becomes "UNKNOWN"; a value such as "WIFI" passes through
      // unchanged.
      val connectionType = maybeConnectionType?.let { maybeConnectionType } ?: "UNKNOWN"
      val previousConnectionType = maybePreviousConnectionType?.let { maybePreviousConnectionType } ?: "UNKNOWN"

      // Arguments are positional and must follow the constructor's declaration order, so
      // hasValidated comes first even though hasInternet is computed first; reordering either list
      // silently swaps fields.
      return ConnectivityReport(hasValidated, hasInternet, hasNotVpn, hasCellular, hasWifi,
          hasEthernet, hasVpn, connectionType, previousConnectionType, useApi24Connectivity,
          useInternetValidation)
    }
  }
}
