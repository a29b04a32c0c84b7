/*
 * Dagger factory for the bootstrap coroutine context, declared as an object, so create returns
 * this same instance.
 */
package com.squareup.featureflags

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

public object FeatureFlagsThreadModule_ProvidesBootstrapThreadFactory : Factory<CoroutineContext> {

  /**
   * Calls the module each time, so the provider's scoping has to keep the thread single.
   */
  override fun get(): CoroutineContext {
    return providesBootstrapThread()
  }

  @JvmStatic
  public fun create(): FeatureFlagsThreadModule_ProvidesBootstrapThreadFactory {
    return this
  }

  @JvmStatic
  public fun providesBootstrapThread(): CoroutineContext {
    // Throws with this message if the module returns null.
    return Preconditions.checkNotNull(
      FeatureFlagsThreadModule.providesBootstrapThread(),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
