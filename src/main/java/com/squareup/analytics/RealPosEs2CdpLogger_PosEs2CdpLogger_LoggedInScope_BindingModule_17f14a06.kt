/*
 * Contributes a Dagger module to the logged-in scope that binds PosEs2CdpLogger to
 * RealPosEs2CdpLogger, so injecting the interface yields the real logger. The marker records the
 * originating class, a single binding, and a rank of Int.MIN_VALUE.
 */
package com.squareup.analytics

import com.squareup.analytics.event.PosEs2CdpLogger
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealPosEs2CdpLogger::class,
  rank = -2_147_483_648
)
public interface RealPosEs2CdpLogger_PosEs2CdpLogger_LoggedInScope_BindingModule_17f14a06 {
  @Binds
  public fun bindPosEs2CdpLogger(real: RealPosEs2CdpLogger): PosEs2CdpLogger
}
