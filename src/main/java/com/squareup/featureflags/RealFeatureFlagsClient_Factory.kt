/*
 * Builds RealFeatureFlagsClient instances for dependency injection by holding one Provider for
 * each of the client's five constructor dependencies. get() pulls a value from every provider and
 * passes them to newInstance, which calls the constructor in the same argument order. create only
 * wraps the providers, so nothing is resolved until get() runs.
 */
package com.squareup.featureflags

import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.prebootstrapflags.PreBootstrapFlagValueProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealFeatureFlagsClient_Factory(
  private val registeredFlags: Provider<Set<FeatureFlag>>,
  private val orchestrator: Provider<FeatureFlagsOrchestrator>,
  private val flagValueExtractor: Provider<FeatureFlagValueExtractor>,
  private val eventListener: Provider<FeatureFlagsEventListener>,
  private val preBootstrapFlagValueProvider: Provider<PreBootstrapFlagValueProvider>
) : Factory<RealFeatureFlagsClient> {
  /**
   * Each call asks every provider again, so whether the client's dependencies are shared between
   * calls depends on how those providers are scoped, not on this factory.
   */
  override fun `get`(): RealFeatureFlagsClient = newInstance(
      registeredFlags.`get`(),
      orchestrator.`get`(),
      flagValueExtractor.`get`(),
      eventListener.`get`(),
      preBootstrapFlagValueProvider.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(
      registeredFlags: Provider<Set<FeatureFlag>>,
      orchestrator: Provider<FeatureFlagsOrchestrator>,
      flagValueExtractor: Provider<FeatureFlagValueExtractor>,
      eventListener: Provider<FeatureFlagsEventListener>,
      preBootstrapFlagValueProvider: Provider<PreBootstrapFlagValueProvider>
    ): RealFeatureFlagsClient_Factory = RealFeatureFlagsClient_Factory(
        registeredFlags, orchestrator, flagValueExtractor, eventListener,
        preBootstrapFlagValueProvider
    )

    // Lets callers that already hold the dependency values build a client directly, skipping the
    // providers entirely.
    @JvmStatic
    public fun newInstance(
      registeredFlags: Set<FeatureFlag>,
      orchestrator: FeatureFlagsOrchestrator,
      flagValueExtractor: FeatureFlagValueExtractor,
      eventListener: FeatureFlagsEventListener,
      preBootstrapFlagValueProvider: PreBootstrapFlagValueProvider
    ): RealFeatureFlagsClient = RealFeatureFlagsClient(
        registeredFlags, orchestrator, flagValueExtractor, eventListener, preBootstrapFlagValueProvider
    )
  }
}
