/*
 * Holds reflection and retry helpers for StandardResponse. findConstructor returns the public
 * one-argument constructor taking a StandardResponse.Factory on a public response class.
 * awaitSuccessOrFailureWithBackoff re-runs awaitSuccessOrFailure, retrying only results that are
 * ShowFailure and marked retryable.
 */
@file:JvmName("StandardResponseKt")

package com.squareup.server

import com.squareup.coroutines.util.withRetryExponentialBackoff
import com.squareup.receiving.SuccessOrFailure
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Suppress("UNCHECKED_CAST")
fun <R : Any, S : StandardResponse<R>> Class<S>.findConstructor(): Constructor<S>? {
  // A non-public class yields null even when a matching constructor exists.
  if (!Modifier.isPublic(modifiers)) {
    return null
  }

  // The parameter type must equal Factory exactly; a constructor taking a subtype or supertype
  // does not match.
  return declaredConstructors.find { constructor ->
    constructor.parameterTypes.size == 1 &&
        Modifier.isPublic(constructor.modifiers) &&
        constructor.parameterTypes[0] == StandardResponse.Factory::class.java
  } as Constructor<S>?
}

/** Retry iff the failure is retryable */
suspend fun <T : Any> StandardResponse<T>.awaitSuccessOrFailureWithBackoff(
  retryCount: Int = 3,
  initialDelay: Duration = 1.seconds,
  maxDelay: Duration = Duration.INFINITE,
  onAttempt: ((attempt: Int) -> Unit)? = null
): SuccessOrFailure<out T> =
    withRetryExponentialBackoff(
        retryCount,
        initialDelay,
        maxDelay,
        onAttempt,
        { it is SuccessOrFailure.ShowFailure && it.retryable }
    ) { awaitSuccessOrFailure() }
