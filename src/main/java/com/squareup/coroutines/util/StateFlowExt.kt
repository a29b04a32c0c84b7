/*
 * Builds read-only StateFlows, either from a fixed value or derived from another StateFlow as a
 * start-value lambda plus an update flow.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

public fun <T> stateFlowOf(value: T): StateFlow<T> = MutableStateFlow(value).asStateFlow()

/**
 * Skips the current value that a StateFlow replays to each new collector, so only later changes
 * arrive.
 */
public fun <T> StateFlow<T>.asUpdateFlow(): Flow<T> = drop(1)

public fun <T, U> StateFlow<T>.mapStateFlow(transform: (T) -> U): StateFlow<U> =
  DerivedStateFlow(
    startValue = {
      value.let(transform)
    },
    updates = map(transform)
  )

/**
 * Each new outer value switches collection to its inner flow and cancels the previous one.
 */
public fun <T1, R> StateFlow<T1>.flatMapLatestState(switch: (T1) -> StateFlow<R>): StateFlow<R> =
  DerivedStateFlow(
    startValue = { switch(value).value },
    updates = flatMapLatest(switch),
  )
