/*
 * Declares multibound sets of feature flags and additional device attributes in the app scope, so
 * both can be injected even when nothing contributes to them.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.attributes.AdditionalDeviceAttributes
import dagger.Module
import dagger.multibindings.Multibinds
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public abstract class FeatureFlagsModule {

  /**
   * Multibinds allows the set to be empty.
   */
  @Multibinds
  public abstract fun provideFeatureFlagsAsSet(): Set<FeatureFlag>

  @Multibinds
  public abstract fun provideAdditionalAttributesAsSet(): Set<AdditionalDeviceAttributes>
}
