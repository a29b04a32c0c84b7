/*
 * Builds CoroutineFileDispatcher instances for Dagger. get() reads an executor from the provider
 * on each call and passes it to newInstance, which is the only place the constructor is called.
 */
package com.squareup.thread

import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider

public class CoroutineFileDispatcher_Factory(
  private val fileThreadExecutor: Provider<Executor>
) : Factory<CoroutineFileDispatcher> {
  /**
   * No instance is kept here, so every call builds a new dispatcher from whatever executor the
   * provider returns.
   */
  override public fun `get`(): CoroutineFileDispatcher =
      newInstance(fileThreadExecutor.get())

  public companion object {
    @JvmStatic
    public fun create(fileThreadExecutor: Provider<Executor>): CoroutineFileDispatcher_Factory =
        CoroutineFileDispatcher_Factory(fileThreadExecutor)

    @JvmStatic
    public fun newInstance(fileThreadExecutor: Executor): CoroutineFileDispatcher =
        CoroutineFileDispatcher(fileThreadExecutor)
  }
}
