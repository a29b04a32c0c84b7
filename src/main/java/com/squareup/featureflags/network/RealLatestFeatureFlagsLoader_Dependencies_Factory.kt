/*
 * Produces RealLatestFeatureFlagsLoader.Dependencies for dependency injection. The factory keeps
 * providers for the mapper and the IO coroutine context, and each get() pulls a value from both
 * providers and hands them to newInstance.
 */
package com.squareup.featureflags.network

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

class RealLatestFeatureFlagsLoader_Dependencies_Factory(
  private val mapper: Provider<FeatureFlagsServiceMapper>,
  private val ioContext: Provider<CoroutineContext>,
) : Factory<RealLatestFeatureFlagsLoader.Dependencies> {
  override fun get(): RealLatestFeatureFlagsLoader.Dependencies = newInstance(
    mapper = mapper.get(),
    ioContext = ioContext.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      mapper: Provider<FeatureFlagsServiceMapper>,
      ioContext: Provider<CoroutineContext>,
    ): RealLatestFeatureFlagsLoader_Dependencies_Factory =
        RealLatestFeatureFlagsLoader_Dependencies_Factory(mapper, ioContext)

    // Builds Dependencies directly from values that are already resolved, and get() relies on it
    // for every instance it returns.
    @JvmStatic
    public fun newInstance(mapper: FeatureFlagsServiceMapper, ioContext: CoroutineContext):
        RealLatestFeatureFlagsLoader.Dependencies =
        RealLatestFeatureFlagsLoader.Dependencies(mapper, ioContext)
  }
}
