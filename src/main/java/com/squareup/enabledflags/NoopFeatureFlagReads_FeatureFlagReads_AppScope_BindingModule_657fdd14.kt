/*
 * provideFeatureFlagReads takes no inputs. Because NoopFeatureFlagReads is a Kotlin object, every
 * call returns that same instance.
 */
package com.squareup.enabledflags

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides [NoopFeatureFlagReads] as the [FeatureFlagReads] of AppScope. */
@Module
@ContributesTo(AppScope::class)
object NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14 {
  @Provides
  fun provideFeatureFlagReads(): FeatureFlagReads = NoopFeatureFlagReads
}
