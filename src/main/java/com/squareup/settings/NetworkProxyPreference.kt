/*
 * Turns a stored host-and-port string into an HTTP proxy, and get, set and remove all act on that
 * one stored value. Empty text means no proxy. Text that fails to parse, such as a non-numeric or
 * out-of-range port, is deleted and also gives no proxy.
 */
package com.squareup.settings

import java.net.InetSocketAddress
import java.net.Proxy
import logcat.LogPriority
import logcat.logcat

class NetworkProxyPreference(preferences: DeviceSettingsPreferences) {
  private val setting = preferences.getString(NETWORK_PROXY_PREFERENCE_KEY)

  fun getProxy(): Proxy {
    val hostAsPort = get()
    return if (hostAsPort.isNotEmpty()) {
      try {
        // The split happens at the first colon only, so "proxy:8888" gives host proxy and port
        // 8888, while "proxy" alone falls back to port 80.
        val parts = hostAsPort.split(":", limit = 2)
        val host = parts.first()
        // Yeah, that's right, default to port 80. ðŸ’£
        val port = if (parts.size > 1) parts[1].toInt() else 80
        Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port))
      } catch (e: IllegalArgumentException) {
        logcat(LogPriority.DEBUG) { "Invalid proxy: ${get()}" }
        remove()
        Proxy.NO_PROXY
      }
    } else {
      Proxy.NO_PROXY
    }
  }

  fun get(): String {
    return setting.get()
  }

  fun set(value: String) {
    setting.set(value)
  }

  fun remove() {
    setting.delete()
  }

}
