/*
 * Lists the kinds of network connection, including an offline state.
 */
package com.squareup.internet

enum class InternetConnection {
  WIFI,
  CELLULAR,
  ETHERNET,
  OFFLINE
}
