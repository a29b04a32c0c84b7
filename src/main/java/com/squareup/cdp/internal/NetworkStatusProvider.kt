/*
 * Reports the names of the transports used by the device's active network. create picks an
 * implementation by API level. Latest reads NetworkCapabilities and can report several transports.
 * BeforeM reads the deprecated NetworkInfo and reports at most one type name. Both return an empty
 * list when the network-state permission is missing or no network is active. Each getter reruns
 * its queries on every read, so the result follows the current network.
 */
package com.squareup.cdp.internal

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_LOWPAN
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkCapabilities.TRANSPORT_WIFI_AWARE
import android.os.Build
import androidx.annotation.RequiresApi
import com.squareup.eventstream.utils.PermissionChecker

public interface NetworkStatusProvider {
  public val transportNames: List<String>

  public companion object {
    // Returns Latest on API 23 and above, and BeforeM on older versions.
    public fun create(appContext: Context): NetworkStatusProvider {
      val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val pc = PermissionChecker.create(appContext)

      // The split is needed because activeNetwork and getNetworkCapabilities only exist from API
      // 23 onward.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Latest(cm, pc) else BeforeM(cm, pc)
    }

    @RequiresApi(23)
    public class Latest(
      private val connectivityManager: ConnectivityManager,
      private val permissionChecker: PermissionChecker
    ) : NetworkStatusProvider {
      override val transportNames: List<String>
        get() {
          // Checking the permission first avoids a SecurityException from ConnectivityManager when
          // ACCESS_NETWORK_STATE has not been granted.
          if (!permissionChecker.hasBeenGrantedPermission(ACCESS_NETWORK_STATE)) return emptyList()

          // Either lookup can return null, for example when there is no network or it drops
          // between the two calls; both cases yield no names.
          val currentNetwork = connectivityManager.activeNetwork ?: return emptyList()
          val networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork)
              ?: return emptyList()

          return networkCapabilities.getAllTransports()
        }

      /** Returns the names of all the transports this network uses. */
      private fun NetworkCapabilities.getAllTransports(): List<String> {
        // The checks run in a fixed order, so a network with cellular and VPN transports yields
        // cellular then vpn. Transports outside these seven, and a network with none of them, add
        // nothing.
        val transportTypes = ArrayList<String>()
        if (hasTransport(TRANSPORT_CELLULAR)) transportTypes.add("cellular")
        if (hasTransport(TRANSPORT_WIFI)) transportTypes.add("wifi")
        if (hasTransport(TRANSPORT_BLUETOOTH)) transportTypes.add("bluetooth")
        if (hasTransport(TRANSPORT_ETHERNET)) transportTypes.add("ethernet")
        if (hasTransport(TRANSPORT_VPN)) transportTypes.add("vpn")
        if (hasTransport(TRANSPORT_WIFI_AWARE)) transportTypes.add("wifi aware")
        if (hasTransport(TRANSPORT_LOWPAN)) transportTypes.add("lowpan")

        return transportTypes
      }
    }

    public class BeforeM(
      private val connectivityManager: ConnectivityManager,
      private val permissionChecker: PermissionChecker
    ) : NetworkStatusProvider {
      override val transportNames: List<String>
        get() {
          // Same permission guard as Latest, for the same reason.
          if (!permissionChecker.hasBeenGrantedPermission(ACCESS_NETWORK_STATE)) return emptyList()

          @Suppress("DEPRECATION")
          val networkInfo = connectivityManager.activeNetworkInfo
          // A missing network, a disconnected one, or one with an empty type name reports nothing.
          // Otherwise the single type name is returned as the platform gives it, such as WIFI or
          // MOBILE, unlike the lowercase names Latest uses.
          return if (networkInfo == null ||
              !networkInfo.isConnected ||
              networkInfo.typeName.isEmpty()) {
            emptyList()
          } else {
            listOf(networkInfo.typeName)
          }
        }
    }
  }
}
