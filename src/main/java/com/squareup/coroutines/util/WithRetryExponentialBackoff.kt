package com.squareup.coroutines.util

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Retries an operation with an exponentially increasing time delay in between.
 *
 * e.g.: When the [initialDelay] is 100 milliseconds, and the [maxDelay] is 3 seconds, the
 * different retries will be ran after the following times have elapsed:
 *
 * - 100 milliseconds (retry 1)
 * - 300 milliseconds (retry 2)
 * - 700 milliseconds (retry 3)
 * - 1500 milliseconds (retry 4)
 * - 3000 milliseconds (retry 5)
 * - etc
 *
 * @param retryCount The amount of times the operation may be re-tried once the first execution
 * of the [block] has completed.
 * @param initialDelay The first time-delay before the first retry runs after failure.
 * @param maxDelay The maximum amount of time to wait in between the retries.
 * @param onAttempt A callback that's ran before an attempt takes place.
 * @param shouldRetry Takes in the previous result as an argument. Returns true when the operation
 * needs to be re-run. Returning false indicates that the operation was successful and no attempts
 * are taking place anymore.
 * @param block The block to run (and possibly re-run).
 * @return The result object.
 */
public suspend inline fun <T> withRetryExponentialBackoff(
  retryCount: Int = 3,
  initialDelay: Duration = 100.milliseconds,
  maxDelay: Duration = 3.seconds,
  noinline onAttempt: ((attempt: Int) -> Unit)? = null,
  shouldRetry: (T) -> Boolean,
  crossinline block: suspend () -> T,
): T {
  require(initialDelay.isPositive()) {
    "initialDelay must be positive!"
  }

  require(maxDelay.isPositive()) {
    "maxDelay must be positive!"
  }

  // With retryCount 0 the block runs once and its result is returned without calling shouldRetry.
  require(retryCount >= 0) {
    "retryCount cannot be negative!"
  }

  // Attempts are numbered from 1, so the first run reports 1 and each retry reports the next
  // number.
  onAttempt?.invoke(1)

  var attempt = 1
  var result = block()

  // The block runs at most retryCount + 1 times, and the result of the final retry is returned
  // without being checked.
  repeat(times = retryCount) {
    if (!shouldRetry(result)) {
      return result
    }

    // The delay multiplier is 2^(n+1) - 1, giving 1, 3, 7, 15 for n = 0 to 3, so waits of 100,
    // 300, 700 and 1500 ms with the defaults.
    val exp = 2.0.pow(it + 1) - 1
    delay((initialDelay * exp).coerceAtMost(maxDelay))

    attempt += 1
    onAttempt?.invoke(attempt)

    result = block()
  }

  return result
}
