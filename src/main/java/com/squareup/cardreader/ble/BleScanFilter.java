package com.squareup.cardreader.ble;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BleScanFilter {

  /**
   * A device with no advertised name is dropped even if it matched the service filter.
   */
  public boolean isCompatibleDevice(BleScanResult bleScanResult) {
    // Filters out devices that do not have a name defined.
    return bleScanResult.getName() != null;
  }

  /**
   * For scans the platform does not filter (before Lollipop): a raw advertisement record is
   * compatible when one of its 128-bit service UUID lists (AD types 0x06 and 0x07, little-endian)
   * holds the LCR service UUID.
   */
  public boolean isCompatibleDevice(byte[] scanRecord) {
    UUID lcrService = R12Gatt.UUID_LCR_SERVICE;
    int i = 0;
    while (i < scanRecord.length) {
      int length = scanRecord[i] & 0xFF;
      // A zero length ends the significant part of the record.
      if (length == 0 || i + length >= scanRecord.length) break;
      int type = scanRecord[i + 1] & 0xFF;
      if (type == 0x06 || type == 0x07) {
        for (int at = i + 2; at + 16 <= i + 1 + length; at += 16) {
          long lsb = 0;
          long msb = 0;
          for (int b = 7; b >= 0; b--) lsb = (lsb << 8) | (scanRecord[at + b] & 0xFF);
          for (int b = 15; b >= 8; b--) msb = (msb << 8) | (scanRecord[at + b] & 0xFF);
          if (lcrService.equals(new UUID(msb, lsb))) return true;
        }
      }
      i += length + 1;
    }
    return false;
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
