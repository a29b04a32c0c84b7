/*
 * Connects the platform BLE scanner to the app's BleScanner. startScan registers this object as
 * the ScanCallback with low-latency settings and the filters from BleScanFilter, and stopScan
 * unregisters it. Each single or batched result is turned into a RealBleScanResult by
 * buildBleScanResult and forwarded. Scan failures are logged and then forwarded. Both providers
 * are resolved on every call, so a null BluetoothLeScanner makes start and stop do nothing.
 */
package com.squareup.cardreader.ble

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.squareup.btscan.BleManufacturingDataMapper
import com.squareup.btscan.flattenManufacturerDataBytes
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.util.toBoolean
import java.util.Locale
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import logcat.LogPriority
import logcat.logcat
import okhttp3.internal.and

internal class RealSystemBleScanner(
  private val bluetoothLeScanner: Provider<BluetoothLeScanner?>,
  private val bleScanner: Provider<BleScanner>,
  private val bleScanFilter: BleScanFilter,
  private val bleManufacturingDataMapper: BleManufacturingDataMapper
) : ScanCallback(), SystemBleScanner {

  /**
   * Start and stop share the object lock, so the two calls cannot interleave.
   */
  @Synchronized
  override fun startScan() {
    val scanFilters = bleScanFilter.createScanFiltersForSquarePos()
    val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()
    bluetoothLeScanner.get()?.startScan(scanFilters, scanSettings, this)
  }

  @Synchronized override fun stopScan() {
    // Android matches the scan by its callback, so this must be the same instance passed to
    // startScan.
    bluetoothLeScanner.get()?.stopScan(this)
  }

  override fun onScanResult(
    callbackType: Int,
    result: ScanResult
  ) {
    bleScanner.get()
        .onBleDeviceFound(buildBleScanResult(result, bleManufacturingDataMapper))
  }

  override fun onBatchScanResults(results: List<ScanResult>) {
    // The whole batch is mapped and delivered in a single call rather than one call per device.
    bleScanner.get()
        .onBleDeviceFound(
            results.map { buildBleScanResult(it, bleManufacturingDataMapper) }
        )
  }

  override fun onScanFailed(errorCode: Int) {
    logcat("RealSystemBleScanner", LogPriority.WARN) {
      String.format(Locale.US, "BLE Scan failed, code: %d", errorCode)
    }
    // The error code only reaches the log; BleScanner is told of the failure without it.
    bleScanner.get().onScanFailed()
  }

  companion object {
    @JvmStatic
    fun buildBleScanResult(
      result: ScanResult,
      bleManufacturingDataMapper: BleManufacturingDataMapper
    ): RealBleScanResult {
      val scanRecord = result.scanRecord
      val manufacturingData = scanRecord
          ?.run {
            // Uses the data for the first manufacturer ID, falls back to the second, and yields
            // null if neither is present.
            getManufacturerSpecificData(33406)
                ?: getManufacturerSpecificData(2795)
          }
      return when {
        // With no scan record or no matching data, the result carries only the device.
        manufacturingData == null || scanRecord == null -> {
          RealBleScanResult(result.device)
        }

        else -> {
          // Byte 0 is read, or 0 if the array is empty.
          val fooBits = manufacturingData.getOrElse(0) { 0 }
          val isForOtherLibraries = fooBits.toBoolean()
          // This is checking how long the array is, not the number of bytes in the data
          if (manufacturingData.size >= 5) {
            val deviceName = scanRecord.deviceName
            // Without a device name the mapper is skipped, and the result keeps only the flag.
            if (deviceName == null) {
              logcat("RealBleScanner", LogPriority.ERROR) { "Device name should not be null" }
              return RealBleScanResult(result.device, isForOtherLibraries)
            }
            val bleManufacturingData =
              bleManufacturingDataMapper.map(deviceName, scanRecord, manufacturingData)
            // A null from the mapper means the data could not be parsed, so the flattened record
            // bytes are logged for diagnosis.
            if (bleManufacturingData == null) {
              val flattenedData = scanRecord.flattenManufacturerDataBytes
              logcat("RealBleScanner", LogPriority.ERROR) { "Unable to parse side channel data: $flattenedData" }
              return RealBleScanResult(
                  result.device,
                  isForOtherLibraries)
            }
            // The size check above guarantees that index 4 exists for the core dump bit.
            RealBleScanResult(
                result.device,
                isForOtherLibraries,
                BluetoothSideChannelInfo(
                    lastBondingFailureCode = bleManufacturingData.bondingFailureHciCode,
                    lastDisconnectReasonCode = bleManufacturingData.lastDisconnectReasonHciCode,
                    bleDiagnosticStatusCode = bleManufacturingData.crsBleDiagnosticStatusCode,
                    // Bit 0 of byte 4, which btscan buildBleScanResult also passes as coreDumpPresent
                    coreDumpPresent = manufacturingData[4].getBitAtIndexAsBoolean(0),
                    connectionSessionTraceId = bleManufacturingData.connectionSessionTraceId
                )
            )
          } else {
            // Arrays shorter than 5 keep only the isForOtherLibraries flag.
            RealBleScanResult(result.device, isForOtherLibraries)
          }
        }
      }
    }

    /**
     * The byte is widened to Int and masked. For example, 0x05 at index 0 gives 0x05 and 1 = 1,
     * which is true, and at index 1 gives 0x05 and 2 = 0, which is false.
     */
    private fun Byte.getBitAtIndexAsBoolean(index: Int): Boolean = (this and (1 shl index)).toByte().toBoolean()
  }
}
