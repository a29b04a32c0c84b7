package com.squareup.drmid

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class DrmIdFeatureFlagModule {
  /** Enters the flag follower into the logged-in scope's Scoped set. */
  @ForScope(LoggedInScope::class)
  @Binds
  @IntoSet abstract fun bindDrmIdFeatureFlagAsScoped(drmIdFeatureFlag: DrmIdFeatureFlag): Scoped
}
