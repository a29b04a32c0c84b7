/*
 * Binds BrandAudioVolume to RealBrandAudioVolume in the app-scoped Dagger graph, so a request for
 * the interface receives an injected RealBrandAudioVolume.
 */
package com.squareup.brandaudio

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealBrandAudioVolume::class,
  rank = Int.MIN_VALUE,
)
public interface RealBrandAudioVolume_BrandAudioVolume_AppScope_BindingModule_780204b6 {
  @Binds
  public fun bindBrandAudioVolume(real: RealBrandAudioVolume): BrandAudioVolume
}
