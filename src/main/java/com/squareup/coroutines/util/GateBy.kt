package com.squareup.coroutines.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex

/**
 * A gate function for flows.
 *
 * Values of the receiver are passed through only while the latest value of [predicate] is `true`.
 * Each upstream value is emitted at most once.
 */
public fun <T> Flow<T>.gateBy(predicate: Flow<Boolean>): Flow<T> =
    withIndex()
        .combineTransform(predicate) { value, include ->
            if (include) emit(value)
        }
        .distinctUntilChangedBy { it.index }
        .map { it.value }
