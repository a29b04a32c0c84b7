/*
 * Builds BtScanAnalytics from three Providers for dependency injection. The create function wraps
 * the providers in a factory. Its get method passes them to newInstance, which calls the
 * constructor directly.
 */
package com.squareup.logging

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.cardreader.BluetoothUtils
import dagger.internal.Factory
import javax.inject.Provider

class BtScanAnalytics_Factory(
  private val analytics: Provider<Analytics>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val gson: Provider<Gson>
) : Factory<BtScanAnalytics> {

  override fun get(): BtScanAnalytics {
    // Each provider is resolved on every call, and each call returns a new BtScanAnalytics.
    return newInstance(analytics.get(), bluetoothUtils.get(), gson.get())
  }

  companion object {
    @JvmStatic fun newInstance(
      analytics: Analytics,
      bluetoothUtils: BluetoothUtils,
      gson: Gson
    ): BtScanAnalytics {
      return BtScanAnalytics(analytics, bluetoothUtils, gson)
    }

    @JvmStatic fun create(
      analytics: Provider<Analytics>,
      bluetoothUtils: Provider<BluetoothUtils>,
      gson: Provider<Gson>
    ): BtScanAnalytics_Factory {
      return BtScanAnalytics_Factory(analytics, bluetoothUtils, gson)
    }
  }
}
