/*
 * Connection transport categories reported by the monitor, OFFLINE included.
 */
package com.squareup.connectivity

enum class InternetConnectionType {
  WIFI,
  CELLULAR,
  ETHERNET,
  OTHER,
  OFFLINE
}
