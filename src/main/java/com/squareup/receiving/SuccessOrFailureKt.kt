/*
 * Adds Rx helpers around SuccessOrFailure. retryExponentialBackoff turns each retryable
 * ShowFailure into a ShowFailureRetryException, so retryWhen resubscribes with exponential
 * backoff. When the retries run out, that exception is turned back into the last failure value.
 * toSuccessOrFailure maps only Accepted responses to HandleSuccess and every other response to
 * ShowFailure.
 */
@file:JvmName("SuccessOrFailureKt")

package com.squareup.receiving

import com.squareup.util.rx2.Rx2RetryStrategies
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T> Single<out SuccessOrFailure<T>>.retryExponentialBackoff(
    numRetries: Int,
    delay: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): Single<SuccessOrFailure<T>> = this
    .map {
        when (it) {
            is SuccessOrFailure.ShowFailure -> {
                if (it.retryable) throw ShowFailureRetryException(it)
                it
            }
            else -> it
        }
    }
    .retryWhen(
        Rx2RetryStrategies.exponentialBackoffThenErrorFlowable(
            numRetries,
            delay,
            timeUnit,
            scheduler
        ) {
            it is ShowFailureRetryException
        }
    )
    .onErrorReturn {
        // Any other error is rethrown unchanged, so only the retry marker becomes a value again.
        if (it !is ShowFailureRetryException) {
            throw it
        }
        @Suppress("UNCHECKED_CAST")
        it.showFailure as SuccessOrFailure.ShowFailure<T>
    }

fun <T> ReceivedResponse<T>.toSuccessOrFailure(): SuccessOrFailure<T> =
    if (this is ReceivedResponse.Okay.Accepted) {
        SuccessOrFailure.HandleSuccess(response)
    } else {
        SuccessOrFailure.ShowFailure(this)
    }
