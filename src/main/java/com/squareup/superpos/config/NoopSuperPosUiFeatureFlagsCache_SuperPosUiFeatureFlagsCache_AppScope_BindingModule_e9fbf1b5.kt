/*
 * Dagger module for the app scope that returns the shared no-op object whenever a
 * SuperPosUiFeatureFlagsCache is injected; the marker annotation records the origin class and
 * marks this as a single binding, not a multibinding.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopSuperPosUiFeatureFlagsCache::class,
    rank = -2147483648,
)
public object NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5 {
  @Provides
  public fun provideSuperPosUiFeatureFlagsCache(): SuperPosUiFeatureFlagsCache =
      NoopSuperPosUiFeatureFlagsCache
}
