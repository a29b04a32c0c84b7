/*
 * Supplies the Bluetooth LE scan setup: a filter that matches only advertisements of one service
 * UUID, low-latency scan settings, and a name check applied to results after scanning.
 */
package com.squareup.btscan

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid

import com.squareup.cardreader.ble.R12Gatt

import javax.inject.Inject

class BleScanFilter @Inject constructor() {

  fun createScanFiltersForSquarePos(): List<ScanFilter> {
    // The raw UUID is wrapped in a ParcelUuid because ScanFilter.Builder.setServiceUuid takes that
    // type.
    val uuidToScanFor = ParcelUuid(R12Gatt.UUID_LCR_SERVICE)
    return listOf(ScanFilter.Builder().setServiceUuid(uuidToScanFor).build())
  }

  /**
   * Only devices that report a name are treated as compatible.
   */
  fun isCompatibleDevice(bleScanResult: BleScanResult): Boolean {
    return bleScanResult.device.name != null
  }

  fun createScanSettings(): ScanSettings {
    val settings =
        ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY) // LOW_LATENCY
            .build()
    return settings
  }
}
