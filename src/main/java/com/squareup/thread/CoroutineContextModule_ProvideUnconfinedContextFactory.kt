package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Stateless object; get returns the module's unconfined context after a null check.
 */
public object CoroutineContextModule_ProvideUnconfinedContextFactory : Factory<CoroutineContext> {
  public override fun `get`(): CoroutineContext = provideUnconfinedContext()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideUnconfinedContextFactory = this

  @JvmStatic
  public fun provideUnconfinedContext(): CoroutineContext =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideUnconfinedContext(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
