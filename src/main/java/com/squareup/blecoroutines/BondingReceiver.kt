package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED
import android.bluetooth.BluetoothDevice.EXTRA_BOND_STATE
import android.bluetooth.BluetoothDevice.EXTRA_DEVICE
import android.bluetooth.BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE
import android.bluetooth.BluetoothDevice.EXTRA_REASON
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import java.io.Closeable

import kotlinx.coroutines.CompletableDeferred

/**
 * Listens for Bonding changes and fulfill the deferred [deferredBondingResult] when the
 * bonding state changed.
 */
internal class BondingReceiver constructor(
  private val deferredBondingResult: CompletableDeferred<BondResult>,
  private val context: Context,
  private val macAddress: String
) : BroadcastReceiver(), Closeable {

  override fun onReceive(tempContext: Context?, intent: Intent?) {
    if (intent == null) {
      // This shouldn't occur... ignore?
      return
    }

    // Verify that the bonding state is for our device.
    val bondedDevice: BluetoothDevice? =
      intent.getParcelableExtra(EXTRA_DEVICE)
    // A missing device extra gives a null address, which never matches, so such broadcasts are
    // ignored.
    if (bondedDevice?.address != this.macAddress) {
      return
    }
    // Get the previous bond state.
    val previousBondState = intent.getIntExtra(
      EXTRA_PREVIOUS_BOND_STATE,
      Int.MIN_VALUE
    )
    // Get the the new bond state.
    val newBondState = intent.getIntExtra(
      EXTRA_BOND_STATE,
      Int.MIN_VALUE
    )
    // Get the reason why this state changed
    val reason = intent.getIntExtra(
      EXTRA_REASON,
      Int.MIN_VALUE
    )

    // Skipping the bonding state keeps the deferred open until a final state arrives.
    if (newBondState == BluetoothDevice.BOND_BONDING) {
      // this is a intermediate state, ignore let event pass without intervention.
      return
    }

    // complete() has no effect after the first call, so only the first final state for this device
    // is kept.
    deferredBondingResult.complete(
      BondResult(
        previousState = previousBondState,
        newState = newBondState,
        reason = reason
      )
    )
  }

  /**
   * Must be called once before close(), since unregistering a receiver that was never registered
   * throws.
   */
  fun register() {
    context.registerReceiver(this, IntentFilter(ACTION_BOND_STATE_CHANGED))
  }

  override fun close() {
    context.unregisterReceiver(this)
  }
}
