package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Takes a provider, so the file dispatcher holder is fetched on each get rather than at
 * construction.
 */
public class CoroutineContextModule_ProvideFileThreadContextFactory(
  private val dispatchers: Provider<CoroutineFileDispatcher>,
) : Factory<CoroutineContext> {
  /**
   * A null context from the module fails here with the message below instead of leaking into
   * callers.
   */
  public override fun `get`(): CoroutineContext = provideFileThreadContext(dispatchers.get())

  public companion object {
    @JvmStatic
    public fun create(dispatchers: Provider<CoroutineFileDispatcher>):
        CoroutineContextModule_ProvideFileThreadContextFactory =
        CoroutineContextModule_ProvideFileThreadContextFactory(dispatchers)

    @JvmStatic
    public fun provideFileThreadContext(dispatchers: CoroutineFileDispatcher): CoroutineContext =
        Preconditions.checkNotNull(
          CoroutineContextModule.provideFileThreadContext(dispatchers),
          "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
