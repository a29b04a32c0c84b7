/*
 * Serves the no-op flag-read recorder to the injector. The factory is a single object, so create()
 * returns it, and get() goes through provideFeatureFlagReads, which calls the binding module and
 * rejects a null result.
 */
package com.squareup.enabledflags

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory` :
    Factory<FeatureFlagReads> {
  public override fun `get`(): FeatureFlagReads = provideFeatureFlagReads()

  @JvmStatic
  public fun `create`():
      NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory =
        this

  @JvmStatic
  public fun `provideFeatureFlagReads`(): FeatureFlagReads =
      Preconditions.checkNotNull(
        NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14.provideFeatureFlagReads(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
