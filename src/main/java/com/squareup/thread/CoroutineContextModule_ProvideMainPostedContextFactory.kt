package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Stateless object that yields the posted main context, never the immediate one.
 */
public object CoroutineContextModule_ProvideMainPostedContextFactory : Factory<CoroutineContext> {
  public override fun `get`(): CoroutineContext = provideMainPostedContext()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideMainPostedContextFactory = this

  @JvmStatic
  public fun provideMainPostedContext(): CoroutineContext =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideMainPostedContext(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
