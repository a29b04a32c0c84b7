/*
 * Runs one Bluetooth Classic discovery at a time on the confined thread. It checks for Bluetooth
 * support, an enabled adapter and permission before starting, and reports each refusal to both
 * analytics loggers. A successful start returns an Observable over the shared Bluetooth event
 * stream. That stream filters discovered devices by optional address and name prefix patterns,
 * turns them into GenericDevice values, drops repeats, accumulates them and then ends with a final
 * Timeout. Every such stream completes when stopSearch pushes onto stopSearchRelay, either because
 * the caller stops the search or because the scheduled onTimeout runnable fires; isSearching is
 * the shared flag that rejects overlapping searches.
 */
package com.squareup.btscan

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothEventsStream.Event.DiscoveredEvent
import com.squareup.btscan.BtOperationResult.Failed.AlreadyRunning
import com.squareup.btscan.BtOperationResult.Failed.BtDisabled
import com.squareup.btscan.BtOperationResult.Failed.BtNotSupported
import com.squareup.btscan.BtOperationResult.Failed.BtPermissionNotGranted
import com.squareup.btscan.DiscoveredDevice.GenericDevice
import com.squareup.btscan.DiscoveryResult.Timeout
import com.squareup.btscan.FilterPattern.PrefixPattern
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.WirelessConnection
import com.squareup.cdx.analytics.ConnectionAnalytics.ConnectionType
import com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.BtScanAnalytics
import com.squareup.logging.BtScanAnalytics.ScanType
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.util.rx2.mapNotNull
import io.reactivex.Observable
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

