/*
 * Dagger module in AppScope that binds SecureTouchResultRelay to NoopSecureTouchResultRelay as a
 * plain single binding. The marker names the origin class and gives it the smallest Int as its
 * rank.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopSecureTouchResultRelay::class,
  rank = Int.MIN_VALUE,
)
public interface NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df
    {
  @Binds
  public fun bindSecureTouchResultRelay(real: NoopSecureTouchResultRelay):
      SecureTouchResultRelay
}
