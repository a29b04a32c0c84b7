/*
 * Dagger factory for the app-scope cache binding, with the same instance returned by get and by
 * the static provider.
 */
package com.squareup.superpos.config

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5_ProvideSuperPosUiFeatureFlagsCacheFactory :
    Factory<SuperPosUiFeatureFlagsCache> {
  /**
   * Delegates to the static provider, so both entry points apply the same null check.
   */
  override fun `get`(): SuperPosUiFeatureFlagsCache = provideSuperPosUiFeatureFlagsCache()

  /**
   * Returns the object itself, so every caller shares one factory.
   */
  @JvmStatic
  public fun create():
      NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5_ProvideSuperPosUiFeatureFlagsCacheFactory
      = this

  /**
   * Calls the app-scope module's provide method and passes the result through
   * Preconditions.checkNotNull, so a null result throws with the given message instead of being
   * injected.
   */
  @JvmStatic
  public fun provideSuperPosUiFeatureFlagsCache(): SuperPosUiFeatureFlagsCache =
      Preconditions.checkNotNull(NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5.provideSuperPosUiFeatureFlagsCache(),
          "Cannot return null from a non-@Nullable @Provides method")
}
