/*
 * Records a detected connection type with optional network capabilities and the detection flags
 * used.
 */
package com.squareup.connectivity

import android.net.NetworkCapabilities

interface ConnectivityStatusLogger {
  fun logConnectionType(
    connectionType: InternetConnectionType,
    networkCapabilities: NetworkCapabilities? = null,
    useApi24ConnectivityApis: Boolean,
    useInternetValidation: Boolean
  )
}
