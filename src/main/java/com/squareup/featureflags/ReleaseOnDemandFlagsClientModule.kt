/*
 * Binds RealOnDemandFeatureFlagsClient as the OnDemandFeatureFlagsClient implementation in the
 * graph contributed to AppScope.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public abstract class ReleaseOnDemandFlagsClientModule {

  @Binds abstract fun bindsRealOnDemandFlagsClient(
    realFeatureFlagsClient: RealOnDemandFeatureFlagsClient
  ): OnDemandFeatureFlagsClient
}
