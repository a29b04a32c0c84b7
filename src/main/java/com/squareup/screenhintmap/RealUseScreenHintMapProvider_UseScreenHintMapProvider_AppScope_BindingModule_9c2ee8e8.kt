/*
 * Dagger module contributed to AppScope that binds UseScreenHintMapProvider to
 * RealUseScreenHintMapProvider. Injecting the interface therefore yields the real class, and the
 * marker records that origin class and a non-multibinding rank.
 */
package com.squareup.screenhintmap

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealUseScreenHintMapProvider::class,
  rank = Integer.MIN_VALUE
)
@ContributesTo(AppScope::class)
public interface RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8 {
  @Binds
  public fun bindUseScreenHintMapProvider(real: RealUseScreenHintMapProvider): UseScreenHintMapProvider
}
