package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Holds a provider and resolves the logdriver dispatcher holder lazily on each get.
 */
public class CoroutineContextModule_ProvideLogdriverFileThreadContextFactory(
  private val dispatchers: Provider<CoroutineLogdriverFileDispatcher>,
) : Factory<CoroutineContext> {
  /**
   * Each call fetches a fresh holder from the provider and passes it to the null-checking path.
   */
  public override fun `get`(): CoroutineContext =
      provideLogdriverFileThreadContext(dispatchers.get())

  public companion object {
    @JvmStatic
    public fun create(dispatchers: Provider<CoroutineLogdriverFileDispatcher>):
        CoroutineContextModule_ProvideLogdriverFileThreadContextFactory =
        CoroutineContextModule_ProvideLogdriverFileThreadContextFactory(dispatchers)

    @JvmStatic
    public fun provideLogdriverFileThreadContext(dispatchers: CoroutineLogdriverFileDispatcher):
        CoroutineContext =
        Preconditions.checkNotNull(
          CoroutineContextModule.provideLogdriverFileThreadContext(dispatchers),
          "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
