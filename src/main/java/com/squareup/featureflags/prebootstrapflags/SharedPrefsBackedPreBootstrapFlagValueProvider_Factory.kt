/*
 * Builds SharedPrefsBackedPreBootstrapFlagValueProvider objects from four providers. get resolves
 * every provider at the moment it is called and passes the values to newInstance, which calls the
 * constructor. Each call to get therefore returns a new object, and any reuse must come from
 * whoever holds this factory.
 */
package com.squareup.featureflags.prebootstrapflags

import android.content.SharedPreferences
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagValueExtractor
import com.squareup.featureflags.FeatureFlagsOrchestrator
import dagger.internal.Factory
import javax.inject.Provider

class SharedPrefsBackedPreBootstrapFlagValueProvider_Factory(
  private val flagOrchestrator: Provider<FeatureFlagsOrchestrator>,
  private val preBootstrapStorage: Provider<SharedPreferences>,
  private val featureFlagValueExtractor: Provider<FeatureFlagValueExtractor>,
  private val registeredFlags: Provider<Set<FeatureFlag>>
) : Factory<SharedPrefsBackedPreBootstrapFlagValueProvider> {
  /**
   * The providers are resolved in constructor-parameter order, once per call to get.
   */
  public override fun `get`(): SharedPrefsBackedPreBootstrapFlagValueProvider = newInstance(
      flagOrchestrator.get(), preBootstrapStorage.get(), featureFlagValueExtractor.get(),
      registeredFlags.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(flagOrchestrator: Provider<FeatureFlagsOrchestrator>,
        preBootstrapStorage: Provider<SharedPreferences>,
        featureFlagValueExtractor: Provider<FeatureFlagValueExtractor>, registeredFlags:
        Provider<Set<FeatureFlag>>): SharedPrefsBackedPreBootstrapFlagValueProvider_Factory =
        SharedPrefsBackedPreBootstrapFlagValueProvider_Factory(flagOrchestrator,
        preBootstrapStorage, featureFlagValueExtractor, registeredFlags)

    // Calls the constructor directly and can be used without providers when the dependencies are
    // already in hand.
    @JvmStatic
    public fun newInstance(flagOrchestrator: FeatureFlagsOrchestrator,
        preBootstrapStorage: SharedPreferences, featureFlagValueExtractor: FeatureFlagValueExtractor,
        registeredFlags: Set<FeatureFlag>): SharedPrefsBackedPreBootstrapFlagValueProvider =
        SharedPrefsBackedPreBootstrapFlagValueProvider(flagOrchestrator, preBootstrapStorage,
        featureFlagValueExtractor, registeredFlags)
  }
}
