/*
 * Implements BluetoothUtils on top of an optional BluetoothManager and the app's PackageManager,
 * keeping no state beyond those two constructor arguments. Most queries first reach the manager's
 * adapter. When the manager or adapter is missing, the support checks, enable, disable, discovery
 * and feature queries return false or empty values instead of failing. isEnabled, enable and
 * disable first pass through supportsBluetooth, which needs both an adapter and the system
 * feature. bondedDevicesCount, asWirelessConnection and getDevice dereference the manager with !!,
 * so they need it to be non-null.
 */
package com.squareup.blescan

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager.FEATURE_BLUETOOTH
import android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE
import android.os.Build
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.WirelessConnection
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.systempermissions.SystemPermission
import io.reactivex.Observable
import shadow.timber.log.Timber

class RealBluetoothUtils constructor(
  private val application: Application,
  private val bluetoothManager: BluetoothManager?
) : BluetoothUtils {

  /**
   * Short-circuits to false without touching the adapter when Bluetooth is unsupported or there is
   * no adapter.
   */
  override fun isEnabled(): Boolean = supportsBluetooth() && bluetoothManager?.adapter?.isEnabled == true

  override fun hasPermission(): Boolean = SystemPermission.LOCATION.hasPermission(application)

  /**
   * The permission as it stands at each subscription; nothing pushes later changes.
   */
  override val permissionState: Observable<Boolean>
    get() = Observable.fromCallable { hasPermission() }

  override fun supportsBle(): Boolean {
    return supports(FEATURE_BLUETOOTH_LE)
  }

  override fun supportsBluetooth(): Boolean {
    return supports(FEATURE_BLUETOOTH)
  }

  override fun enable(): Boolean = supportsBluetooth() && bluetoothManager?.adapter?.enable() == true

  override fun disable(): Boolean = supportsBluetooth() && bluetoothManager?.adapter?.disable() == true

  /**
   * The GATT connection state is 0 only when disconnected, so a connecting or disconnecting device
   * also yields true here.
   */
  override fun isConnectedBle(device: BluetoothDevice): Boolean
      = bluetoothManager != null && bluetoothManager.getConnectionState(device, BluetoothProfile.GATT) > 0

  /**
   * Throws when there is no manager. It subtracts at most one: with 3 bonded devices and one
   * matching address the result is 2, and with no match it stays 3.
   */
  override fun bondedDevicesCount(macAddressToExclude: String): Int {
    val bondedDevices = bluetoothManager!!.adapter.bondedDevices
    var result = bondedDevices.size
    for (device in bondedDevices) {
      if (device.address == macAddressToExclude) {
        result--
        break
      }
    }
    return result
  }

  override fun unpairDevice(macAddress: String): Boolean {
    var unpaired = false
    val adapter = bluetoothManager?.adapter

    val bondedDevices = adapter?.bondedDevices

    // With Bluetooth off or no adapter, nothing is attempted and the result stays false.
    if (isEnabled() && bondedDevices != null) {
      bondedDevices
          .filter { it.address == macAddress }
          .forEach {
            // removeBond is not public API, so it is called reflectively.
            try {
              val method = BluetoothDevice::class.java.getMethod("removeBond")
              // The result is true if any matching device's removeBond call returns true. A
              // failure is only logged, and the loop moves on to the next match.
              if (method.invoke(it) as Boolean) unpaired = true
            } catch (e: Exception) {
              Timber.d("Warning: Could not unpair device: %s %s", it, e)
            }
          }
    }
    return unpaired
  }

  /**
   * A missing manager or adapter yields no bonded devices.
   */
  override fun bondedDevices(): Set<WirelessConnection> =
      bluetoothManager?.adapter?.bondedDevices?.map { asWirelessConnection(it.address) }?.toSet()
          ?: emptySet()

  override fun startDiscovery(): Boolean = bluetoothManager?.adapter?.startDiscovery() == true

  override fun stopDiscovery(): Boolean = bluetoothManager?.adapter?.cancelDiscovery() == true

  /**
   * Every flag is false without an adapter; the LE PHY and advertising flags exist from API 26.
   */
  override fun supportedBluetoothFeatures(): BluetoothUtils.BluetoothFeatures {
    // Without an adapter, the default BluetoothFeatures is returned.
    val adapter = bluetoothManager?.adapter ?: return BluetoothUtils.BluetoothFeatures()
    // The LE PHY and extended or periodic advertising getters are only read on API 26 and above.
    // Older devices fill in just the last three flags.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      BluetoothUtils.BluetoothFeatures(
          isLe2MPhySupported = adapter.isLe2MPhySupported,
          isLeCodedPhySupported = adapter.isLeCodedPhySupported,
          isLeExtendedAdvertisingSupported = adapter.isLeExtendedAdvertisingSupported,
          isLePeriodicAdvertisingSupported = adapter.isLePeriodicAdvertisingSupported,
          isMultipleAdvertisementSupported = adapter.isMultipleAdvertisementSupported,
          isOffloadedFilteringSupported = adapter.isOffloadedFilteringSupported,
          isOffloadedScanBatchingSupported = adapter.isOffloadedScanBatchingSupported
      )
    } else {
      BluetoothUtils.BluetoothFeatures(
          isMultipleAdvertisementSupported = adapter.isMultipleAdvertisementSupported,
          isOffloadedFilteringSupported = adapter.isOffloadedFilteringSupported,
          isOffloadedScanBatchingSupported = adapter.isOffloadedScanBatchingSupported
      )
    }
  }

  /**
   * Throws through getDevice when there is no manager.
   */
  override fun asWirelessConnection(address: String): WirelessConnection =
      WirelessConnection.Factory.forBluetoothDevice(getDevice(address))

  @SuppressLint("MissingPermission")
  private fun getDevice(address: String): BluetoothDevice =
      bluetoothManager!!.adapter.getRemoteDevice(address)

  /**
   * Returns false whenever the manager or adapter is missing, even if the package manager reports
   * the feature.
   */
  private fun supports(feature: String): Boolean = bluetoothManager?.adapter != null && application.packageManager.hasSystemFeature(feature)
}
