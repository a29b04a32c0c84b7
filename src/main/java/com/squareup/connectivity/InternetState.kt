/*
 * Two-valued connectivity status carried by the monitor's internetState flow.
 */
package com.squareup.connectivity

enum class InternetState {
  CONNECTED,
  NOT_CONNECTED
}
