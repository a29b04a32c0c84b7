package com.squareup.coroutines.util

import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Convenience function for unwrapping [Optional] values of a Flow (filtering empty ones).
 */
public fun <T> Flow<Optional<T>>.mapIfPresent(): Flow<T> =
    filter { it.isPresent }
        .map { it.get() }
