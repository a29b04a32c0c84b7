package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealRefundStatusViewRegistry::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
/**
 * Binds RefundStatusViewRegistry to RealRefundStatusViewRegistry in the app scope; the minimum
 * rank lets other contributed bindings take precedence.
 */
public interface RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2 {
  @Binds
  public fun bindRefundStatusViewRegistry(real: RealRefundStatusViewRegistry): RefundStatusViewRegistry
}
