/*
 * Dagger Factory object for the database CoroutineContext: create() returns the object itself, and
 * get() delegates to the module's provider method.
 */
package com.squareup.featureflags

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

object FeatureFlagsDbModule_ProvidesDedicatedDatabaseThreadFactory : Factory<CoroutineContext> {
  override fun get(): CoroutineContext {
    return providesDedicatedDatabaseThread()
  }

  @JvmStatic
  fun create(): FeatureFlagsDbModule_ProvidesDedicatedDatabaseThreadFactory {
    return this
  }

  @JvmStatic
  fun providesDedicatedDatabaseThread(): CoroutineContext {
    // Each call makes the module create another single-thread executor, and this factory caches
    // none of them.
    return Preconditions.checkNotNull(FeatureFlagsDbModule.providesDedicatedDatabaseThread(), "Cannot return null from a non-@Nullable @Provides method")
  }
}
