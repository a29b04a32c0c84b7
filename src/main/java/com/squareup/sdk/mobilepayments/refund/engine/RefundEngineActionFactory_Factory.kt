/*
 * Supplies RefundEngineActionFactory to dependency injection. create wraps an analytics Provider
 * in this Factory, and get() resolves that Provider and builds the instance through newInstance.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import dagger.internal.Factory
import javax.inject.Provider

internal class RefundEngineActionFactory_Factory(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RefundEngineActionFactory> {
  /**
   * Each call returns a new RefundEngineActionFactory; nothing is cached here.
   */
  override fun `get`(): RefundEngineActionFactory = newInstance(analytics.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<MobilePaymentsSdkAnalytics>): RefundEngineActionFactory_Factory = RefundEngineActionFactory_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: MobilePaymentsSdkAnalytics): RefundEngineActionFactory = RefundEngineActionFactory(analytics)
  }
}
