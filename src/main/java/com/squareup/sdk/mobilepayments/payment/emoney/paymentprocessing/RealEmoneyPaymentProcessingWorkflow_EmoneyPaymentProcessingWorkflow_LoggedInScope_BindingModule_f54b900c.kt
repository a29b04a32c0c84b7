/*
 * Tells Dagger, through Anvil's contribution to the logged-in scope, to supply
 * RealEmoneyPaymentProcessingWorkflow wherever EmoneyPaymentProcessingWorkflow is injected.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(LoggedInScope::class)
@dagger.Module
@InternalBindingMarker(
    originClass = RealEmoneyPaymentProcessingWorkflow::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
internal interface RealEmoneyPaymentProcessingWorkflow_EmoneyPaymentProcessingWorkflow_LoggedInScope_BindingModule_f54b900c {
  @Binds
  public fun bindEmoneyPaymentProcessingWorkflow(real: RealEmoneyPaymentProcessingWorkflow):
      EmoneyPaymentProcessingWorkflow
}
