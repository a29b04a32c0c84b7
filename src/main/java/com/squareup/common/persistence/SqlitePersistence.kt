package com.squareup.common.persistence

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * A convenience implementation of '[Iterable.map]' that launches a new async task on each element.
 */
internal suspend fun <A, B> Iterable<A>.parallelMap(
  context: CoroutineContext = EmptyCoroutineContext,
  transform: suspend (A) -> B
): List<B> = coroutineScope {
  // coroutineScope waits for every child. If one transform fails, the other tasks are cancelled
  // and the error is rethrown. The results keep the input order.
  map { async(context) { transform(it) } }
    .awaitAll()
}
