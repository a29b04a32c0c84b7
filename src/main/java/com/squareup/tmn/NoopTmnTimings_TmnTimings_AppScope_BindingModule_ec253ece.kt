/*
 * Dagger module contributed to AppScope that binds the TmnTimings interface to NoopTmnTimings. The
 * marker records the origin class and a rank of Int.MIN_VALUE, the lowest Int.
 */
package com.squareup.tmn

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopTmnTimings::class,
  rank = -2147483648,
)
public interface NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece {
  @Binds
  public fun bindTmnTimings(real: NoopTmnTimings): TmnTimings
}
