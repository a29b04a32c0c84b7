/*
 * Through this Anvil module contributed to AppScope, Dagger supplies RealFeatureFlagDatabaseCloser
 * wherever FeatureFlagDatabaseCloser is requested.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealFeatureFlagDatabaseCloser::class,
  rank = Int.MIN_VALUE,
)
internal interface RealFeatureFlagDatabaseCloser_FeatureFlagDatabaseCloser_AppScope_BindingModule_00697506 {
  /**
   * Binds only aliases the type and creates no instance here; how widely the closer is shared is
   * set by its own SingleIn scope.
   */
  @Binds
  public fun bindFeatureFlagDatabaseCloser(real: RealFeatureFlagDatabaseCloser):
      FeatureFlagDatabaseCloser
}
