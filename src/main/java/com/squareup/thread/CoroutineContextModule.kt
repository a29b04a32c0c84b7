/*
 * Dagger module, contributed to both ShellScope and AppScope, that binds each thread qualifier to
 * a coroutine context or dispatcher taken from CoroutineContexts and CoroutineDispatchers. The
 * @Main.Posted qualifier is used twice, once for a context and once for a dispatcher, which works
 * because the types differ. File-thread contexts come from injected dispatcher holders rather than
 * the shared objects.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(ShellScope::class)
@ContributesTo(AppScope::class)
object CoroutineContextModule {
  @Provides
  @Computation
  fun provideComputationDispatcher(): CoroutineDispatcher = CoroutineDispatchers.computation

  @Provides
  @Computation
  fun provideComputationContext(): CoroutineContext = CoroutineContexts.computation

  @Provides
  @SerialComputation
  fun provideSerialComputationContext(): CoroutineContext {
    // Adding a single-parallelism view of the computation dispatcher replaces the dispatcher
    // element and keeps the other elements, so work runs one task at a time on the shared pool;
    // the !! throws if the computation context holds no dispatcher.
    return CoroutineContexts.computation +
      CoroutineContexts.computation[CoroutineDispatcher]!!.limitedParallelism(1)
  }

  @Provides
  @Main
  fun provideMainContext(): CoroutineContext = CoroutineContexts.mainImmediate

  @Provides
  @Main.Posted
  fun provideMainPostedContext(): CoroutineContext = CoroutineContexts.main

  @Provides
  @Main.Posted
  fun provideMainPostedDispatcher(): CoroutineDispatcher = CoroutineDispatchers.main

  @Provides
  @IO
  fun provideIoContext(): CoroutineContext = CoroutineContexts.io

  @Provides
  @Unconfined
  fun provideUnconfinedContext(): CoroutineContext = CoroutineContexts.unconfined

  @Provides
  @FileThread
  fun provideFileThreadContext(dispatchers: CoroutineFileDispatcher): CoroutineContext {
    return dispatchers.fileContext
  }

  @Provides
  @LogdriverFileThread
  fun provideLogdriverFileThreadContext(
    dispatchers: CoroutineLogdriverFileDispatcher,
  ): CoroutineContext {
    return dispatchers.logdriverFileContext
  }
}
