package com.squareup.http.interceptor

import android.net.wifi.WifiManager
import javax.inject.Inject

/**
 * The Wi-Fi MAC address, or null when there is no Wi-Fi connection info.
 */
public class MacAddressProvider @Inject constructor(
  private val wifiManager: WifiManager?,
) {
  @Suppress("DEPRECATION")
  public fun getMacAddress(): String? = wifiManager?.connectionInfo?.macAddress
}
