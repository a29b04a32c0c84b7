/*
 * Builds FeatureFlagsEarlyBootstrapper instances for the dependency graph. create only stores the
 * three providers. newInstance calls the constructor directly.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor
import dagger.internal.Factory
import javax.inject.Provider

public class FeatureFlagsEarlyBootstrapper_Factory(
  private val analyticsEventsProcessor: Provider<FeatureFlagAnalyticsEventsProcessor>,
  private val initialFlagsLoader: Provider<FeatureFlagsInitialFlagsLoader>,
  private val earlyBootstrapScoped: Provider<Set<FeatureFlagsEarlyBootstrapInAppScope>>,
) : Factory<FeatureFlagsEarlyBootstrapper> {
  /**
   * Pulls one value from each provider on every call. Whether the same processor, loader or set is
   * reused therefore depends on how those bindings are scoped, not on this factory.
   */
  public override fun `get`(): FeatureFlagsEarlyBootstrapper =
      newInstance(analyticsEventsProcessor.`get`(), initialFlagsLoader.`get`(),
      earlyBootstrapScoped.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      analyticsEventsProcessor: Provider<FeatureFlagAnalyticsEventsProcessor>,
      initialFlagsLoader: Provider<FeatureFlagsInitialFlagsLoader>,
      earlyBootstrapScoped: Provider<Set<FeatureFlagsEarlyBootstrapInAppScope>>,
    ): FeatureFlagsEarlyBootstrapper_Factory =
        FeatureFlagsEarlyBootstrapper_Factory(analyticsEventsProcessor, initialFlagsLoader,
        earlyBootstrapScoped)

    // The set parameter keeps @JvmSuppressWildcards so that its Java signature has no wildcard and
    // matches the constructor's Set parameter.
    @JvmStatic
    public fun newInstance(
      analyticsEventsProcessor: FeatureFlagAnalyticsEventsProcessor,
      initialFlagsLoader: FeatureFlagsInitialFlagsLoader,
      earlyBootstrapScoped: @JvmSuppressWildcards Set<FeatureFlagsEarlyBootstrapInAppScope>,
    ): FeatureFlagsEarlyBootstrapper = FeatureFlagsEarlyBootstrapper(analyticsEventsProcessor,
        initialFlagsLoader, earlyBootstrapScoped)
  }
}
