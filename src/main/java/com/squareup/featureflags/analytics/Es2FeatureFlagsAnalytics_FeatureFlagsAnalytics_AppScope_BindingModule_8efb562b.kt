/*
 * Dagger module that Anvil contributes to AppScope, binding FeatureFlagsAnalytics to
 * Es2FeatureFlagsAnalytics with @Binds; the marker records a single, non-multibinding contribution
 * whose rank is Int.MIN_VALUE.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = Es2FeatureFlagsAnalytics::class,
    rank = -2_147_483_648,
)
public interface Es2FeatureFlagsAnalytics_FeatureFlagsAnalytics_AppScope_BindingModule_8efb562b {
  @Binds
  public fun bindFeatureFlagsAnalytics(real: Es2FeatureFlagsAnalytics): FeatureFlagsAnalytics
}
