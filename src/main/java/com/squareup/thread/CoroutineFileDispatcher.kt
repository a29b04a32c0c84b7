package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Supports launching coroutines on the file thread.
 *
 * Client code should inject this type and __only__ start coroutines
 * with the [CoroutineContext] it provides.
 */
@SingleIn(AppScope::class)
public class CoroutineFileDispatcher
/**
 * Because the class is a singleton in AppScope, all injectors share one dispatcher and one file
 * thread executor.
 */
@Inject
constructor(
  @FileThread private val fileThreadExecutor: @JvmSuppressWildcards Executor
) {
  // The dispatcher wraps the executor directly, so anything dispatched here runs wherever the
  // injected executor runs its commands.
  internal val file: CoroutineDispatcher = fileThreadExecutor.asCoroutineDispatcher()

  /**
   * A [CoroutineContext] whose dispatcher sends coroutines to the file thread executor.
   */
  public val fileContext: CoroutineContext = file.augmentIfTraceable("File")
}
