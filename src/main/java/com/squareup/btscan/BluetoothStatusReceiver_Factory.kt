/*
 * Builds BluetoothStatusReceiver instances for dependency injection. create() only stores the
 * three providers. get() resolves each provider anew and passes the results to newInstance, which
 * calls the constructor, so every get() call builds a new receiver from freshly resolved
 * dependencies.
 */
package com.squareup.btscan

import android.app.Application
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"],
)
public class BluetoothStatusReceiver_Factory(
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val application: Provider<Application>,
  private val analyticsLogger: Provider<CardreaderAnalyticsLogger>,
) : Factory<BluetoothStatusReceiver> {
  /**
   * Providers are resolved in constructor order: utilities, application, analytics logger.
   */
  override fun get(): BluetoothStatusReceiver = newInstance(
      bluetoothUtils.get(),
      application.get(),
      analyticsLogger.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      bluetoothUtils: Provider<BluetoothUtils>,
      application: Provider<Application>,
      analyticsLogger: Provider<CardreaderAnalyticsLogger>,
    ): BluetoothStatusReceiver_Factory = BluetoothStatusReceiver_Factory(
        bluetoothUtils,
        application,
        analyticsLogger
    )

    // Builds directly from ready values, with no providers involved.
    @JvmStatic
    public fun newInstance(
      bluetoothUtils: BluetoothUtils,
      application: Application,
      analyticsLogger: CardreaderAnalyticsLogger,
    ): BluetoothStatusReceiver = BluetoothStatusReceiver(
        bluetoothUtils,
        application,
        analyticsLogger
    )
  }
}
