package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stateless object; get returns the posted main dispatcher checked for null.
 */
public object CoroutineContextModule_ProvideMainPostedDispatcherFactory :
    Factory<CoroutineDispatcher> {
  public override fun `get`(): CoroutineDispatcher = provideMainPostedDispatcher()

  @JvmStatic
  public fun create(): CoroutineContextModule_ProvideMainPostedDispatcherFactory = this

  @JvmStatic
  public fun provideMainPostedDispatcher(): CoroutineDispatcher =
      Preconditions.checkNotNull(
        CoroutineContextModule.provideMainPostedDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
