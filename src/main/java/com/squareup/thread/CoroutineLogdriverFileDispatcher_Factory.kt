/*
 * Supplies CoroutineLogdriverFileDispatcher to Dagger. create wraps a Provider of the logdriver
 * executor, and each get() fetches an executor from it and hands it to newInstance, the only
 * caller of the constructor.
 */
package com.squareup.thread

import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider

public class CoroutineLogdriverFileDispatcher_Factory(
  private val logdriverFileThreadExecutor: Provider<Executor>
) : Factory<CoroutineLogdriverFileDispatcher> {
  /**
   * The factory holds no instance, so each call constructs a new dispatcher and a new wrapped
   * dispatcher.
   */
  override public fun `get`(): CoroutineLogdriverFileDispatcher =
      newInstance(logdriverFileThreadExecutor.get())

  public companion object {
    @JvmStatic
    public fun create(logdriverFileThreadExecutor: Provider<Executor>):
        CoroutineLogdriverFileDispatcher_Factory =
        CoroutineLogdriverFileDispatcher_Factory(logdriverFileThreadExecutor)

    @JvmStatic
    public fun newInstance(logdriverFileThreadExecutor: Executor): CoroutineLogdriverFileDispatcher =
        CoroutineLogdriverFileDispatcher(logdriverFileThreadExecutor)
  }
}
