package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Each get builds a new serial context, so separate callers get separate single-parallelism views.
 */
public object CoroutineContextModule_ProvideSerialComputationContextFactory :
    Factory<CoroutineContext> {
  public override fun `get`(): CoroutineContext = provideSerialComputationContext()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideSerialComputationContextFactory = this

  @JvmStatic
  public fun provideSerialComputationContext(): CoroutineContext =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideSerialComputationContext(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
