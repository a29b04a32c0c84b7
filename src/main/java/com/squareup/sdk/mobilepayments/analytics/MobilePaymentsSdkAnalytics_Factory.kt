/*
 * Dagger factory that builds MobilePaymentsSdkAnalytics either from three providers or directly
 * from plain values.
 */
package com.squareup.sdk.mobilepayments.analytics

import android.app.Application

import com.squareup.analytics.Analytics

import dagger.internal.Factory

import javax.inject.Provider

class MobilePaymentsSdkAnalytics_Factory(
  private val analytics: Provider<Analytics>,
  private val application: Provider<Application>,
  private val applicationId: Provider<String>
) : Factory<MobilePaymentsSdkAnalytics> {
  /**
   * Resolves all three providers and builds a new instance on every call; nothing is cached here.
   */
  override fun get(): MobilePaymentsSdkAnalytics =
      newInstance(analytics.get(), application.get(), applicationId.get())

  companion object {
    // Only stores the providers; none of them is read until get is called.
    @JvmStatic
    fun create(
      analytics: Provider<Analytics>,
      application: Provider<Application>,
      applicationId: Provider<String>
    ): MobilePaymentsSdkAnalytics_Factory = MobilePaymentsSdkAnalytics_Factory(analytics,
        application, applicationId)

    // Also usable without providers; passing a null application leaves the app name and version
    // null.
    @JvmStatic
    fun newInstance(
      analytics: Analytics,
      application: Application?,
      applicationId: String?
    ): MobilePaymentsSdkAnalytics = MobilePaymentsSdkAnalytics(analytics, application, applicationId)
  }
}
