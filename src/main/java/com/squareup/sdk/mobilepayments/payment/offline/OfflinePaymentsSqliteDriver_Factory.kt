/*
 * Dagger factory for OfflinePaymentsSqliteDriver. create stores providers for the application and
 * the analytics, and each get resolves both and builds a driver through newInstance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class OfflinePaymentsSqliteDriver_Factory(
  private val application: Provider<Application>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<OfflinePaymentsSqliteDriver> {
  /**
   * Nothing is cached here, so every get call constructs another driver.
   */
  override fun `get`(): OfflinePaymentsSqliteDriver = newInstance(application.`get`(), analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>,
        analytics: Provider<MobilePaymentsSdkAnalytics>): OfflinePaymentsSqliteDriver_Factory =
        OfflinePaymentsSqliteDriver_Factory(application, analytics)

    // Builds a driver directly from ready instances, skipping the providers.
    @JvmStatic
    public fun newInstance(application: Application, analytics: MobilePaymentsSdkAnalytics):
        OfflinePaymentsSqliteDriver = OfflinePaymentsSqliteDriver(application, analytics)
  }
}
