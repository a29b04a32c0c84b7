package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher

public object CoroutineContextModule_ProvideComputationDispatcherFactory :
    Factory<CoroutineDispatcher> {
  /**
   * Each get returns whatever computation dispatcher the module reports, with no caching here.
   */
  public override fun `get`(): CoroutineDispatcher = provideComputationDispatcher()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideComputationDispatcherFactory = this

  @JvmStatic
  public fun provideComputationDispatcher(): CoroutineDispatcher =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideComputationDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
