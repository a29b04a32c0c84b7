/*
 * Dagger module, contributed to LoggedInScope, that binds RealPaymentUiWorkflow as the
 * PaymentUiWorkflow implementation in graphs built for that scope.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(originClass = RealPaymentUiWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealPaymentUiWorkflow_PaymentUiWorkflow_LoggedInScope_BindingModule_b9d8ed60 {
  @Binds
  public fun bindPaymentUiWorkflow(real: RealPaymentUiWorkflow): PaymentUiWorkflow
}
