/*
 * Builds BluetoothStreamLogger instances for dependency injection. create() only keeps the status
 * stream, analytics and utilities providers. get() resolves all three on each call and hands them
 * to newInstance, so every call produces a new logger. newInstance can also be called with ready
 * values, bypassing the providers.
 */
package com.squareup.btscan

import com.squareup.analytics.Analytics
import com.squareup.cardreader.BluetoothUtils
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"],
)
public class BluetoothStreamLogger_Factory(
  private val bluetoothStatusStream: Provider<BluetoothStatusStream>,
  private val analytics: Provider<Analytics>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
) : Factory<BluetoothStreamLogger> {
  /**
   * Each provider is asked once per call, in constructor parameter order.
   */
  override fun get(): BluetoothStreamLogger = newInstance(
      bluetoothStatusStream.get(),
      analytics.get(),
      bluetoothUtils.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      bluetoothStatusStream: Provider<BluetoothStatusStream>,
      analytics: Provider<Analytics>,
      bluetoothUtils: Provider<BluetoothUtils>,
    ): BluetoothStreamLogger_Factory = BluetoothStreamLogger_Factory(
        bluetoothStatusStream,
        analytics,
        bluetoothUtils
    )

    @JvmStatic
    public fun newInstance(
      bluetoothStatusStream: BluetoothStatusStream,
      analytics: Analytics,
      bluetoothUtils: BluetoothUtils,
    ): BluetoothStreamLogger = BluetoothStreamLogger(
        bluetoothStatusStream,
        analytics,
        bluetoothUtils
    )
  }
}
