/*
 * Supplies RealOfflinePaymentEligibilityChecker to Dagger. It holds providers for OfflineStorage,
 * OfflineFeatures and analytics. On each get it pulls one value from each, in constructor order,
 * and hands them to newInstance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class RealOfflinePaymentEligibilityChecker_Factory(
  private val offlineStorageProvider: Provider<OfflineStorage>,
  private val offlineFeaturesProvider: Provider<OfflineFeatures>,
  private val analyticsProvider: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealOfflinePaymentEligibilityChecker> {
  /**
   * All three providers are asked on every call, so each get builds a fresh checker from whatever
   * they return at that moment.
   */
  override fun get(): RealOfflinePaymentEligibilityChecker =
      newInstance(offlineStorageProvider.get(), offlineFeaturesProvider.get(), analyticsProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      offlineStorageProvider: Provider<OfflineStorage>,
      offlineFeaturesProvider: Provider<OfflineFeatures>,
      analyticsProvider: Provider<MobilePaymentsSdkAnalytics>
    ): RealOfflinePaymentEligibilityChecker_Factory =
        RealOfflinePaymentEligibilityChecker_Factory(offlineStorageProvider, offlineFeaturesProvider,
        analyticsProvider)

    // Callers that already hold the dependencies can build a checker here without providers; get
    // also goes through this method.
    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      offlineFeatures: OfflineFeatures,
      analytics: MobilePaymentsSdkAnalytics
    ): RealOfflinePaymentEligibilityChecker = RealOfflinePaymentEligibilityChecker(offlineStorage,
        offlineFeatures, analytics)
  }
}
