/*
 * Dagger factory for Rx2FileScheduler: it holds a provider of the file-thread executor, and each
 * get() takes an executor from it and builds a new Rx2FileScheduler through newInstance.
 */
package com.squareup.thread

import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider

public class Rx2FileScheduler_Factory(
  private val fileThreadExecutor: Provider<Executor>
) : Factory<Rx2FileScheduler> {
  override public fun `get`(): Rx2FileScheduler = newInstance(fileThreadExecutor.get())

  public companion object {
    @JvmStatic
    public fun create(fileThreadExecutor: Provider<Executor>): Rx2FileScheduler_Factory =
        Rx2FileScheduler_Factory(fileThreadExecutor)

    @JvmStatic
    public fun newInstance(fileThreadExecutor: Executor): Rx2FileScheduler =
        Rx2FileScheduler(fileThreadExecutor)
  }
}
