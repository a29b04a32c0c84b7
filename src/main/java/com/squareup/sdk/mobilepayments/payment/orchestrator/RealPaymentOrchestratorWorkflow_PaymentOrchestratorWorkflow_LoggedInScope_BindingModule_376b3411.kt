/*
 * Dagger module contributed to `LoggedInScope` that makes `RealPaymentOrchestratorWorkflow` the
 * implementation injected wherever `PaymentOrchestratorWorkflow` is requested.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  originClass = RealPaymentOrchestratorWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE
)
internal interface RealPaymentOrchestratorWorkflow_PaymentOrchestratorWorkflow_LoggedInScope_BindingModule_376b3411
 {
  // `@Binds` needs no body; the scoped single instance is returned for the interface.
  @Binds
  public fun bindPaymentOrchestratorWorkflow(real: RealPaymentOrchestratorWorkflow): PaymentOrchestratorWorkflow
}
