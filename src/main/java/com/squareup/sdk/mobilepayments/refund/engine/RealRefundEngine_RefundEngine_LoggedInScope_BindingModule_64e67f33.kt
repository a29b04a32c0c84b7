/*
 * Through Anvil, adds a Dagger binding to the logged-in scope's component, so anything asking for
 * RefundEngine receives the scoped RealRefundEngine.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  originClass = com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine::class,
  isMultibinding = false,
  rank = -2147483648
)
internal interface RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33 {
  @Binds
  public fun bindRefundEngine(
    real: RealRefundEngine,
  ): RefundEngine
}
