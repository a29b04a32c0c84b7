/*
 * Produces RealLatestFeatureFlagsLoader instances for dependency injection. The factory keeps
 * providers for the flags service, the registered flag set and the Dependencies bundle, and each
 * get() builds a new loader through newInstance.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealLatestFeatureFlagsLoader_Factory(
  private val featureFlagsServiceLazy: Provider<FeatureFlagsService>,
  private val registeredFlags: Provider<Set<FeatureFlag>>,
  private val dependencies: Provider<RealLatestFeatureFlagsLoader.Dependencies>,
) : Factory<RealLatestFeatureFlagsLoader> {
  /**
   * The service provider is wrapped in DoubleCheck.lazy, so the service is not requested until the
   * loader first touches it. The flag set and Dependencies, by contrast, are resolved right away,
   * on every get().
   */
  override fun get(): RealLatestFeatureFlagsLoader = newInstance(
    featureFlagsServiceLazy = DoubleCheck.lazy(featureFlagsServiceLazy),
    registeredFlags = registeredFlags.get(),
    dependencies = dependencies.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagsServiceLazy: Provider<FeatureFlagsService>,
      registeredFlags: Provider<Set<FeatureFlag>>,
      dependencies: Provider<RealLatestFeatureFlagsLoader.Dependencies>,
    ): RealLatestFeatureFlagsLoader_Factory = RealLatestFeatureFlagsLoader_Factory(
      featureFlagsServiceLazy,
      registeredFlags,
      dependencies,
    )

    // Takes values that are already resolved, including a ready dagger.Lazy for the service, and
    // calls the loader's constructor with them unchanged.
    @JvmStatic
    public fun newInstance(
      featureFlagsServiceLazy: Lazy<FeatureFlagsService>,
      registeredFlags: Set<FeatureFlag>,
      dependencies: RealLatestFeatureFlagsLoader.Dependencies,
    ): RealLatestFeatureFlagsLoader =
        RealLatestFeatureFlagsLoader(featureFlagsServiceLazy, registeredFlags, dependencies)
  }
}
