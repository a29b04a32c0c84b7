package com.squareup.util

import android.net.ConnectivityManager
import java.util.Locale

/**
 * Provide the active network connectivity from [android.net.ConnectivityManager], lower-cased.
 */
fun ConnectivityManager.provideNetworkConnectivity(): String? = activeNetworkInfo?.typeName?.lowercase(Locale.US)
