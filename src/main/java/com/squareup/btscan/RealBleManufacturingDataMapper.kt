package com.squareup.btscan

import android.bluetooth.le.ScanRecord
import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Maps BLE side channel data to [BleManufacturingData].
 *
 * When [SideChannelParseViaLcr] is enabled the flattened manufacturer data is parsed by the
 * native layer; otherwise the fields are read from fixed indices of the reader info bytes.
 */
class RealBleManufacturingDataMapper @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient,
  private val manufacturingDataNativeInterface: ManufacturingDataNativeInterface
) : BleManufacturingDataMapper {

  override fun map(
    deviceName: String,
    scanRecord: ScanRecord,
    readerInfo: ByteArray
  ): BleManufacturingData? {
    // The flag is read on every call, so toggling it switches parsers without rebuilding the
    // mapper.
    return if (featureFlagsClient.isEnabled(SideChannelParseViaLcr)) {
      parseNewBleSideChannelData(
        manufacturingDataNativeInterface,
        scanRecord.flattenManufacturerDataBytes,
        deviceName
      )
    } else {
      // In this branch the scan record and device name are ignored; only readerInfo is used.
      parseOldBleSideChannelData(readerInfo)
    }
  }

  /**
   * Builds a [BleManufacturingData] from side channel data when LCR side channel parsing flag is
   * not enabled, reading the diagnostic codes from fixed indices.
   */
  private fun parseOldBleSideChannelData(readerInfo: ByteArray): BleManufacturingData {
    // Requires readerInfo to hold at least four bytes, or an index exception is thrown; byte zero
    // (the pairing flag) is never read and these bytes carry no trace id.
    return BleManufacturingData(
      connectionSessionTraceId = null,
      bondingFailureHciCode = readerInfo[1],
      lastDisconnectReasonHciCode = readerInfo[2],
      crsBleDiagnosticStatusCode = readerInfo[3]
    )
  }

  /**
   * Returns null when the native result is not a BleManufacturingData, so callers must handle a
   * missing value.
   */
  private fun parseNewBleSideChannelData(
    manufacturingDataNativeInterface: ManufacturingDataNativeInterface,
    manufacturingDataBytes: ByteArray,
    deviceName: String,
  ): BleManufacturingData? {
    return try {
      manufacturingDataNativeInterface.parse_manufacturing_data(
        manufacturingDataBytes, deviceName
      ) as BleManufacturingData
    } catch (e: ClassCastException) {
      // Only a failed cast is caught; other exceptions from the native call propagate to the
      // caller.
      logcat("RealBleScanner", LogPriority.WARN) { "Error casting side channel data: ${e.message}" }
      null
    }
  }
}
