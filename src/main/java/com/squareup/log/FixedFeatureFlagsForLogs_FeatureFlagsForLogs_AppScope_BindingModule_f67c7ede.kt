/*
 * Dagger module, contributed to the app scope, that serves the fixed flag implementation wherever
 * the flag interface is requested.
 */
package com.squareup.log

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = FixedFeatureFlagsForLogs::class,
    rank = -2147483648,
)
public interface FixedFeatureFlagsForLogs_FeatureFlagsForLogs_AppScope_BindingModule_f67c7ede  {
  /**
   * A Binds method has no body; Dagger hands out the injected instance as the interface.
   */
  @Binds
  public fun bindFeatureFlagsForLogs(real: FixedFeatureFlagsForLogs): FeatureFlagsForLogs
}
