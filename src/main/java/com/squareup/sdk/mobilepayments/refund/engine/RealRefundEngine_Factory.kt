/*
 * Builds RealRefundEngine for Dagger from six providers: get asks each provider for its value at
 * that moment and hands the values to newInstance, which calls the constructor. create only wraps
 * the providers, so nothing is resolved until get runs.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflow
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The multi refund provider may yield null; that null is passed through unchanged and makes the
 * engine take the single refund path.
 */
internal class RealRefundEngine_Factory(
  private val createRefundCallWorkflow: Provider<CreateRefundCallWorkflow>,
  private val multiRefundService: Provider<MultiRefundService?>,
  private val ebtRefundWorkflow: Provider<EbtRefundWorkflow>,
  private val emvRefundWorkflow: Provider<EmvRefundWorkflow>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val actionFactory: Provider<RefundEngineActionFactory>,
) : Factory<RealRefundEngine> {
  /**
   * Each call builds a new engine; keeping one per logged-in scope is left to the component that
   * owns this factory.
   */
  override fun `get`(): RealRefundEngine = newInstance(createRefundCallWorkflow.get(),
      multiRefundService.get(), ebtRefundWorkflow.get(), emvRefundWorkflow.get(), analytics.get(),
      actionFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      createRefundCallWorkflow: Provider<CreateRefundCallWorkflow>,
      multiRefundService: Provider<MultiRefundService?>,
      ebtRefundWorkflow: Provider<EbtRefundWorkflow>,
      emvRefundWorkflow: Provider<EmvRefundWorkflow>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      actionFactory: Provider<RefundEngineActionFactory>,
    ): RealRefundEngine_Factory = RealRefundEngine_Factory(createRefundCallWorkflow,
        multiRefundService, ebtRefundWorkflow, emvRefundWorkflow, analytics, actionFactory)

    // Lets callers that already hold resolved dependencies build an engine without providers.
    @JvmStatic
    public fun newInstance(
      createRefundCallWorkflow: CreateRefundCallWorkflow,
      multiRefundService: MultiRefundService?,
      ebtRefundWorkflow: EbtRefundWorkflow,
      emvRefundWorkflow: EmvRefundWorkflow,
      analytics: MobilePaymentsSdkAnalytics,
      actionFactory: RefundEngineActionFactory,
    ): RealRefundEngine = RealRefundEngine(createRefundCallWorkflow, multiRefundService,
        ebtRefundWorkflow, emvRefundWorkflow, analytics, actionFactory)
  }
}
