/*
 * Runs Bluetooth LE scans with the BluetoothLeScanner API and forwards what it finds to
 * BleScanner. startScan uses the filters from BleScanFilter in low-latency mode with this object
 * as the callback, and stopScan ends the scan through the same callback. Single and batch results
 * are each turned into RealBleScanResult values holding the device and a pairable flag read from
 * manufacturer data, while scan failures are logged and reported to BleScanner.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import shadow.timber.log.Timber;

class SystemBleScannerLollipop extends ScanCallback
    implements SystemBleScanner {
  private final Provider<BluetoothLeScanner> bluetoothLeScanner;
  private final Provider<BleScanner> bleScanner;
  private final BleScanFilter bleScanFilter;

  SystemBleScannerLollipop(Provider<BluetoothLeScanner> bluetoothLeScanner, Provider<BleScanner> bleScanner,
      BleScanFilter bleScanFilter) {
    this.bluetoothLeScanner = bluetoothLeScanner;
    this.bleScanner = bleScanner;
    this.bleScanFilter = bleScanFilter;
  }

  @Override
  public synchronized void startScan() {
    // The scanner is fetched from the provider on every call rather than held in a field.
    BluetoothLeScanner bluetoothLeScanner = this.bluetoothLeScanner.get();
    // Without a scanner there is nothing to scan with.
    if (bluetoothLeScanner == null) {
      return;
    }

    List<ScanFilter> scanFilters = bleScanFilter.createScanFiltersForSquarePos();
    ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build();
    // Passing this object as the callback is what lets stopScan identify which scan to end.
    bluetoothLeScanner.startScan(scanFilters, scanSettings, this);
  }

  @Override
  public synchronized void stopScan() {
    BluetoothLeScanner bluetoothLeScanner = this.bluetoothLeScanner.get();
    // Without a scanner there is no scan to stop.
    if (bluetoothLeScanner != null) {
      bluetoothLeScanner.stopScan(this);
    }
  }

  @Override
  public void onScanResult(int resultCallbackType, final ScanResult result) {
    bleScanner.get().onBleDeviceFound(buildBleScanResult(result));
  }

  @Override
  public void onBatchScanResults(List<ScanResult> results) {
    // A batch is converted in order and delivered in a single call; an empty batch still delivers
    // an empty list.
    List<BleScanResult> scanResults = new ArrayList<>(results.size());
    for (ScanResult result: results) {
      scanResults.add(buildBleScanResult(result));
    }
    bleScanner.get().onBleDeviceFound(scanResults);
  }

  @Override
  public void onScanFailed(int errorCode) {
    Timber.d("BLE Scan failed, code: %d", errorCode);
    bleScanner.get().onScanFailed();
  }

  private static RealBleScanResult buildBleScanResult(ScanResult result) {
    ScanRecord scanRecord = result.getScanRecord();
    // A missing scan record or missing manufacturer data leaves the device marked not pairable;
    // only a first byte equal to 1 sets the flag, so 0 or 2 both mean not pairable.
    boolean isPairable = false;
    if (scanRecord != null) {
      // Square's manufacturer id
      final byte[] squareData = scanRecord.getManufacturerSpecificData(33406);
      // The first byte of BLE manufacturer specific data represents the pairable state.
      isPairable = ((squareData != null ? squareData[0] : 0) == 1);
    }
    return new RealBleScanResult(result.getDevice(), isPairable);
  }
}
