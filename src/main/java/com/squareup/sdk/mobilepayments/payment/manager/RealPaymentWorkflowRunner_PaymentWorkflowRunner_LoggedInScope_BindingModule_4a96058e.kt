/*
 * Binds RealPaymentWorkflowRunner as the PaymentWorkflowRunner in LoggedInScope. It therefore
 * resolves from that scope's component, not from AppScope like the payment manager bindings.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
    isMultibinding = false, 
    originClass = RealPaymentWorkflowRunner::class, 
    rank = Int.MIN_VALUE
)
@ContributesTo(
  scope = LoggedInScope::class
)
internal interface RealPaymentWorkflowRunner_PaymentWorkflowRunner_LoggedInScope_BindingModule_4a96058e {
  @Binds
  fun bindPaymentWorkflowRunner(real: RealPaymentWorkflowRunner): PaymentWorkflowRunner
}
