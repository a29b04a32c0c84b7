/*
 * Contract for reading the current connection type and logging its status.
 */
package com.squareup.internet

interface InternetStatusMonitor {
  val networkConnection: InternetConnection

  fun logNetworkConnectionStatus()
}