@SingleIn(AppScope::class)
class RealBtClassicScanner @Inject constructor(
  private val connectionAnalyticsLogger: ConnectionAnalyticsLogger,
  private val bluetoothUtils: BluetoothUtils,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val mainThread: MainThread,
  private val bluetoothEventsStream: BluetoothEventsStream,
  private val btScanAnalytics: BtScanAnalytics,
) : BtClassicScanner {

  /**
   * Each stopSearch call emits once here, completing every device stream built by bluetoothDevices
   * that is subscribed at that moment; a relay emission before subscription is not replayed.
   */
  private val stopSearchRelay = PublishRelay.create<StopSearch>()

  /**
   * True from just before a discovery start until it fails or stopSearch runs; it has no lock and
   * relies on the thread confinement in both public methods.
   */
  private var isSearching = false

  override fun startSearch(
    timeoutMillis: Int,
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?,
  ): BtOperationResult<Observable<DiscoveryResult>> {
    // startSearch and stopSearch both confine to the same thread, because isSearching and the
    // timeout scheduling are shared without synchronization.
    threadEnforcer.confine()

    // The checks run in a fixed order: already running, then unsupported, disabled and no
    // permission; the first one that fails decides the result, and no discovery or timer is
    // started.
    if (isSearching) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Classic,
        BtScanAnalytics.StartFailureReason.AlreadyRunning
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtScanAnalytics.StartFailureReason.AlreadyRunning.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Classic"
        )
      )
      return AlreadyRunning
    }

    if (!bluetoothUtils.supportsBluetooth()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Classic,
        BtScanAnalytics.StartFailureReason.BtNotSupported
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtScanAnalytics.StartFailureReason.BtNotSupported.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Classic"
        )
      )
      return BtNotSupported
    }

    if (!bluetoothUtils.isEnabled()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Classic,
        BtScanAnalytics.StartFailureReason.BtDisabled
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtScanAnalytics.StartFailureReason.BtDisabled.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Classic"
        )
      )
      return BtDisabled
    }

    if (!bluetoothUtils.hasPermission()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Classic,
        BtScanAnalytics.StartFailureReason.NoPermission
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtScanAnalytics.StartFailureReason.NoPermission.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Classic"
        )
      )
      return BtPermissionNotGranted
    }

    // The flag is raised before the discovery attempt and lowered again below if the attempt is
    // refused.
    isSearching = true

    // A refused discovery start is reported with the BtDisabled reason and result, the same as a
    // disabled adapter.
    if (!bluetoothUtils.startDiscovery()) {
      btScanAnalytics.logScanStartFailed(
        ScanType.Classic,
        BtScanAnalytics.StartFailureReason.BtDisabled
      )
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          failureReason = BtScanAnalytics.StartFailureReason.BtDisabled.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanMode = "Classic"
        )
      )
      // Clearing the flag keeps the next call from being rejected as AlreadyRunning.
      isSearching = false
      return BtDisabled
    }

    btScanAnalytics.logScanStarted(ScanType.Classic)
    connectionAnalyticsLogger.logScanStarted(
      ScanAnalytics(
        connectionType = ConnectionType.BLE.connectionType,
        scanMode = "Classic"
      )
    )

    // This schedules stopSearch after timeoutMillis; for example, 10000 stops discovery ten
    // seconds later unless stopSearch runs first and cancels it.
    mainThread.executeDelayed(onTimeout, timeoutMillis.toLong())

    // Nothing is read until the caller subscribes. Timeout comes only after the device stream
    // completes, so a manual stopSearch also ends the stream with Timeout.
    return BtOperationResult.Success(
      bluetoothDevices(deviceNameFilterPattern, deviceAddressFilterPattern)
        .concatWith(Observable.just(Timeout))
    )
  }

  /**
   * The pending timeout is cancelled first so it cannot call stopSearch again, then the flag is
   * cleared, discovery is stopped and open streams are completed; a call with no search running
   * still logs a stop.
   */
  override fun stopSearch() {
    threadEnforcer.confine()
    mainThread.cancel(onTimeout)
    isSearching = false
    bluetoothUtils.stopDiscovery()
    stopSearchRelay.accept(StopSearch)
    btScanAnalytics.logScanStopped(ScanType.Classic)
    connectionAnalyticsLogger.logScanStopped(
      ScanAnalytics(
        connectionType = ConnectionType.BLE.connectionType,
        scanMode = "Classic"
      )
    )
  }

  /**
   * Only DiscoveredEvent events pass. A device that fails isAllowed is logged as unsupported and
   * dropped by returning null from mapNotNull, and distinct then drops any GenericDevice equal to
   * one already emitted before accumulateDevices sees it.
   */
  private fun bluetoothDevices(
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?,
  ): Observable<DiscoveryResult> =
    bluetoothEventsStream.events()
      .takeUntil(stopSearchRelay)
      .filter { it.event is DiscoveredEvent }
      .mapNotNull { discoveredEvent ->
        val wirelessConnection = discoveredEvent.wirelessConnection
        if (!discoveredEvent.wirelessConnection.isAllowed(
            deviceNameFilterPattern,
            deviceAddressFilterPattern
          )
        ) {
          logcat(WARN) {
            String.format(
              Locale.US,
              "Invalid bluetooth device - name: %s address: %s",
              wirelessConnection.name,
              wirelessConnection.address
            )
          }
          connectionAnalyticsLogger.logUnsupportedDeviceFound(
            DevicedDetectedAnalytics(
              periphalDeviceId = discoveredEvent.wirelessConnection.address.orEmpty(),
              connectionType = ConnectionType.BLE.connectionType,
              readerName = discoveredEvent.wirelessConnection.name.orEmpty(),
              periphalModel = discoveredEvent.wirelessConnection.name.orEmpty()
            )
          )
          btScanAnalytics.logFoundUnsupportedDevice(
            name = wirelessConnection.name.orEmpty(),
            address = wirelessConnection.address.orEmpty(),
            scanType = ScanType.Classic
          )
          return@mapNotNull null
        }

        logcat(INFO) {
          String.format(
            Locale.US,
            "Discovered bluetooth device - name: %s address: %s",
            wirelessConnection.name.orEmpty(),
            wirelessConnection.address
          )
        }
        connectionAnalyticsLogger.logSupportedDeviceFound(
          DevicedDetectedAnalytics(
            periphalDeviceId = discoveredEvent.wirelessConnection.address,
            connectionType = ConnectionType.BLE.connectionType,
            readerName = discoveredEvent.wirelessConnection.name.orEmpty(),
            periphalModel = discoveredEvent.wirelessConnection.name.orEmpty()
          )
        )
        btScanAnalytics.logFoundDevice(
          name = wirelessConnection.name.orEmpty(),
          address = wirelessConnection.address,
          scanType = ScanType.Classic
        )
        GenericDevice(
          address = wirelessConnection.address.orEmpty(),
          name = wirelessConnection.name.orEmpty(),
          type = wirelessConnection.type
        )
      }
      .distinct()
      .accumulateDevices()

  /**
   * Keeping one Runnable instance lets mainThread.cancel in stopSearch remove exactly the callback
   * that startSearch scheduled.
   */
  private val onTimeout = Runnable { stopSearch() }

  /**
   * A null or blank address rejects the device outright. Each non-null pattern must find a match,
   * the address pattern against the address and the name pattern against the name, with a null
   * name read as empty; a null pattern imposes no rule.
   */
  private fun WirelessConnection.isAllowed(
    deviceNameFilterPattern: FilterPattern?,
    deviceAddressFilterPattern: FilterPattern?
  ): Boolean {
    if (address.isNullOrBlank()) return false

    // The pattern is compiled again for every discovered device, not once per search.
    deviceAddressFilterPattern?.compile()?.let { deviceAddressPattern ->
      if (!deviceAddressPattern.matcher(address).find()) return false
    }

    deviceNameFilterPattern?.compile()?.let { deviceNamePattern ->
      if (!deviceNamePattern.matcher(name.orEmpty()).find()) return false
    }

    return true
  }

  // Matches a value starting with any of the prefixes, ignoring case.
  private fun FilterPattern.compile(): Pattern = when (this) {
    is PrefixPattern -> {
      // Each prefix is quoted so dots and other metacharacters stay literal. For example, prefixes
      // ["AB", "C.D"] match "abx" and "C.D1" but not "xAB" or "CxD". An empty prefix list yields
      // an empty pattern, which find matches in every value.
      Pattern.compile(
        this.prefixes.map { Pattern.quote(it) }.joinToString(separator = "|") { "^$it" },
        Pattern.CASE_INSENSITIVE
      )
    }
  }
}
