/*
 * Dagger module that exposes the LogdriverFileThreadHolder's executor as the @LogdriverFileThread
 * Executor and pulls in LogdriverFileThreadModule's bindings.
 */
package com.squareup.thread

import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module(includes = [LogdriverFileThreadModule::class])
object LogdriverFileThreadExecutorModule {

  @Provides
  @LogdriverFileThread
  fun provideLogdriverFileThreadExecutor(holder: LogdriverFileThreadHolder): Executor {
    return holder.executor
  }
}
