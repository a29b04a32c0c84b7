/*
 * Dagger module for the shell scope that returns the same shared no-op object whenever a
 * SuperPosUiFeatureFlagsCache is injected; the marker annotation records the origin class and
 * marks this as a single, non-multibinding contribution.
 */
package com.squareup.superpos.config

import com.squareup.dagger.ShellScope

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(ShellScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = NoopSuperPosUiFeatureFlagsCache::class,
    rank = -2147483648,
)
public object NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_ShellScope_BindingModule_a9304d22 {
  @Provides
  public fun provideSuperPosUiFeatureFlagsCache(): SuperPosUiFeatureFlagsCache =
      NoopSuperPosUiFeatureFlagsCache
}
