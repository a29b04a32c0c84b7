/*
 * Dagger module contributed to ActivityScope that binds SecureTouchEventForwarding to
 * NoopSecureTouchEventForwarding. It is a single binding with the lowest rank, Int.MIN_VALUE, as
 * recorded in the marker.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopSecureTouchEventForwarding::class,
  rank = Int.MIN_VALUE,
)
public interface NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423 {
  @Binds
  public
      fun bindSecureTouchEventForwarding(real:
      NoopSecureTouchEventForwarding): SecureTouchEventForwarding
}
