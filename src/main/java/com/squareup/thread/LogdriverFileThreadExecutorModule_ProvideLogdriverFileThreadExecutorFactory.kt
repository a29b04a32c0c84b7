/*
 * Dagger factory for the @LogdriverFileThread Executor. get() takes a LogdriverFileThreadHolder
 * from its Provider and returns that holder's executor through the module's provide method, which
 * throws on a null result.
 */
package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.Executor
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
)
class LogdriverFileThreadExecutorModule_ProvideLogdriverFileThreadExecutorFactory(
  private val holder: Provider<LogdriverFileThreadHolder>
) : Factory<Executor> {
  override fun get(): Executor = provideLogdriverFileThreadExecutor(holder.get())

  companion object {
    @JvmStatic
    fun create(holder: Provider<LogdriverFileThreadHolder>):
        LogdriverFileThreadExecutorModule_ProvideLogdriverFileThreadExecutorFactory =
        LogdriverFileThreadExecutorModule_ProvideLogdriverFileThreadExecutorFactory(holder)

    // The returned Executor posts each task to the file thread's Handler and throws
    // RejectedExecutionException once that thread's looper has quit.
    @JvmStatic
    fun provideLogdriverFileThreadExecutor(holder: LogdriverFileThreadHolder): Executor =
        Preconditions.checkNotNull(
            LogdriverFileThreadExecutorModule.provideLogdriverFileThreadExecutor(holder),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
