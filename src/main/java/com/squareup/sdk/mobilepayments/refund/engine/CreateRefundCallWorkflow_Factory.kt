/*
 * Dagger factory for CreateRefundCallWorkflow: create wraps a RefundService provider, and each
 * get() resolves that provider and passes the service to newInstance, so each get() builds a new
 * workflow.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.services.refund.RefundService
import dagger.internal.Factory
import javax.inject.Provider

internal class CreateRefundCallWorkflow_Factory(
  private val refundService: Provider<RefundService>,
) : Factory<CreateRefundCallWorkflow> {
  public override fun `get`(): CreateRefundCallWorkflow =
      newInstance(refundService.get())

  public companion object {
    @JvmStatic
    public fun create(refundService: Provider<RefundService>): CreateRefundCallWorkflow_Factory =
        CreateRefundCallWorkflow_Factory(refundService)

    @JvmStatic
    public fun newInstance(refundService: RefundService): CreateRefundCallWorkflow =
        CreateRefundCallWorkflow(refundService)
  }
}
