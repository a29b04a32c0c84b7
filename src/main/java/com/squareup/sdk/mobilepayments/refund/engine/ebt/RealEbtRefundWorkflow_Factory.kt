/*
 * Dagger factory for RealEbtRefundWorkflow. It holds one Provider per constructor argument,
 * resolves all four on each get and passes them in constructor order to newInstance; create wraps
 * the providers into a factory.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.posencryption.RealHieroglyphKeyWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.ReadCardWorkflow
import dagger.internal.Factory
import javax.inject.Provider

internal class RealEbtRefundWorkflow_Factory(
  private val actionFactory: Provider<EbtRefundActionFactory>,
  private val hieroglyphKeyWorkflow: Provider<RealHieroglyphKeyWorkflow>,
  private val readCardWorkflow: Provider<ReadCardWorkflow>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealEbtRefundWorkflow> {
  /**
   * Nothing is cached here, so each call fetches every dependency again and builds a new workflow.
   */
  override fun get(): RealEbtRefundWorkflow =
      newInstance(actionFactory.get(), hieroglyphKeyWorkflow.get(), readCardWorkflow.get(), analytics.get())

  companion object {
    // JvmStatic lets Java callers reach create and newInstance as static methods of the factory
    // class.
    @JvmStatic
    fun create(
      actionFactory: Provider<EbtRefundActionFactory>,
      hieroglyphKeyWorkflow: Provider<RealHieroglyphKeyWorkflow>,
      readCardWorkflow: Provider<ReadCardWorkflow>,
      analytics: Provider<MobilePaymentsSdkAnalytics>
    ): RealEbtRefundWorkflow_Factory =
        RealEbtRefundWorkflow_Factory(actionFactory, hieroglyphKeyWorkflow, readCardWorkflow, analytics)

    // Builds from ready values, skipping the providers; the argument order must match the
    // constructor's.
    @JvmStatic
    fun newInstance(
      actionFactory: EbtRefundActionFactory,
      hieroglyphKeyWorkflow: RealHieroglyphKeyWorkflow,
      readCardWorkflow: ReadCardWorkflow,
      analytics: MobilePaymentsSdkAnalytics
    ): RealEbtRefundWorkflow =
        RealEbtRefundWorkflow(actionFactory, hieroglyphKeyWorkflow, readCardWorkflow, analytics)
  }
}
