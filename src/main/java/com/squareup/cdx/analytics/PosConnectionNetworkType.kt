/*
 * Maps the connectivity layer's InternetConnectionType to the network type used in analytics,
 * where each constant carries the name string that analytics reports.
 */
package com.squareup.cdx.analytics

import com.squareup.connectivity.InternetConnectionType

public enum class PosConnectionNetworkType(
  public val analyticsName: String,
) {
  WIFI(analyticsName = "WIFI"),
  ETHERNET(analyticsName = "ETHERNET"),
  CELLULAR(analyticsName = "CELLULAR"),
  OFFLINE(analyticsName = "OFFLINE"),
  UNKNOWN(analyticsName = "UNKNOWN"),
  ;

  public companion object {
    public fun fromInternetConnectionType(internetConnectionType: InternetConnectionType):
        PosConnectionNetworkType {
      return when (internetConnectionType) {
        InternetConnectionType.WIFI -> PosConnectionNetworkType.WIFI
        InternetConnectionType.ETHERNET -> PosConnectionNetworkType.ETHERNET
        InternetConnectionType.CELLULAR -> PosConnectionNetworkType.CELLULAR
        InternetConnectionType.OFFLINE -> PosConnectionNetworkType.OFFLINE
        // OTHER has no direct counterpart and is reported as UNKNOWN. Because this when is an
        // expression with no else branch, a new InternetConnectionType constant will not compile
        // until it is mapped here.
        InternetConnectionType.OTHER -> PosConnectionNetworkType.UNKNOWN
      }
    }
  }
}
