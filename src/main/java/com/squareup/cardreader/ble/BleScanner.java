/*
 * Runs a BLE card reader search as an Rx stream. startSearch checks state, starts the platform
 * scanner and returns a filtered view of a replay subject, which onBleDeviceFound feeds. A
 * non-null subject is the whole search state, and every entry point is confined to the main thread
 * by the enforcer. stopSearch stops the scanner and completes the stream. onScanFailed stops the
 * scanner and schedules ScanRestarter to start it again after a delay, leaving the search open.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.WirelessSearcher;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import logcat.LogPriority;
import logcat.LogcatKt;

public class BleScanner implements WirelessSearcher {

  public static final int SCAN_FAILED_RESTART_DELAY = 1500;

  private final MainThread mainThread;
  private final BluetoothUtils bluetoothUtils;
  private final SystemBleScanner systemBleScanner;
  private final BleScanFilter bleScanFilter;
  private final ScanRestarter scanRestarter;

  private Subject<BleScanResult> bleScanResultsSubject;
  private final ThreadEnforcer threadEnforcer;

  public BleScanner(MainThread mainThread, BluetoothUtils bluetoothUtils,
      SystemBleScanner systemBleScanner, BleScanFilter bleScanFilter, @Main
      ThreadEnforcer threadEnforcer) {
    this.mainThread = mainThread;
    this.bluetoothUtils = bluetoothUtils;
    this.systemBleScanner = systemBleScanner;
    this.bleScanFilter = bleScanFilter;
    this.threadEnforcer = threadEnforcer;
    scanRestarter = new ScanRestarter();
  }

  @Override public Observable<WirelessConnection> startSearch() {
    threadEnforcer.confine();

    // The checks run in this order, so a second call during a search fails before Bluetooth state
    // is consulted.
    if (isSearching()) {
      throw new IllegalStateException("Scan already started.");
    }

    if (!bluetoothUtils.isEnabled()) {
      throw new IllegalStateException("BLE not enabled.");
    }

    if (!bluetoothUtils.supportsBle()) {
      throw new IllegalStateException("BLE not supported.");
    }

    LogcatKt.logcat(this, LogPriority.INFO, "BleScanner", () -> "Starting to scan for ble devices.");
    restartSystemBleScanner();

    // ReplaySubject keeps every result, so a subscriber that arrives late still sees devices found
    // earlier in this search.
    bleScanResultsSubject = ReplaySubject.create();

    // distinct applies per returned stream: three scan hits for one address yield a single
    // WirelessConnection.
    return bleScanResultsSubject
        // keep only compatible devices that are looking to pair
        .filter(input -> bleScanFilter.isCompatibleDevice(input)
            && input.isLookingToPair())
        // cast the BluetoothDeviceResults to WirelessConnections
        .cast(WirelessConnection.class)
        // only emit values with unique addresses
        .distinct(WirelessConnection::getAddress);
  }

  @Override public boolean isSearching() {
    return bleScanResultsSubject != null;
  }

  @Override public void stopSearch() {
    threadEnforcer.confine();

    // This runs before the searching check, so a restart scheduled by onScanFailed is dropped even
    // when no search is open.
    mainThread.cancel(scanRestarter);

    if (!isSearching()) {
      return;
    }
    LogcatKt.logcat(this, LogPriority.INFO, "BleScanner", () -> "Stopping scanning of ble devices.");
    systemBleScanner.stopScan();
    // Completing the subject signals the end of the search to subscribers, and clearing the field
    // lets startSearch run again.
    bleScanResultsSubject.onComplete();
    bleScanResultsSubject = null;
  }

  private void restartSystemBleScanner() {
    threadEnforcer.confine();
    // Stopping first lets this one call serve both the first start and the delayed restart after a
    // failure.
    systemBleScanner.stopScan();
    systemBleScanner.startScan();
  }

  void onBleDeviceFound(List<BleScanResult> scanResults) {
    threadEnforcer.confine();
    // Results that arrive while no search is open are dropped.
    if (isSearching()) {
      for (BleScanResult scanResult : scanResults) {
        bleScanResultsSubject.onNext(scanResult);
      }
    }
  }

  void onBleDeviceFound(BleScanResult scanResult) {
    threadEnforcer.confine();
    if (isSearching()) {
      bleScanResultsSubject.onNext(scanResult);
    }
  }

  /**
   * The active search is kept, so results from the system scanner after the delayed restart still
   * reach it.
   */
  void onScanFailed() {
    threadEnforcer.confine();
    LogcatKt.logcat(this, LogPriority.INFO, "BleScanner", () -> "Scanning failed; restarting.");
    // Cancelling any pending restart means repeated failures leave only one scheduled restart,
    // timed from the latest failure.
    mainThread.cancel(scanRestarter);
    systemBleScanner.stopScan();
    mainThread.executeDelayed(scanRestarter, SCAN_FAILED_RESTART_DELAY);
  }

  /**
   * A single instance is reused so that mainThread.cancel can remove a pending run.
   */
  private class ScanRestarter implements Runnable {

    @Override public void run() {
      LogcatKt.logcat(this, LogPriority.INFO, "BleScanner", () -> "Restarting scanning to find new readers");
      restartSystemBleScanner();
    }
  }
}
