/*
 * Returns a dispatcher unchanged unless SafeTrace reports tracing is possible; in that case
 * CoroutineTrace wraps it under the given label.
 */
@file:JvmName("CoroutineContextsKt")

package com.squareup.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import papa.SafeTrace

fun CoroutineDispatcher.augmentIfTraceable(label: String): CoroutineContext {
  return if (SafeTrace.isTraceable()) {
    with(CoroutineTrace) { this@augmentIfTraceable.withRootDispatcherTracing(label) }
  } else {
    this
  }
}
