/*
 * Builds DefaultPersistentFactory by resolving all three providers on each get(), which makes a
 * fresh instance every call. create wraps the providers, and newInstance takes values that are
 * already resolved.
 */
package com.squareup.persistent

import com.google.gson.Gson
import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider

public class DefaultPersistentFactory_Factory(
  private val gson: Provider<Gson>,
  private val fileThreadExecutor: Provider<Executor>,
  private val mainThread: Provider<MainThread>,
) : Factory<DefaultPersistentFactory> {
  /**
   * Every dependency is resolved here, so the instance holds concrete Gson, Executor and
   * MainThread objects.
   */
  public override fun `get`(): DefaultPersistentFactory = newInstance(
      gson.`get`(),
      fileThreadExecutor.`get`(),
      mainThread.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      gson: Provider<Gson>,
      fileThreadExecutor: Provider<Executor>,
      mainThread: Provider<MainThread>,
    ): DefaultPersistentFactory_Factory =
        DefaultPersistentFactory_Factory(gson, fileThreadExecutor, mainThread)

    // get() uses this, and it can also be called with dependencies obtained elsewhere.
    @JvmStatic
    public fun newInstance(
      gson: Gson,
      fileThreadExecutor: Executor,
      mainThread: MainThread,
    ): DefaultPersistentFactory = DefaultPersistentFactory(gson, fileThreadExecutor, mainThread)
  }
}
