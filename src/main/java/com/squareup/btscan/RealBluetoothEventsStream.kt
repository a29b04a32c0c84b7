/*
 * Turns system Bluetooth broadcasts into a stream of BluetoothEvent values. The object registers
 * itself as a receiver for device-found and bond-state-changed intents when its Mortar scope is
 * entered, and unregisters when the scope is exited. In between, each matching broadcast is
 * converted into an event and pushed into a relay that subscribers read through events().
 * PublishRelay keeps no past values, so a subscriber sees only events received after it
 * subscribed.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothEventsStream.BluetoothEvent
import com.squareup.btscan.BluetoothEventsStream.Event.BondEvent
import com.squareup.btscan.BluetoothEventsStream.Event.DiscoveredEvent
import com.squareup.cardreader.WirelessConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Contexts
import io.reactivex.Observable
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
class RealBluetoothEventsStream @Inject constructor(
  private val application: Application,
) : BroadcastReceiver(), Scoped, BluetoothEventsStream {

  /**
   * A relay has no terminal state, so subscribers never get an error or completion. hide() stops
   * callers from casting back to the relay and calling accept.
   */
  private val bluetoothBroadcastEvents: PublishRelay<BluetoothEvent> = PublishRelay.create()
  override fun events(): Observable<BluetoothEvent> = bluetoothBroadcastEvents.hide()

  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(
      application,
      this,
      IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_FOUND)
      }
    )
  }

  /**
   * Android throws IllegalArgumentException when unregistering a receiver that is not registered,
   * so this relies on onEnterScope having registered this object first.
   */
  override fun onExitScope() {
    application.unregisterReceiver(this)
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    // Broadcasts without a device extra are dropped before any event is emitted.
    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
      ?: return

    // The connection is built before the action is checked, so it is created even for actions that
    // emit nothing.
    val connection = WirelessConnection.Factory.forBluetoothDevice(device)

    when (intent.action) {
      BluetoothDevice.ACTION_FOUND -> {
        bluetoothBroadcastEvents.accept(BluetoothEvent(connection, DiscoveredEvent))
      }

      BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
        val previousBondState = intent.getIntExtra(
          BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
          BluetoothDevice.ERROR
        )
        val newBondState = intent.getIntExtra(
          BluetoothDevice.EXTRA_BOND_STATE,
          BluetoothDevice.ERROR
        )

        // A missing state extra defaults to ERROR, which counts as not bonded. For example,
        // BONDING to BONDED emits Bonded, BONDED to NONE emits Unbonded, and NONE to BONDING emits
        // nothing.
        if (previousBondState != BluetoothDevice.BOND_BONDED &&
          newBondState == BluetoothDevice.BOND_BONDED
        ) {
          bluetoothBroadcastEvents.accept(BluetoothEvent(connection, BondEvent.Bonded))
        } else if (previousBondState == BluetoothDevice.BOND_BONDED &&
          newBondState != BluetoothDevice.BOND_BONDED
        ) {
          bluetoothBroadcastEvents.accept(BluetoothEvent(connection, BondEvent.Unbonded))
        }
      }
    }
  }
}
