/*
 * Provides qualified coroutine dispatchers to Dagger and rebinds most of them as CoroutineContext,
 * so consumers can inject either type under the same qualifier. The companion functions create the
 * dispatchers, and the abstract binding functions expose those same dispatcher instances as
 * contexts. The app-wide GlobalScope is built from the Main dispatcher.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CoroutineDispatcherModule {
  @Binds @Computation
  abstract fun bindComputationContext(@Computation dispatcher: CoroutineDispatcher):
    CoroutineContext

  companion object {
    /**
     * Scoped to AppScope, so one shared scope exists per component; its context holds only the
     * Main dispatcher plus the Job that CoroutineScope() adds.
     */
    @Provides @SingleIn(AppScope::class) @GlobalScope
    fun provideCoroutineScope(@Main dispatcher: CoroutineDispatcher): CoroutineScope =
      CoroutineScope(dispatcher)

    @Provides @Computation
    fun provideComputationDispatcher(): CoroutineDispatcher = CoroutineDispatchers.computation

    @Provides @Main
    fun provideMainDispatcher(): CoroutineDispatcher = CoroutineDispatchers.mainImmediate

    @Provides @Main.Posted
    fun provideMainPostedDispatcher(): CoroutineDispatcher = CoroutineDispatchers.main

    @Provides @Rpc
    fun provideRpcDispatcher(): CoroutineDispatcher = CoroutineDispatchers.io

    /**
     * Unlike the others, this dispatcher comes from the injected CoroutineFileDispatcher rather
     * than from CoroutineDispatchers.
     */
    @Provides @FileThread
    fun provideFileThreadDispatcher(dispatchers: CoroutineFileDispatcher): CoroutineDispatcher =
      dispatchers.file
  }

  @Binds @Main
  abstract fun bindMainContext(@Main dispatcher: CoroutineDispatcher):
    CoroutineContext

  @Binds @Main.Posted
  abstract fun bindMainPostedContext(@Main.Posted dispatcher: CoroutineDispatcher):
    CoroutineContext

  @Binds @Rpc
  abstract fun bindRpcContext(@Rpc dispatcher: CoroutineDispatcher): CoroutineContext
}
