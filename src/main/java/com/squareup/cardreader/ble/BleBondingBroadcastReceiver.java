/*
 * Relays system Bluetooth bond-state broadcasts to registered listeners. initialize registers for
 * ACTION_BOND_STATE_CHANGED and destroy unregisters. Each broadcast logs the old and new states.
 * Every listener hears of a transition to BOND_BONDED, and a BOND_NONE transition logs its reason
 * when one is attached.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import shadow.timber.log.Timber;

public class BleBondingBroadcastReceiver extends BroadcastReceiver {
  /**
   * Extra key read only when the new state is BOND_NONE.
   */
  private static final String BONDING_NONE_REASON = "android.bluetooth.device.extra.REASON";
  /**
   * Copy-on-write, so listeners can be added or removed from any thread while onReceive is
   * iterating. Adding the same listener twice keeps one entry.
   */
  private final Set<BleBondSuccessListener> externalListeners = new CopyOnWriteArraySet<>();

  public void initialize(Context context) {
    IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    context.registerReceiver(this, filter);
  }

  public void destroy(Context context) {
    // Android throws IllegalArgumentException if the receiver was never registered, so this call
    // must follow initialize.
    context.unregisterReceiver(this);
  }

  public void addBondSuccessListener(BleBondSuccessListener listener) {
    externalListeners.add(listener);
  }

  public void removeBondSuccessListener(BleBondSuccessListener listener) {
    externalListeners.remove(listener);
  }

  @Override public void onReceive(Context context, Intent intent) {
    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    // Both states default to ERROR when absent. getName accepts only the three bond states, so a
    // broadcast missing either extra throws while being logged.
    int prev = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
        BluetoothDevice.ERROR);
    int cur = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
        BluetoothDevice.ERROR);
    Timber.d("Bonding state changed from %s to %s for device %s", getName(prev), getName(cur),
        device.getAddress());
    if (cur == BluetoothDevice.BOND_BONDED) {
      // Each listener gets the device from the broadcast. The loop runs over a snapshot of the
      // set.
      for (BleBondSuccessListener listener : externalListeners) {
        listener.onBonded(device);
      }
    } else if (cur == BluetoothDevice.BOND_NONE && intent.hasExtra(BONDING_NONE_REASON)) {
      Timber.d("Bonding none reason is: %d", intent.getIntExtra(BONDING_NONE_REASON, -1));
    }
  }

  private static String getName(int value) {
    switch (value) {
      case BluetoothDevice.BOND_NONE:
        return "none";
      case BluetoothDevice.BOND_BONDING:
        return "bonding";
      case BluetoothDevice.BOND_BONDED:
        return "bonded";
      default:
        throw new IllegalStateException("Unknown int value: " + value);
    }
  }

  interface BleBondSuccessListener {
    void onBonded(BluetoothDevice bluetoothDevice);
  }
}
