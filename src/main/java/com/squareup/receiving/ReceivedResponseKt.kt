@file:JvmName("ReceivedResponseKt")

package com.squareup.receiving

import com.squareup.util.rx2.Rx2RetryStrategies

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Retries the receive logic with exponential backoff when the response is a
 * [ReceivedResponse.Error.NetworkError] or [ReceivedResponse.Error.ServerError].
 *
 * Errors other than [ReceivedResponse.Error.NetworkError] or [ReceivedResponse.Error.ServerError]
 * (i.e. [ReceivedResponse.Error.ClientError] and [ReceivedResponse.Error.SessionExpired]) are
 * considered user actionable errors and never retried.
 */
fun <T> Single<out ReceivedResponse<out T>>.retryExponentialBackoff(
  times: Int,
  initialDelay: Long,
  unit: TimeUnit,
  scheduler: Scheduler
): Single<ReceivedResponse<T>> {
  // Retryable results are turned into exceptions so retryWhen can see them; everything else passes
  // through unchanged.
  return map<ReceivedResponse<T>> {
    if (it is ReceivedResponse.Error.NetworkError || it is ReceivedResponse.Error.ServerError) {
      throw ErrorRetryException(it)
    } else {
      it
    }
  }
      .retryWhen(
          Rx2RetryStrategies.exponentialBackoffThenErrorFlowable(
              times,
              initialDelay,
              unit,
              scheduler
          ) { e -> e is ErrorRetryException } // Retry only for [NetworkError] and [ServerError]
      )
      .onErrorReturn {
        // After retries run out, the last NetworkError or ServerError is emitted as a value again
        // instead of failing the Single. Any other exception is rethrown unchanged.
        if (it is ErrorRetryException) {
          @Suppress("UNCHECKED_CAST")
          it.receivedResponse as ReceivedResponse<T>
        } else {
          throw it
        }
      }
}
