package com.squareup.cardreader.ble;

/**
 * The platform's BLE scan, started and stopped by {@link BleScanner}; results go back to it.
 */
public interface SystemBleScanner {
  /** For devices without BLE: nothing to scan with. */
  SystemBleScanner NO_OP = new SystemBleScanner() {
    @Override public void startScan() {
    }

    @Override public void stopScan() {
    }
  };

  void startScan();

  void stopScan();
}
