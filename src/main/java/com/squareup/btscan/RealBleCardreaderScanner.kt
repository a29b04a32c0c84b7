/*
 * Runs at most one Bluetooth LE scan for card readers at a time, on the main thread, and returns
 * an Observable of DiscoveryResult snapshots. startSearch checks its preconditions in a fixed
 * order and logs each failure to both analytics loggers. Once they pass, it arms a timeout and
 * starts an inner Scan, stored in activeScan. The Scan reposts platform callbacks to the main
 * thread and keeps readers keyed by address. It emits the full list whenever a reader is added or
 * switches into pairing mode. stopSearch runs directly, from the timeout or after a scan failure;
 * it clears activeScan, stops the platform scan and completes the stream.
 */
package com.squareup.btscan

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.squareup.btscan.DiscoveredDevice.SquareReaderDevice
import com.squareup.btscan.DiscoveryResult.DiscoveredDevices
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalytics.ConnectionType
import com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.BtScanAnalytics
import com.squareup.logging.BtScanAnalytics.ScanType
import com.squareup.logging.BtScanAnalytics.StartFailureReason
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

@SingleIn(AppScope::class)
class RealBleCardreaderScanner @Inject constructor(
  private val mainThread: MainThread,
  private val bluetoothUtils: BluetoothUtils,
  private val bleScanFilter: BleScanFilter,
  private val bluetoothLeScanner: Provider<out BluetoothLeScanner?>,
  @param:Main private val threadEnforcer: ThreadEnforcer,
  private val btScanAnalytics: BtScanAnalytics,
  private val connectionAnalyticsLogger: ConnectionAnalyticsLogger,
  private val bleManufacturingDataMapper: BleManufacturingDataMapper
) : BleCardreaderScanner {

  /**
   * The in-progress scan, non-null from a successful start until stopSearch. It is only touched on
   * the main thread, which threadEnforcer.confine checks, so it needs no locking.
   */
  private var activeScan: Scan? = null

  private val isSearching: Boolean get() = activeScan != null

  /**
   * The checks run in the order shown, so a device that is both disabled and missing permission
   * reports BtDisabled. On success the returned stream emits snapshots until stopSearch completes
   * it.
   */
  override fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>> {
    threadEnforcer.confine()
    // A second call while a scan runs is rejected rather than restarting it, so the first caller's
    // stream stays intact.
    if (isSearching) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Ble,
        StartFailureReason.AlreadyRunning
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtOperationResult.Failed.AlreadyRunning.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Ble"
        )
      )
      return BtOperationResult.Failed.AlreadyRunning
    }

    // Do you have a BluetoothAdapter?...
    if (!bluetoothUtils.supportsBle()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Ble,
        StartFailureReason.BtNotSupported
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtOperationResult.Failed.BtNotSupported.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Ble"
        )
      )
      return BtOperationResult.Failed.BtNotSupported
    }

    // ...do you have Bluetooth enabled...?
    if (!bluetoothUtils.isEnabled()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Ble,
        StartFailureReason.BtDisabled
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtOperationResult.Failed.BtDisabled.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Ble"
        )
      )
      return BtOperationResult.Failed.BtDisabled
    }

    // ...does the SDK have the necessary scan permissions to scan over Bluetooth...?
    if (!bluetoothUtils.hasPermission()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Ble,
        StartFailureReason.NoPermission
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = StartFailureReason.NoPermission.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Ble"
        )
      )
      return BtOperationResult.Failed.BtPermissionNotGranted
    }

    logcat("RealBleScanner", INFO) { "Starting to scan for ble devices." }
    // The timeout is armed before the scan starts. If Scan.start() fails because the scanner
    // provider is null, the timer is cancelled and activeScan is cleared again.
    mainThread.executeDelayed(this::onTimeout, timeoutMillis.toLong())
    // activeScan is assigned before start() runs, which is why the failure branch below has to
    // clear it again.
    return Scan().also { activeScan = it }.start()
      .also {
        // The adapter checks above have already passed, so BtDisabled here can only come from
        // Scan.start finding no scanner.
        if (it == BtOperationResult.Failed.BtDisabled) {
          mainThread.cancel(this::onTimeout)
          activeScan = null
          return it
        }
        // Started events are logged only after the platform scan has been requested.
        btScanAnalytics.logScanStarted(ScanType.Ble)
        connectionAnalyticsLogger.logScanStarted(
          ScanAnalytics(
            connectionType = ConnectionType.BLE.connectionType,
            scanMode = "Ble"
          )
        )
      }
  }

  /**
   * Posted through executeDelayed, so it runs on the main thread, where the confine check in
   * stopSearch holds.
   */
  private fun onTimeout() {
    logcat("RealBleScanner", INFO) { "Scan timed out" }
    stopSearch()
  }

  override fun stopSearch() {
    threadEnforcer.confine()
    // Cancelling first also disarms the timer on a manual stop. Otherwise a stale timer could fire
    // during a later search and end it early.
    mainThread.cancel(this::onTimeout)
    val scan = activeScan

    // Calling this twice is harmless: the second call only cancels a timer that is already gone
    // and logs a warning.
    if (scan == null) {
      logcat("RealBleScanner", WARN) { "stopSearch: already stopped!" }
      return
    }
    // Clearing the field lets a new startSearch through and makes results still queued on the main
    // thread drop out at the isSearching check.
    activeScan = null
    scan.stop()
    btScanAnalytics.logScanStopped(ScanType.Ble)

    connectionAnalyticsLogger.logScanStopped(
      ScanAnalytics(
        connectionType = ConnectionType.BLE.connectionType,
        scanMode = "Ble"
      )
    )
  }

  /**
   * One instance per search. It is also the callback handed to the platform scanner, so stop must
   * pass this same instance to stopScan.
   */
  inner class Scan : ScanCallback() {

    /**
     * Keyed by device address, so repeated advertisements from one reader collapse into a single
     * entry.
     */
    private val cardreaders = mutableMapOf<String, SquareReaderDevice>()
    /**
     * A PublishSubject only delivers later emissions to a new subscriber, but each emission
     * carries the full list, so the next change brings a late subscriber up to date.
     */
    private val bleResults = PublishSubject.create<DiscoveryResult>()
    /**
     * Set only by onScanFailed.
     */
    private var error = false

    fun start(): BtOperationResult<Observable<DiscoveryResult>> {
      threadEnforcer.confine()

      // A null scanner counts as Bluetooth being off, and startSearch uses that result to undo its
      // timer and activeScan.
      val scanner =
        bluetoothLeScanner.get() ?: return BtOperationResult.Failed.BtDisabled

      scanner.startScan(
        bleScanFilter.createScanFiltersForSquarePos(),
        bleScanFilter.createScanSettings(),
        this
      )

      return BtOperationResult.Success(bleResults)
    }

    fun stop() {
      threadEnforcer.confine()
      logcat("RealBleScanner", INFO) { "Stopping scanning of ble devices." }
      // The scanner may be null.
      bluetoothLeScanner.get()?.stopScan(this)
      // Completing the subject ends every subscriber's stream, and this Scan is not restarted
      // afterwards.
      bleResults.onComplete()
    }

    /**
     * The work is reposted to mainThread because emitResults and stopSearch are confined there.
     */
    override fun onScanFailed(errorCode: Int) {
      logcat("RealBleScanner", ERROR) { String.format(Locale.US, "Failed to ble scan: %d", errorCode) }
      // Handle the failure on the main thread, the same way as the timeout case.
      mainThread.execute {
        error = true
        // The readers found so far are emitted before stopSearch completes the stream, so
        // subscribers still get them.
        emitResults()
        stopSearch()
      }
    }

    private fun emitResults() {
      threadEnforcer.confine()
      // The values are copied into a new list, so later changes to the map do not alter a list
      // already delivered.
      val foundDevices = cardreaders.values.toList()
      val discoveryResult = when {
        error -> DiscoveredDevices(foundDevices)

        else -> DiscoveredDevices(foundDevices)
      }
      bleResults.onNext(discoveryResult)
    }

    override fun onScanResult(
      callbackType: Int,
      result: ScanResult
    ) {
      // Parsing runs on the callback thread before the repost, and only the parsed result is
      // captured.
      val bleScanResult = buildBleScanResult(result, bleManufacturingDataMapper)

      // This check runs on the main thread, after the repost. Results that arrive after
      // stopSearch are dropped here.
      run {
        mainThread.execute {
          if (!isSearching) return@execute
          // Unsupported devices are logged to analytics but are never stored or emitted.
          if (!bleScanFilter.isCompatibleDevice(bleScanResult)) {
            connectionAnalyticsLogger.logUnsupportedDeviceFound(
              DevicedDetectedAnalytics(
                periphalDeviceId = bleScanResult.device.address ?: "",
                connectionType = ConnectionType.BLE.connectionType,
                periphalModel = bleScanResult.device.name ?: "",
                readerName = bleScanResult.device.name ?: ""
              )
            )

            btScanAnalytics.logFoundUnsupportedDevice(
              name = bleScanResult.device.name ?: "",
              address = bleScanResult.device.address ?: "",
              scanType = ScanType.Ble
            )

            return@execute
          }

          // Only record a reader that is new, or one that has switched into looking to pair mode.
          val device = cardreaders[bleScanResult.device.address]
          // Example: a reader first seen with lookingToPair false is stored. A later advert with
          // true replaces it and emits. A further advert with false is ignored, so the entry keeps
          // isLookingToPair true.
          if (device == null ||
            (device.isLookingToPair != bleScanResult.lookingToPair && bleScanResult.lookingToPair)
          ) {
            cardreaders[bleScanResult.device.address] =
              SquareReaderDevice(
                address = bleScanResult.device.address,
                name = bleScanResult.device.name!!,
                type = bleScanResult.device.type,
                isLookingToPair = bleScanResult.lookingToPair,
                sideChannelInfo = bleScanResult.sideChannelInfo
              )

            connectionAnalyticsLogger.logSupportedDeviceFound(
              DevicedDetectedAnalytics(
                periphalDeviceId = bleScanResult.device.address ?: "",
                connectionType = ConnectionType.BLE.connectionType,
                periphalModel = bleScanResult.device.name ?: "",
                readerName = bleScanResult.device.name ?: "",
                extraProperties = bleScanResult.sideChannelInfo?.let {
                  mapOf(
                    "lastBondingFailureCode" to it.lastBondingFailureCode.toString(),
                    "lastDisconnectReasonCode" to it.lastDisconnectReasonCode.toString(),
                    "bleDiagnosticStatusCode" to it.bleDiagnosticStatusCode.toString(),
                    "coreDumpPresent" to it.coreDumpPresent.toString(),
                    "isLookingToPair" to bleScanResult.lookingToPair.toString(),
                    "connectionSessionTraceId" to (it.connectionSessionTraceId ?: "")
                  )
                }
              )
            )

            btScanAnalytics.logFoundDevice(
              name = bleScanResult.device.name ?: "",
              address = bleScanResult.device.address ?: "",
              scanType = ScanType.Ble
            )

            // Each accepted change emits the whole current list, not just the changed reader.
            emitResults()
          }
        }
      }
    }

    /**
     * Batched results go one by one through onScanResult, so each gets the same filtering,
     * deduplication and repost.
     */
    override fun onBatchScanResults(results: List<ScanResult>) {
      results.forEach { result ->
        onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
      }
    }
  }
}
