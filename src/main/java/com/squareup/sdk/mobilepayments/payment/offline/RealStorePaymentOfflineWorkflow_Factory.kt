/*
 * Builds RealStorePaymentOfflineWorkflow instances for Dagger. The class keeps one Provider per
 * constructor dependency, and get() pulls a value from each provider and hands them to
 * newInstance, which calls the constructor. create wraps a set of providers into a factory, while
 * newInstance skips providers and takes values that are already resolved.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * unitToken and merchantToken are both Provider<String>, so only their position tells them apart.
 * Swapping them here, in create or in newInstance still compiles but passes the wrong token.
 */
internal class RealStorePaymentOfflineWorkflow_Factory(
  private val offlineStorage: Provider<OfflineStorage>,
  private val offlineUiHelper: Provider<OfflineUiHelper>,
  private val payloadEncrypter: Provider<PayloadEncrypter>,
  private val offlinePaymentCreator: Provider<OfflinePaymentCreator>,
  private val unitToken: Provider<String>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val merchantToken: Provider<String>,
) : Factory<RealStorePaymentOfflineWorkflow> {
  /**
   * Each call asks every provider again and builds a new workflow, so any sharing of instances
   * depends on how the providers themselves are scoped.
   */
  public override fun `get`(): RealStorePaymentOfflineWorkflow =
      newInstance(offlineStorage.`get`(), offlineUiHelper.`get`(), payloadEncrypter.`get`(),
      offlinePaymentCreator.`get`(), unitToken.`get`(), analytics.`get`(), merchantToken.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      offlineStorage: Provider<OfflineStorage>,
      offlineUiHelper: Provider<OfflineUiHelper>,
      payloadEncrypter: Provider<PayloadEncrypter>,
      offlinePaymentCreator: Provider<OfflinePaymentCreator>,
      unitToken: Provider<String>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      merchantToken: Provider<String>,
    ): RealStorePaymentOfflineWorkflow_Factory = RealStorePaymentOfflineWorkflow_Factory(
        offlineStorage, offlineUiHelper, payloadEncrypter, offlinePaymentCreator, unitToken,
        analytics, merchantToken)

    @JvmStatic
    public fun newInstance(
      offlineStorage: OfflineStorage,
      offlineUiHelper: OfflineUiHelper,
      payloadEncrypter: PayloadEncrypter,
      offlinePaymentCreator: OfflinePaymentCreator,
      unitToken: String,
      analytics: MobilePaymentsSdkAnalytics,
      merchantToken: String,
    ): RealStorePaymentOfflineWorkflow = RealStorePaymentOfflineWorkflow(offlineStorage,
        offlineUiHelper, payloadEncrypter, offlinePaymentCreator, unitToken, analytics,
        merchantToken)
  }
}
