package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Stateless object; get asks the module each time for the immediate main context.
 */
public object CoroutineContextModule_ProvideMainContextFactory : Factory<CoroutineContext> {
  public override fun `get`(): CoroutineContext = provideMainContext()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideMainContextFactory = this

  @JvmStatic
  public fun provideMainContext(): CoroutineContext =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideMainContext(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
