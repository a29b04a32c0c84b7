/*
 * Builds RealBtClassicScanner instances for Dagger. create only stores the six Providers, and get
 * resolves each of them at call time and hands the values to newInstance, which calls the
 * constructor with the arguments in its declared order.
 */
package com.squareup.btscan

import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.logging.BtScanAnalytics
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import javax.inject.Provider

public class RealBtClassicScanner_Factory(
  private val connectionAnalyticsLogger: Provider<ConnectionAnalyticsLogger>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val threadEnforcer: Provider<ThreadEnforcer>,
  private val mainThread: Provider<MainThread>,
  private val bluetoothEventsStream: Provider<BluetoothEventsStream>,
  private val btScanAnalytics: Provider<BtScanAnalytics>,
) : Factory<RealBtClassicScanner> {
  /**
   * Every call asks each provider again and constructs a new scanner; this factory does not cache
   * the result.
   */
  public override fun `get`(): RealBtClassicScanner = newInstance(
      connectionAnalyticsLogger.get(),
      bluetoothUtils.get(),
      threadEnforcer.get(),
      mainThread.get(),
      bluetoothEventsStream.get(),
      btScanAnalytics.get()
  )

  public companion object {
    // No provider is resolved here; they are held until get is called.
    @JvmStatic
    public fun create(
      connectionAnalyticsLogger: Provider<ConnectionAnalyticsLogger>,
      bluetoothUtils: Provider<BluetoothUtils>,
      threadEnforcer: Provider<ThreadEnforcer>,
      mainThread: Provider<MainThread>,
      bluetoothEventsStream: Provider<BluetoothEventsStream>,
      btScanAnalytics: Provider<BtScanAnalytics>,
    ): RealBtClassicScanner_Factory = RealBtClassicScanner_Factory(
        connectionAnalyticsLogger, bluetoothUtils, threadEnforcer, mainThread, bluetoothEventsStream,
        btScanAnalytics
    )

    // The parameter order mirrors the constructor, so adding or reordering constructor parameters
    // requires updating this call, create and get together.
    @JvmStatic
    public fun newInstance(
      connectionAnalyticsLogger: ConnectionAnalyticsLogger,
      bluetoothUtils: BluetoothUtils,
      threadEnforcer: ThreadEnforcer,
      mainThread: MainThread,
      bluetoothEventsStream: BluetoothEventsStream,
      btScanAnalytics: BtScanAnalytics,
    ): RealBtClassicScanner = RealBtClassicScanner(
        connectionAnalyticsLogger, bluetoothUtils, threadEnforcer, mainThread, bluetoothEventsStream,
        btScanAnalytics
    )
  }
}
