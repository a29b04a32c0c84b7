/*
 * Wraps the platform Bluetooth manager behind the BluetoothUtils interface, covering feature
 * checks, turning Bluetooth on and off, discovery, bonded-device queries, unpairing and adapter
 * capability reporting. The discovery, bonded-device and feature calls go through
 * withAdapterLocked. It reads the adapter under one shared lock and turns a missing manager or
 * adapter into null, so callers fall back to false, zero, empty or default values. Permission
 * state is delegated to the injected permission holder.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.BluetoothUtils.BluetoothFeatures
import com.squareup.cardreader.WirelessConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ForegroundActivityProvider
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

@SingleIn(AppScope::class)
class RealBluetoothUtils @Inject constructor(
  private val activityProvider: ForegroundActivityProvider,
  private val application: Application, // Application context
  private val bluetoothManager: BluetoothManager?,
  private val btPermissionHolder: BtPermissionHolder,
) : BluetoothUtils {

  /*
   * Guards every access to the Bluetooth adapter.
   */
  private val lock = Any()

  override val permissionState: Observable<Boolean> = btPermissionHolder.btPermissionState

  override fun isEnabled(): Boolean {
    // Needs an adapter and the system feature (see supports), and the adapter must report itself
    // on; a null manager gives false.
    return supportsBluetooth() &&
      bluetoothManager?.adapter?.isEnabled == true
  }

  override fun hasPermission(): Boolean {
    return btPermissionHolder.hasBluetoothPermission()
  }

  override fun supportsBle() = supports(PackageManager.FEATURE_BLUETOOTH_LE)

  override fun supportsBluetooth() = supports(PackageManager.FEATURE_BLUETOOTH)

  override fun enable(): Boolean {
    // Before Android 13 the adapter is switched on directly; from 13 on, the user is asked through
    // the system enable request instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      if (supportsBluetooth()) {
        @Suppress("DEPRECATION") // It's only deprecated in Android 13+
        val wasEnabled = bluetoothManager?.adapter?.enable() == true
        // If the direct call returns false, control falls through to the final false.
        if (wasEnabled) return true
      }
    } else {
      if (supportsBluetooth()) {
        try {
          @Suppress("DEPRECATION")
          val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
          // This needs a created foreground activity; true here means the request was launched,
          // not that Bluetooth is already on.
          activityProvider.createdActivity()!!.startActivity(intent)
          return true
        } catch (_: ActivityNotFoundException) {
        }
      }
    }

    // Reached when Bluetooth is unsupported, the direct enable failed, or no activity handles the
    // request intent.
    return false
  }

  override fun disable(): Boolean {
    return supportsBluetooth() && bluetoothManager?.adapter?.disable() == true
  }

  override fun isConnectedBle(device: BluetoothDevice): Boolean {
    // A null manager maps to 0 (disconnected), so any GATT state above it, connecting included,
    // counts as connected.
    return (bluetoothManager?.getConnectionState(device, BluetoothProfile.GATT) ?: 0) > 0
  }

  override fun bondedDevicesCount(macAddressToExclude: String): Int {
    // A missing adapter counts as no bonded devices.
    val bondedDevices = withAdapterLocked { it.bondedDevices }
      .orEmpty()

    // Example: three bonded devices with one matching the excluded address give 2, and with no
    // match the count stays 3. The break means at most one is subtracted.
    var count = bondedDevices.size
    for (device in bondedDevices) {
      if (device.address == macAddressToExclude) {
        count -= 1
        break
      }
    }
    return count
  }

  override fun bondedDevices(): Set<WirelessConnection> {
    // A missing adapter yields no bonded devices.
    return withAdapterLocked { it.bondedDevices }
      ?.map { asWirelessConnection(it.address) }
      ?.toSet()
      ?: emptySet()
  }

  override fun unpairDevice(macAddress: String): Boolean {
    // The bonded set is read before the enabled check; a null set means there is no adapter.
    val pairedDevices = withAdapterLocked { it.bondedDevices }
    if (isEnabled() && pairedDevices != null) {
      for (device in pairedDevices) {
        if (device.address == macAddress) {
          try {
            // removeBond is reached by reflection, so a failed lookup or invocation lands in the
            // catch below.
            val m = BluetoothDevice::class.java.getMethod("removeBond")
            return m.invoke(device) as Boolean

          } catch (e: Exception) {
            logcat("RealBluetoothUtils", LogPriority.WARN) {
              java.lang.String.format(
                Locale.US,
                "Warning: Could not unpair device: %s %s", device, e
              )
            }
          }
          // Only the first device with the matching address is tried; a failed attempt is logged
          // and returns false.
          return false
        }
      }
    }
    return false
  }

  override fun asWirelessConnection(address: String): WirelessConnection {
    return WirelessConnection.Factory.forBluetoothDevice(getDevice(address))
  }

  private fun getDevice(address: String): BluetoothDevice {
    // This assumes a non-null manager, and asWirelessConnection relies on it for every address it
    // converts.
    return bluetoothManager!!.adapter.getRemoteDevice(address)
  }

  /**
   * A device without an adapter reports no feature, even if the package manager lists it.
   */
  private fun supports(feature: String) =
    (bluetoothManager?.adapter != null) && application.packageManager.hasSystemFeature(feature)

  override fun startDiscovery(): Boolean {
    // No adapter gives false rather than an error.
    return withAdapterLocked { it.startDiscovery() } ?: false
  }

  override fun stopDiscovery(): Boolean {
    return withAdapterLocked { it.cancelDiscovery() } ?: false
  }

  /**
   * With no adapter, this returns a BluetoothFeatures built entirely from its defaults.
   */
  override fun supportedBluetoothFeatures(): BluetoothUtils.BluetoothFeatures {
    return withAdapterLocked {
      // The LE PHY and extended or periodic advertising flags need API 26. Older releases fill
      // only the three flags available there and leave the rest at their defaults.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        BluetoothFeatures(
          isLe2MPhySupported = it.isLe2MPhySupported,
          isLeCodedPhySupported = it.isLeCodedPhySupported,
          isLeExtendedAdvertisingSupported = it.isLeExtendedAdvertisingSupported,
          isLePeriodicAdvertisingSupported = it.isLePeriodicAdvertisingSupported,
          isMultipleAdvertisementSupported = it.isMultipleAdvertisementSupported,
          isOffloadedFilteringSupported = it.isOffloadedFilteringSupported,
          isOffloadedScanBatchingSupported = it.isOffloadedScanBatchingSupported
        )
      } else {
        @Suppress("DEPRECATION") // to support < 26
        BluetoothFeatures(
          isMultipleAdvertisementSupported = it.isMultipleAdvertisementSupported,
          isOffloadedFilteringSupported = it.isOffloadedFilteringSupported,
          isOffloadedScanBatchingSupported = it.isOffloadedScanBatchingSupported
        )
      }
    } ?: BluetoothFeatures()
  }

  /**
   * Runs block on the current adapter while holding lock, so concurrent callers don't interleave
   * adapter access. It returns null without running block when the manager or its adapter is null.
   */
  private fun <T : Any?> withAdapterLocked(block: (BluetoothAdapter) -> T): T? {
    synchronized(lock) {
      val adapter = bluetoothManager?.adapter
      return adapter?.let(block)
    }
  }
}
