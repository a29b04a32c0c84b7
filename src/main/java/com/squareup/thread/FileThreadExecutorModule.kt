/*
 * Binds the FileThread Executor to the holder's executor, and includes FileThreadModule so the
 * thread bindings come along.
 */
package com.squareup.thread

import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module(includes = [FileThreadModule::class])
public object FileThreadExecutorModule {
  @Provides @FileThread
  public fun provideFileThreadExecutor(holder: FileThreadHolder): Executor = holder.executor
}
