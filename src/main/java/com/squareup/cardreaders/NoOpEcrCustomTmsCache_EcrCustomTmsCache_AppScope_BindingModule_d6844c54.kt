/*
 * Anvil-contributed Dagger module for AppScope that answers EcrCustomTmsCache requests with the
 * NoOpEcrCustomTmsCache object; the marker names that origin, declares a single binding rather
 * than a multibinding, and uses rank Int.MIN_VALUE.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class
)
@InternalBindingMarker(
    originClass = NoOpEcrCustomTmsCache::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
internal object NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54 {
  @Provides
  public fun provideEcrCustomTmsCache(): EcrCustomTmsCache = NoOpEcrCustomTmsCache
}
