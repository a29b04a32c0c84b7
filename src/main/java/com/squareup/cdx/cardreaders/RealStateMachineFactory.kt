/*
 * Builds a new BLE card reader state machine for each requested reader address. It looks up the
 * Bluetooth device, wraps it in a WirelessConnection and then a RealConnectable bound to the main
 * dispatcher and timings, and passes these with the shared BleLock to Factory.create.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.bluetooth.BluetoothAdapter

import com.squareup.blecoroutines.RealConnectable
import com.squareup.cardreader.WirelessConnection
import com.squareup.cardreader.ble.Factory
import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.StateMachineFactory
import com.squareup.thread.executor.MainThread
import com.squareup.tmn.TmnTimings

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

internal class RealStateMachineFactory(
  private val bluetoothAdapter: Provider<BluetoothAdapter>,
  private val context: Application,
  private val mainThreadExecutor: MainThread,
  private val unconfinedDispatcher: CoroutineContext,
  private val mainDispatcher: CoroutineContext,
  private val tmnTimings: TmnTimings,
  private val bleLock: BleLock
) : StateMachineFactory {
  override fun create(
    cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier,
    autoConnect: Boolean
  ): StateMachineV2 {
    // The adapter is fetched from the Provider on each call; getRemoteDevice throws
    // IllegalArgumentException if the address is not a valid Bluetooth hardware address.
    val bluetoothDevice = bluetoothAdapter.get()
        .getRemoteDevice(cardreaderIdentifier.address)
    // If this is null, the !! below throws NullPointerException before any state machine is
    // created.
    val wirelessConnection = WirelessConnection.Factory.forBluetoothDevice(bluetoothDevice)
    val stableDeviceAddress = cardreaderIdentifier.address
    return Factory.create(
        context,
        stableDeviceAddress,
        autoConnect,
        mainThreadExecutor,
        unconfinedDispatcher,
        RealConnectable(
            mainDispatcher, wirelessConnection!!, tmnTimings
        ),
        bleLock
    )
  }
}
