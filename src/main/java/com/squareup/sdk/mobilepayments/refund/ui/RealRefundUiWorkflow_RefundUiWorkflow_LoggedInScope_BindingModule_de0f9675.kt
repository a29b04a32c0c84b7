/*
 * Dagger module contributed to the logged-in scope through Anvil that binds RealRefundUiWorkflow
 * wherever RefundUiWorkflow is requested, marked with the lowest possible binding rank.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealRefundUiWorkflow::class,
  rank = Int.MIN_VALUE
)
internal interface RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675 {
  @Binds
  public fun bindRefundUiWorkflow(real: RealRefundUiWorkflow): RefundUiWorkflow
}
