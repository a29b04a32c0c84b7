/*
 * Binds RefundService to SimpleRefundService in AppScope, so injecting the interface yields the
 * implementation. The marker records the origin class, that this is not a multibinding, and the
 * lowest possible rank.
 */
package com.squareup.services.refund

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SimpleRefundService::class,
  rank = Integer.MIN_VALUE
)
public interface SimpleRefundService_RefundService_AppScope_BindingModule_359cc22c {
  @Binds
  public fun bindRefundService(real: SimpleRefundService): RefundService
}
