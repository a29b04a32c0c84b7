/*
 * Ties the lifetime of three Bluetooth broadcast receivers to a Mortar scope: entering the scope
 * initializes the bond, discovery and status receivers with the application context, and leaving
 * it destroys them in the same order.
 */
package com.squareup.cardreader.ble;

import android.app.Application;
import android.content.Context;

import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class ScopedBluetoothReceivers implements Scoped {
  private final Context context;
  private final BleBondingBroadcastReceiver bleBondingBroadcastReceiver;
  private final BluetoothDiscoveryBroadcastReceiver bluetoothDiscoveryBroadcastReceiver;
  private final BluetoothStatusReceiver bluetoothStatusReceiver;

  /**
   * The Application is stored as the Context, so each receiver is set up against the application
   * rather than a shorter-lived context.
   */
  @Inject public ScopedBluetoothReceivers(Application context,
      BleBondingBroadcastReceiver bleBondingBroadcastReceiver,
      BluetoothDiscoveryBroadcastReceiver bluetoothDiscoveryBroadcastReceiver,
      BluetoothStatusReceiver bluetoothStatusReceiver) {
    this.context = context;
    this.bleBondingBroadcastReceiver = bleBondingBroadcastReceiver;
    this.bluetoothDiscoveryBroadcastReceiver = bluetoothDiscoveryBroadcastReceiver;
    this.bluetoothStatusReceiver = bluetoothStatusReceiver;
  }

  @Override public void onEnterScope(MortarScope scope) {
    bleBondingBroadcastReceiver.initialize(context);
    bluetoothDiscoveryBroadcastReceiver.initialize(context);
    bluetoothStatusReceiver.initialize(context);
  }

  /**
   * Uses the same stored context as onEnterScope, so each destroy call receives the context its
   * receiver was initialized with.
   */
  @Override public void onExitScope() {
    bleBondingBroadcastReceiver.destroy(context);
    bluetoothDiscoveryBroadcastReceiver.destroy(context);
    bluetoothStatusReceiver.destroy(context);
  }
}
