package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Stateless object; create returns itself and get asks the module every time.
 */
public object CoroutineContextModule_ProvideIoContextFactory : Factory<CoroutineContext> {
  public override fun `get`(): CoroutineContext = provideIoContext()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideIoContextFactory = this

  @JvmStatic
  public fun provideIoContext(): CoroutineContext =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideIoContext(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
