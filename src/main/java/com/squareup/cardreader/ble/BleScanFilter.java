package com.squareup.cardreader.ble;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.Collections;
import java.util.List;

public class BleScanFilter {

  /**
   * A device with no advertised name is dropped even if it matched the service filter.
   */
  public boolean isCompatibleDevice(BleScanResult bleScanResult) {
    // Filters out devices that do not have a name defined.
    return bleScanResult.getName() != null;
  }

  /**
   * Matches only advertisements carrying the LCR service UUID, so scans skip unrelated BLE
   * devices.
   */
  public List<ScanFilter> createScanFiltersForSquarePos() {
    ParcelUuid uuid = new ParcelUuid(R12Gatt.UUID_LCR_SERVICE);
    return Collections.singletonList(new ScanFilter.Builder().setServiceUuid(uuid).build());
  }
}
