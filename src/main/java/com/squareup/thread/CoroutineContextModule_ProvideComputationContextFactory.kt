package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Stateless, so create returns this single object and every get calls the module again.
 */
public object CoroutineContextModule_ProvideComputationContextFactory : Factory<CoroutineContext> {
  public override fun `get`(): CoroutineContext = provideComputationContext()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideComputationContextFactory = this

  @JvmStatic
  public fun provideComputationContext(): CoroutineContext =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideComputationContext(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
