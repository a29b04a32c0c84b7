/*
 * Turns a scan record and reader bytes into BleManufacturingData, and may return null.
 */
package com.squareup.btscan

import android.bluetooth.le.ScanRecord

interface BleManufacturingDataMapper {
  fun map(
    deviceName: String,
    scanRecord: ScanRecord,
    readerInfo: ByteArray
  ): BleManufacturingData?
}
