/*
 * Provides the app-scoped coroutine context for feature flag bootstrap work, tagged with
 * FeatureFlagsBootstrapThread.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.bootstrap.FeatureFlagsBootstrapThread
import com.squareup.thread.executor.Executors
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object FeatureFlagsThreadModule {

  // Feature flag bootstrap work runs on its own single background thread.
  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsBootstrapThread
  public fun providesBootstrapThread(): CoroutineContext {
    // Because the executor has one thread, coroutines dispatched here never run in parallel with
    // each other, though they can interleave at suspension points.
    val bootstrapThread = Executors.newSingleThreadExecutor("ld-ff-bootstrap")
    // SingleIn keeps one dispatcher per app scope, so the thread is created once rather than once
    // per injection.
    return bootstrapThread.asCoroutineDispatcher()
  }
}
