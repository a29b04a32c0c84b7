/*
 * Receives the system's Bluetooth discovery broadcasts and forwards them to a BluetoothDiscoverer.
 * Start and finish events pass straight through, while found devices are forwarded only when their
 * name matches, wrapped as RealBleScanResult. initialize must be called before any events arrive,
 * and destroy unregisters this same instance, both through the application context.
 */
package com.squareup.cardreader.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.squareup.cardreader.ble.RealBleScanResult;

import shadow.timber.log.Timber;

public class BluetoothDiscoveryBroadcastReceiver extends BroadcastReceiver {
  public static final String MIURA_DEVICE_NAME = "Miura";

  private final BluetoothDiscoverer bluetoothDiscoverer;

  public BluetoothDiscoveryBroadcastReceiver(BluetoothDiscoverer bluetoothDiscoverer) {
    this.bluetoothDiscoverer = bluetoothDiscoverer;
  }

  public void initialize(Context applicationContext) {
    IntentFilter filter = new IntentFilter();
    filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
    filter.addAction(BluetoothDevice.ACTION_FOUND);
    filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    // Registers on the application context so the registration does not depend on the lifetime of
    // the context passed in; destroy unregisters through the same application context.
    applicationContext.getApplicationContext().registerReceiver(this, filter);
  }

  public void destroy(Context applicationContext) {
    applicationContext.getApplicationContext().unregisterReceiver(this);
  }

  @Override public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    Timber.d("Got event %s", action);
    switch (action) {
      case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
        bluetoothDiscoverer.onDiscoveryStarted();
        break;
      case BluetoothDevice.ACTION_FOUND:
        BluetoothDevice device =
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        Timber.d("Device name: %s", device.getName());
        if (deviceIsMiuraDevice(device)) {
          bluetoothDiscoverer.onDeviceFound(new RealBleScanResult(device, false));
        }
        break;
      case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
        bluetoothDiscoverer.onDiscoveryFinished();
        break;
      default:
        // The filter registers only the three actions handled above, so any other action reaching
        // here is treated as an error.
        throw new IllegalStateException("Unrecognized action: " + action);
    }
  }

  static boolean deviceIsMiuraDevice(BluetoothDevice bluetoothDevice) {
    // A null name fails before contains is called; the match is a case-sensitive substring test,
    // so a name containing the constant anywhere passes and a lower-case spelling does not.
    return bluetoothDevice.getName() != null && bluetoothDevice.getName().contains(MIURA_DEVICE_NAME);
  }
}
