package com.squareup.coroutines.util

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A [StateFlow] derived from other state: [value] is computed by [startValue] on each read, and
 * collectors get the distinct values of [updates], which starts with the current one.
 */
internal class DerivedStateFlow<T>(
  private val startValue: () -> T,
  private val updates: Flow<T>,
) : StateFlow<T> {
  override val value: T
    get() = startValue()

  override val replayCache: List<T>
    get() = listOf(value)

  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    updates.distinctUntilChanged().collect(collector)
    awaitCancellation()
  }
}
