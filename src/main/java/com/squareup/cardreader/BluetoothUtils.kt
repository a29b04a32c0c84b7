package com.squareup.cardreader

import android.bluetooth.BluetoothDevice
import io.reactivex.Observable

/**
 * Wraps access to Android Bluetooth.
 */
interface BluetoothUtils {
  /**
   * Emits whether the Bluetooth permission is granted; observe this rather than polling
   * hasPermission() to react when the grant changes.
   */
  val permissionState: Observable<Boolean>

  // All bluetooth-related device attributes
  data class BluetoothFeatures(
    val isLe2MPhySupported: Boolean = false,
    val isLeCodedPhySupported: Boolean = false,
    val isLeExtendedAdvertisingSupported: Boolean = false,
    val isLePeriodicAdvertisingSupported: Boolean = false,
    val isMultipleAdvertisementSupported: Boolean = false,
    val isOffloadedFilteringSupported: Boolean = false,
    val isOffloadedScanBatchingSupported: Boolean = false
  )

  /**
   * Every flag defaults to false, so a feature the device does not report is treated as
   * unsupported rather than assumed present.
   */
  fun supportedBluetoothFeatures(): BluetoothFeatures

  /**
   * @return true if the device supports Bluetooth.
   */
  fun supportsBluetooth(): Boolean

  /**
   * @return true if the device supports Bluetooth LE.
   */
  fun supportsBle(): Boolean

  /**
   * @return whether Bluetooth is currently enabled.
   */
  fun isEnabled(): Boolean

  /**
   * @return true if the Bluetooth permission has been granted.
   */
  fun hasPermission(): Boolean

  /**
   * Requests that Bluetooth be enabled.
   *
   * @return true if successfully started the enable process, false for any errors.
   */
  fun enable(): Boolean

  /**
   * Requests that Bluetooth be disabled.
   *
   * @return true if successfully started the disable process, false for any errors.
   */
  fun disable(): Boolean

  /**
   * Starts the remote device discovery process.
   *
   * @return true on success, false on error.
   */
  fun startDiscovery(): Boolean

  /**
   * Cancels the remote device discovery process.
   *
   * @return true on success, false on error.
   */
  fun stopDiscovery(): Boolean

  /**
   * Removes the bond between this device and the remote device at the given MAC address.
   *
   * @param macAddress The Bluetooth MAC address of the target device.
   * @return true on success, false on error.
   */
  fun unpairDevice(macAddress: String): Boolean

  /**
   * Given [address], gives a WirelessConnection object.
   */
  fun asWirelessConnection(address: String): WirelessConnection

  /**
   * Checks whether the remote device is connected over Bluetooth Low Energy.
   *
   * @param device The device to check.
   * @return true if the device is connected over BLE, false otherwise.
   */
  fun isConnectedBle(device: BluetoothDevice): Boolean

  /**
   * @return The set of bonded Bluetooth devices.
   */
  fun bondedDevices(): Set<WirelessConnection>

  /**
   * @return A count of the bonded Bluetooth devices, excluding [macAddressToExclude].
   */
  fun bondedDevicesCount(macAddressToExclude: String): Int
}
