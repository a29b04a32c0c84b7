/*
 * Wraps the LogdriverFileThread executor as a coroutine dispatcher and exposes it as
 * logdriverFileContext, after passing it through augmentIfTraceable with the label
 * "LogdriverFile". One instance is held per AppScope.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

@SingleIn(AppScope::class)
public class CoroutineLogdriverFileDispatcher
@Inject
constructor(
  @LogdriverFileThread private val logdriverFileThreadExecutor: @JvmSuppressWildcards Executor
) {
  // Kept private, so callers reach this dispatcher only through logdriverFileContext.
  private val logdriverFile: CoroutineDispatcher = logdriverFileThreadExecutor.asCoroutineDispatcher()

  /**
   * A [CoroutineContext] whose dispatcher sends coroutines to the logdriver file thread executor.
   */
  public val logdriverFileContext: CoroutineContext = logdriverFile.augmentIfTraceable("LogdriverFile")
}
