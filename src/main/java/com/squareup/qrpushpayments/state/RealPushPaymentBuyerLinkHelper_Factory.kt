/*
 * Builds RealPushPaymentBuyerLinkHelper for Dagger from five providers, one for each constructor
 * argument. The class holds the providers, and get resolves them and hands the results to
 * newInstance. create only wraps providers for graph code. get caches nothing, so each call
 * constructs a new helper.
 */
package com.squareup.qrpushpayments.state

import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.receiving.FailureMessageFactory
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

class RealPushPaymentBuyerLinkHelper_Factory(
  private val pushPaymentServiceHelper: Provider<PushPaymentServiceHelper>,
  private val fetchPushPaymentStatusRequester: Provider<FetchPushPaymentStatusRequester>,
  private val pushPaymentStatusSettingsManager: Provider<PushPaymentStatusSettingsManager>,
  private val failureMessageFactory: Provider<FailureMessageFactory>,
  private val intervalScheduler: Provider<Scheduler>
) : Factory<RealPushPaymentBuyerLinkHelper> {
  /**
   * Resolves all five providers on every call, in the order newInstance and the constructor
   * expect.
   */
  override fun get(): RealPushPaymentBuyerLinkHelper = newInstance(
    pushPaymentServiceHelper.get(), fetchPushPaymentStatusRequester.get(), pushPaymentStatusSettingsManager.get(), failureMessageFactory.get(), intervalScheduler.get()
  )

  /**
   * Static entry points, marked JvmStatic so Java callers reach them without going through the
   * Companion field.
   */
  companion object {
    @JvmStatic
    fun create(
      pushPaymentServiceHelper: Provider<PushPaymentServiceHelper>,
      fetchPushPaymentStatusRequester: Provider<FetchPushPaymentStatusRequester>,
      pushPaymentStatusSettingsManager: Provider<PushPaymentStatusSettingsManager>,
      failureMessageFactory: Provider<FailureMessageFactory>,
      intervalScheduler: Provider<Scheduler>
    ): RealPushPaymentBuyerLinkHelper_Factory = RealPushPaymentBuyerLinkHelper_Factory(
        pushPaymentServiceHelper, fetchPushPaymentStatusRequester, pushPaymentStatusSettingsManager, failureMessageFactory, intervalScheduler
      )

    // Takes resolved values rather than providers, so callers that already hold the dependencies
    // can construct the helper without a factory instance.
    @JvmStatic
    fun newInstance(
      pushPaymentServiceHelper: PushPaymentServiceHelper,
      fetchPushPaymentStatusRequester: FetchPushPaymentStatusRequester,
      pushPaymentStatusSettingsManager: PushPaymentStatusSettingsManager,
      failureMessageFactory: FailureMessageFactory,
      intervalScheduler: Scheduler
    ): RealPushPaymentBuyerLinkHelper = RealPushPaymentBuyerLinkHelper(
        pushPaymentServiceHelper, fetchPushPaymentStatusRequester, pushPaymentStatusSettingsManager, failureMessageFactory, intervalScheduler
      )
  }
}
