/*
 * Answers each Bluetooth query with false, zero or an empty set, so callers see no adapter, no
 * BLE, no permission and no bonded devices; only unpairing reports success.
 */
package com.squareup.cardreader

import android.bluetooth.BluetoothDevice
import com.squareup.cardreader.BluetoothUtils.BluetoothFeatures
import io.reactivex.Observable

/** No-op implementation of [BluetoothUtils] interface. */
class NoOpBluetoothUtils : BluetoothUtils {
  /**
   * Emits a single false and then completes, so subscribers never see permission granted.
   */
  override val permissionState = Observable.just(false)

  override fun supportsBluetooth() = false

  override fun supportsBle() = false

  override fun enable() = false

  override fun disable() = false

  override fun startDiscovery() = false

  override fun stopDiscovery() = false

  override fun isEnabled() = false

  override fun isConnectedBle(device: BluetoothDevice) = false

  override fun hasPermission() = false

  override fun bondedDevices(): Set<WirelessConnection> = emptySet()

  override fun bondedDevicesCount(macAddressToExclude: String) = 0

  /**
   * Returns true although nothing is unpaired, since there is no pairing here to remove.
   */
  override fun unpairDevice(macAddress: String) = true

  override fun asWirelessConnection(address: String): WirelessConnection {
    // Always throws, because no connection object exists to return.
    throw IllegalStateException("Not supported in no-op")
  }

  override fun supportedBluetoothFeatures(): BluetoothFeatures {
    // A default-constructed value, so its contents are whatever BluetoothFeatures defaults to.
    return BluetoothFeatures()
  }
}
