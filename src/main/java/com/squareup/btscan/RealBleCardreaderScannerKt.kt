/*
 * Turns a platform ScanResult into a BleScanResult by reading manufacturer-specific advertisement
 * data. With no such data, only the device is kept. Any data adds the pairing flag from its first
 * byte. Five or more bytes, plus a device name and a successful mapper parse, also add
 * side-channel diagnostics. Parse failures are logged and fall back to the shorter result instead
 * of throwing.
 */
@file:JvmName("RealBleCardreaderScannerKt")

package com.squareup.btscan

import android.bluetooth.le.ScanResult
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.util.Booleans
import logcat.LogPriority.ERROR
import logcat.logcat
import okhttp3.internal.and

fun buildBleScanResult(
  result: ScanResult,
  bleManufacturingDataMapper: BleManufacturingDataMapper
): BleScanResult {
  // scan via manufacturer data - check both manufacturer IDs
  val scanRecord = result.scanRecord
  // The first ID is tried first, and the second is consulted only when the first yields no data.
  val manufacturerData = scanRecord?.getManufacturerSpecificData(
    33406
  ) ?: scanRecord?.getManufacturerSpecificData(
    2795
  )
  return if (scanRecord != null && manufacturerData != null) {
    // the first byte tells whether the reader is looking to pair
    val squareBtAppData: Byte = if (manufacturerData.isNotEmpty()) manufacturerData[0] else 0
    val isLookingToPair = Booleans.toBoolean(squareBtAppData)

    // Byte 4 is read below, so side-channel info needs at least five bytes; shorter data keeps
    // only the pairing flag.
    if (manufacturerData.size >= 5) {
      val tag = "RealBleScanner"
      val deviceLocalName = scanRecord.deviceName
      if (deviceLocalName == null) {
        logcat(tag, ERROR) { "Device name should not be null" }
        return BleScanResult(result.device, isLookingToPair)
      }
      val data = bleManufacturingDataMapper.map(
        deviceName = deviceLocalName,
        scanRecord = scanRecord,
        readerInfo = manufacturerData
      )

      if (data == null) {
        val dataBytes = scanRecord.flattenManufacturerDataBytes
        logcat(tag, ERROR) { "Unable to parse side channel data: $dataBytes" }
        return BleScanResult(result.device, isLookingToPair)
      }
      val bluetoothSideChannelInfo = BluetoothSideChannelInfo(
        data.bondingFailureHciCode,
        data.lastDisconnectReasonHciCode,
        data.crsBleDiagnosticStatusCode,
        getBitAtIndexAsBoolean(
          manufacturerData[4],
          0
        ),
        data.connectionSessionTraceId?.ifEmpty { null }
      )
      BleScanResult(
        result.device, isLookingToPair,
        bluetoothSideChannelInfo
      )
    } else {
      BleScanResult(result.device, isLookingToPair)
    }
  } else {
    BleScanResult(result.device)
  }
}

// index 0 is the least significant bit
private fun getBitAtIndexAsBoolean(
  flags: Byte,
  index: Int
): Boolean {
  // The mask keeps only the requested bit. For example, flags 6 with index 1 gives 6 and 2 = 2,
  // which is nonzero exactly when that bit is set.
  return Booleans.toBoolean((flags and (1 shl index)).toByte())
}
