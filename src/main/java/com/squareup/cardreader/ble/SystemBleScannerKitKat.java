package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.squareup.thread.executor.MainThread;

import javax.inject.Provider;

/**
 * Scans for Bluetooth Low Energy (BLE) devices using the BluetoothAdapter LE scan API.
 */
class SystemBleScannerKitKat implements SystemBleScanner, BluetoothAdapter.LeScanCallback {

  // Offset of the pairable flag in the raw scan record
  private static final int SQUARE_KEY_OFFSET = 25;

  private final Provider<BluetoothAdapter> bluetoothAdapter;
  private final Provider<BleScanner> bleScanner;
  private final BleScanFilter bleScanFilter;
  private final MainThread mainThread;

  SystemBleScannerKitKat(Provider<BluetoothAdapter> bluetoothAdapter, Provider<BleScanner> bleScanner,
      BleScanFilter bleScanFilter, MainThread mainThread) {
    this.bluetoothAdapter = bluetoothAdapter;
    this.bleScanner = bleScanner;
    this.bleScanFilter = bleScanFilter;
    this.mainThread = mainThread;
  }

  /**
   * Synchronized with stopScan so that start and stop calls from different threads do not
   * interleave.
   */
  @Override
  public synchronized void startScan() {
    // Without an adapter there is nothing to scan with.
    if (bluetoothAdapter.get() == null) {
      return;
    }

    // startLeScan reports failure by returning false, not through a callback, so the failure is
    // forwarded to the scanner here.
    if (!bluetoothAdapter.get().startLeScan(this)) {
      bleScanner.get().onScanFailed();
    }
  }

  @Override
  public synchronized void stopScan() {
    // Without an adapter there is no scan to stop.
    if (bluetoothAdapter.get() == null) {
      return;
    }

    bluetoothAdapter.get().stopLeScan(this);
  }

  /**
   * Received when a BLE peripheral device advertises.
   */
  @Override public void onLeScan(final BluetoothDevice device, int rssi,
      final byte[] scanRecord) {
    // Devices that fail the compatibility filter are dropped without any callback.
    if (bleScanFilter.isCompatibleDevice(scanRecord)) {
      // The key byte is 1 when the device is in pairable state.
      boolean pairable = (scanRecord[SQUARE_KEY_OFFSET] == 1);
      RealBleScanResult scanResult = new RealBleScanResult(device, pairable);

      // The scan callback may arrive off the main thread, so the result is posted to the main
      // thread before the scanner is notified.
      mainThread.execute(() -> bleScanner.get().onBleDeviceFound(scanResult));
    }
  }
}
