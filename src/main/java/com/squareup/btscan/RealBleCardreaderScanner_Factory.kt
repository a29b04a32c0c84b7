/*
 * Supplies RealBleCardreaderScanner instances to Dagger by taking each dependency from its
 * Provider and passing it to the constructor in a fixed order. create only stores the eight
 * providers. get resolves seven of them on each call and passes the Bluetooth LE scanner along as
 * a Provider. newInstance does the construction, so callers that already hold resolved values can
 * use it directly.
 */
package com.squareup.btscan

import android.bluetooth.le.BluetoothLeScanner
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.logging.BtScanAnalytics
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import javax.inject.Provider

public class RealBleCardreaderScanner_Factory(
  private val mainThread: Provider<MainThread>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val bleScanFilter: Provider<BleScanFilter>,
  private val bluetoothLeScanner: Provider<BluetoothLeScanner>,
  private val threadEnforcer: Provider<ThreadEnforcer>,
  private val btScanAnalytics: Provider<BtScanAnalytics>,
  private val connectionAnalyticsLogger: Provider<ConnectionAnalyticsLogger>,
  private val bleManufacturingDataMapper: Provider<BleManufacturingDataMapper>,
) : Factory<RealBleCardreaderScanner> {
  /**
   * Each call builds a new scanner from freshly resolved providers. bluetoothLeScanner is passed
   * without calling get(), which matches newInstance's Provider parameter, so this factory never
   * obtains a BluetoothLeScanner itself.
   */
  override fun `get`(): RealBleCardreaderScanner = newInstance(
      mainThread.get(),
      bluetoothUtils.get(),
      bleScanFilter.get(),
      bluetoothLeScanner,
      threadEnforcer.get(),
      btScanAnalytics.get(),
      connectionAnalyticsLogger.get(),
      bleManufacturingDataMapper.get()
  )

  public companion object {
    // Nothing is resolved here; providers are only read when get() runs.
    @JvmStatic
    public fun create(
      mainThread: Provider<MainThread>,
      bluetoothUtils: Provider<BluetoothUtils>,
      bleScanFilter: Provider<BleScanFilter>,
      bluetoothLeScanner: Provider<BluetoothLeScanner>,
      threadEnforcer: Provider<ThreadEnforcer>,
      btScanAnalytics: Provider<BtScanAnalytics>,
      connectionAnalyticsLogger: Provider<ConnectionAnalyticsLogger>,
      bleManufacturingDataMapper: Provider<BleManufacturingDataMapper>,
    ): RealBleCardreaderScanner_Factory = RealBleCardreaderScanner_Factory(
        mainThread,
        bluetoothUtils,
        bleScanFilter,
        bluetoothLeScanner,
        threadEnforcer,
        btScanAnalytics,
        connectionAnalyticsLogger,
        bleManufacturingDataMapper
    )

    // Arguments are positional, so their order must stay in step with RealBleCardreaderScanner's
    // constructor; two swapped parameters of the same type would still compile.
    @JvmStatic
    public fun newInstance(
      mainThread: MainThread,
      bluetoothUtils: BluetoothUtils,
      bleScanFilter: BleScanFilter,
      bluetoothLeScanner: Provider<BluetoothLeScanner>,
      threadEnforcer: ThreadEnforcer,
      btScanAnalytics: BtScanAnalytics,
      connectionAnalyticsLogger: ConnectionAnalyticsLogger,
      bleManufacturingDataMapper: BleManufacturingDataMapper,
    ): RealBleCardreaderScanner = RealBleCardreaderScanner(
        mainThread,
        bluetoothUtils,
        bleScanFilter,
        bluetoothLeScanner,
        threadEnforcer,
        btScanAnalytics,
        connectionAnalyticsLogger,
        bleManufacturingDataMapper
    )
  }
}
