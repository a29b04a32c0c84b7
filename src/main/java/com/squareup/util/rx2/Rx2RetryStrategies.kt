/*
 * Builds handler functions that take a stream of upstream errors and return a stream of delayed
 * Unit signals, in the shape RxJava 2's retryWhen expects. Each error is zipped with a counter
 * running from 1 to numberOfRetries + 1, which yields either that retry count or a terminal error.
 * The count is passed to a delay function, and a timer on the given scheduler turns that delay
 * into one Unit emission. The Observable and Flowable halves mirror each other step for step.
 */
package com.squareup.util.rx2

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object Rx2RetryStrategies {
  /**
   * The delay for retry count n is (2^n - 1) * delay, so with delay 100 the waits are 100, 300 and
   * then 700 units.
   */
  @JvmStatic @JvmOverloads fun exponentialBackoffThenError(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Observable<out Throwable>, Observable<Unit>> = customBackoffThenError(
      numberOfRetries, unit, scheduler, isRetryableError, { retryCount -> (2.0.pow(retryCount).toLong() - 1) * delay }
  )

  /**
   * Every retry waits the same fixed delay, whatever the retry count.
   */
  @JvmStatic @JvmOverloads fun noBackoffThenError(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Observable<out Throwable>, Observable<Unit>> = customBackoffThenError(
      numberOfRetries, unit, scheduler, isRetryableError, { delay }
  )

  /**
   * Each retry count starts a timer and emits Unit when it fires, while an error from
   * retryCountThenError passes through unchanged and ends the retrying.
   */
  private fun customBackoffThenError(
    numberOfRetries: Int,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true },
    delayFunction: (retryCount: Int) -> Long
  ): Function<Observable<out Throwable>, Observable<Unit>> =
      Function { errors ->
        errors
            .retryCountThenError(numberOfRetries, isRetryableError)
            .flatMap { retryCount -> Observable.timer(delayFunction(retryCount), unit, scheduler) }
            .map {}
      }

  // Emits the retry count for each retryable error, or fails once the retries are used up.
  internal fun <T : Throwable> Observable<out T>.retryCountThenError(
    numberOfRetries: Int,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Observable<Int> = zipWith(
      Observable.range(1, numberOfRetries + 1),
      BiFunction { error: T, retryCount: Int ->
        when {
          // The range holds one more value than numberOfRetries, so with 2 retries the third error
          // pairs with count 3 and fails; with 0 retries the first error fails, and an error that
          // is not retryable fails at once.
          retryCount > numberOfRetries || !isRetryableError(error) -> Observable.error(error)
          else -> Observable.just(retryCount)
        }
      }
  ).flatMap { it }

  /**
   * Uses the same (2^n - 1) * delay formula as the Observable version.
   */
  @JvmStatic @JvmOverloads fun exponentialBackoffThenErrorFlowable(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Flowable<out Throwable>, Flowable<Unit>> = customBackoffThenErrorFlowable(
      numberOfRetries, unit, scheduler, isRetryableError, { retryCount -> (2.0.pow(retryCount).toLong() - 1) * delay }
  )

  /**
   * Uses a constant delay on every retry.
   */
  fun noBackoffThenErrorFlowable(
    numberOfRetries: Int,
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Function<Flowable<out Throwable>, Flowable<Unit>> = customBackoffThenErrorFlowable(
      numberOfRetries, unit, scheduler, isRetryableError, { delay }
  )

  /**
   * Has the same flow as the Observable version, using Flowable.timer.
   */
  private fun customBackoffThenErrorFlowable(
    numberOfRetries: Int,
    unit: TimeUnit,
    scheduler: Scheduler,
    isRetryableError: (Throwable) -> Boolean = { true },
    delayFunction: (retryCount: Int) -> Long
  ): Function<Flowable<out Throwable>, Flowable<Unit>> =
      Function { errors ->
        errors
            .retryCountThenErrorFlowable(numberOfRetries, isRetryableError)
            .flatMap { retryCount -> Flowable.timer(delayFunction(retryCount), unit, scheduler) }
            .map {}
      }

  // Emits the retry count for each retryable error, or fails once the retries are used up.
  internal fun <T : Throwable> Flowable<out T>.retryCountThenErrorFlowable(
    numberOfRetries: Int,
    isRetryableError: (Throwable) -> Boolean = { true }
  ): Flowable<Int> = zipWith(
      Flowable.range(1, numberOfRetries + 1),
      BiFunction { error: T, retryCount: Int ->
        when {
          // Follows the same cutoff rule as the Observable version.
          retryCount > numberOfRetries || !isRetryableError(error) -> Flowable.error<Int>(error)
          else -> Flowable.just(retryCount)
        }
      }
  ).flatMap { it }
}
