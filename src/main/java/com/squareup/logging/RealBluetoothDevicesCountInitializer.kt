/*
 * Publishes an AclConnectedEvent through the card reader listeners for each Bluetooth device that
 * is already connected. Setup checks Bluetooth support, fetches the adapter and requests profile
 * proxies, whose listener reports their devices later. It then asks the manager for GATT and GATT
 * server connections. Failures are published as AclErrorEvent instead of being thrown.
 */
package com.squareup.logging

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreader.WirelessConnection
import com.squareup.dipper.events.AclConnectedEvent
import com.squareup.dipper.events.AclErrorEvent
import javax.inject.Inject
import javax.inject.Provider

class RealBluetoothDevicesCountInitializer @Inject constructor(
  private val context: Context,
  private val bluetoothManager: BluetoothManager,
  private val cardReaderListeners: RealCardReaderListeners,
  private val bluetoothAdapterProvider: Provider<BluetoothAdapter>,
  private val bluetoothUtils: BluetoothUtils
) : BluetoothDevicesCountInitializer {
  /**
   * Set only after the support check; the proxy requests and the service listener read it, so they
   * must run after that assignment.
   */
  private lateinit var bluetoothAdapter: BluetoothAdapter

  private var shouldNotLog = false

  override fun setupInitialConnectedDevices() {
    if (!bluetoothUtils.supportsBluetooth()) {
      cardReaderListeners.publishCardReaderDataEvent(
          AclErrorEvent("Bluetooth not supported")
      )
      return
    }
    bluetoothAdapter = bluetoothAdapterProvider.get()
    // Proxy requests return at once; their devices are published later from serviceListener,
    // possibly after this method has returned.
    logBluetoothProfile(BluetoothProfile.A2DP)
    logBluetoothProfile(BluetoothProfile.HEADSET)
    logBluetoothProfile(3)
    // One try covers both queries, so if the GATT query throws, GATT server devices are not
    // published either.
    try {
      val gattDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
      val gattServerDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER)
      broadcastInitialConnectedDevices(gattDevices)
      broadcastInitialConnectedDevices(gattServerDevices)
    } catch (e: IllegalArgumentException) {
      cardReaderListeners.publishCardReaderDataEvent(
          AclErrorEvent("Exception occurred getting connected Bluetooth devices " +
              e.message)
      )
    }
  }

  // After the first failure to get a profile proxy, the error is published once and
  // no further proxies are requested.
  private fun logBluetoothProfile(bluetoothProfile: Int) {
    if (shouldNotLog) {
      return
    }
    try {
      bluetoothAdapter.getProfileProxy(
          context,
          serviceListener(),
          bluetoothProfile
      )
    } catch (e: Exception) {
      cardReaderListeners.publishCardReaderDataEvent(
          AclErrorEvent(e.message.toString())
      )
      shouldNotLog = true
    }
  }

  private fun serviceListener() = object : BluetoothProfile.ServiceListener {
    // A null proxy publishes nothing; otherwise the proxy is closed right after its device list is
    // read.
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
      proxy?.let {
        broadcastInitialConnectedDevices(it.getConnectedDevices())
        bluetoothAdapter.closeProfileProxy(profile, proxy)
      }
    }

    override fun onServiceDisconnected(profile: Int) {
      // no-op
    }
  }

  /**
   * Nothing removes duplicates across calls, so a device connected on two profiles is published
   * twice.
   */
  private fun broadcastInitialConnectedDevices(bluetoothDevices: List<BluetoothDevice>) {
    bluetoothDevices.forEach {
      cardReaderListeners.publishCardReaderDataEvent(
          AclConnectedEvent(
              WirelessConnection.Factory.forBluetoothDevice(it),
              true
          )
      )
    }
  }
}
