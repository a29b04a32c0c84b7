/*
 * Dagger module contributed to the logged-in scope through Anvil that binds
 * RealRefundWorkflowRunner wherever RefundWorkflowRunner is requested, marked with the lowest
 * possible binding rank.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealRefundWorkflowRunner::class,
  rank = Int.MIN_VALUE
)
internal interface RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4 {
  @Binds
  public fun bindRefundWorkflowRunner(real: RealRefundWorkflowRunner): RefundWorkflowRunner
}
