/*
 * Worker that lets other coroutines on the main dispatcher take a turn before it sends a single
 * Unit and completes.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.thread.Main
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.yield
import shadow.com.squareup.workflow.Worker

/**
 * Yields once, then emits a single [Unit] on the main dispatcher.
 */
internal class YieldToFlowWorker @Inject constructor(
  @Main private val mainDispatcher: CoroutineDispatcher
) : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    // Suspends here so that work already queued on the main dispatcher runs before the emit.
    yield()
    emit(Unit)
  }.flowOn(mainDispatcher)

  override fun toString(): String = "YieldToFlowWorker"
}
