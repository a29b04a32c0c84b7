/*
 * Turns Android Bluetooth ACL connect and disconnect broadcasts into card reader data events while
 * its Mortar scope lives. Entering the scope first runs the initial connected-device setup and
 * then subscribes to both broadcast actions. Each intent's device extra is wrapped by
 * WirelessConnection.Factory and published as an AclConnectedEvent or AclDisconnectedEvent. The
 * subscription is disposed when the scope exits.
 */
package com.squareup.logging

import android.app.Application
import android.bluetooth.BluetoothDevice
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreader.WirelessConnection
import com.squareup.dipper.events.AclConnectedEvent
import com.squareup.dipper.events.AclDisconnectedEvent
import com.squareup.util.rx2.registerForIntents
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Listens for Bluetooth ACL connection events and publishes them to the card reader listeners.
 */
class BluetoothAclConnectionReceiver @Inject constructor(
  private val cardReaderListeners: RealCardReaderListeners,
  private val bluetoothDevicesCountInitHelper: BluetoothDevicesCountInitializer,
  private val application: Application
) : Scoped {

  override fun onEnterScope(scope: MortarScope) {
    // This runs before the broadcast subscription, so the initial device setup is finished before
    // any connect or disconnect event is published.
    bluetoothDevicesCountInitHelper.setupInitialConnectedDevices()

    application.registerForIntents(
        BluetoothDevice.ACTION_ACL_CONNECTED,
        BluetoothDevice.ACTION_ACL_DISCONNECTED
    )
        .subscribe { intent ->
          when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
              val device = intent.getParcelableExtra<BluetoothDevice>(
                BluetoothDevice.EXTRA_DEVICE
              )
              val wirelessConnection = WirelessConnection.Factory.forBluetoothDevice(device)
              // On this path the second argument to AclConnectedEvent is always false.
              cardReaderListeners.publishCardReaderDataEvent(
                AclConnectedEvent(wirelessConnection, false)
              )
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
              val device = intent.getParcelableExtra<BluetoothDevice>(
                BluetoothDevice.EXTRA_DEVICE
              )
              val wirelessConnection = WirelessConnection.Factory.forBluetoothDevice(device)
              cardReaderListeners.publishCardReaderDataEvent(
                AclDisconnectedEvent(wirelessConnection)
              )
            }
          }
        }
        .disposeOnExit(scope)
  }

  /**
   * There is nothing to release here because disposeOnExit already ties the broadcast subscription
   * to the scope.
   */
  override fun onExitScope() {
  }
}
