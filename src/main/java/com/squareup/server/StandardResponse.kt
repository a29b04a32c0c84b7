package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Single

/**
 * Adds conversion utilities to server response objects.
 */
abstract class StandardResponse<R : Any>(private val factory: Factory<R>) {
  /**
   * Decides success from the decoded body alone; the factory combines this result with transport
   * and HTTP outcomes.
   */
  protected abstract fun isSuccessful(response: R): Boolean

  /**
   * Converts the response into a [Single] which resolves to [SuccessOrFailure].
   *
   * This makes most sense for endpoints which model failure as an expected part of regular use,
   * where a non-200 status code isn't necessarily "unexpected".
   */
  fun successOrFailure(): Single<SuccessOrFailure<R>> = factory.successOrFailure(::isSuccessful)

  /**
   * Converts the response into a [Single] which resolves to [ReceivedResponse].
   *
   * This makes most sense for endpoints which model failure as an unexpected part of regular use,
   * or for endpoints that only ever return success. An endpoint that uses success codes
   * exclusively, such as with error responses, would also fit here.
   */
  fun receivedResponse(): Single<ReceivedResponse<R>> = factory.receivedResponse(::isSuccessful)

  /**
   * Suspends until the response arrives, converting it to [SuccessOrFailure].
   *
   * This makes most sense for endpoints which model failure as an expected part of regular use,
   * where a non-200 status code isn't necessarily "unexpected".
   */
  suspend fun awaitSuccessOrFailure(): SuccessOrFailure<out R> = factory.awaitSuccessOrFailure(::isSuccessful)

  /**
   * Suspends until the response arrives, converting it to [ReceivedResponse].
   *
   * This makes most sense for endpoints which model failure as an unexpected part of regular use,
   * or for endpoints that only ever return success. An endpoint that uses success codes
   * exclusively, such as with error responses, would also fit here.
   */
  suspend fun awaitReceivedResponse(): ReceivedResponse<out R> = factory.awaitReceivedResponse(::isSuccessful)

  /**
   * Blocks waiting for a response, converting it to [SuccessOrFailure].
   *
   * You probably don't want this method.
   */
  fun blockingSuccessOrFailure(): SuccessOrFailure<R> {
    return factory.blockingSuccessOrFailure(::isSuccessful)
  }

  /**
   * Blocks waiting for a response, converting it to [ReceivedResponse]. In nearly all cases, the
   * preference is to use an async ReceivedResponse operator.
   *
   * You probably don't want this method.
   */
  fun blocking(): ReceivedResponse<R> {
    return factory.blocking(::isSuccessful)
  }

  /**
   * Adapts a pending call into each result shape. Every method receives the success predicate, so
   * the same call can be turned into any of these forms.
   */
  interface Factory<R : Any> {
    fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>>
    suspend fun awaitReceivedResponse(successOrFailure: (R) -> Boolean): ReceivedResponse<out R>

    fun successOrFailure(successOrFailure: (R) -> Boolean): Single<SuccessOrFailure<R>>
    suspend fun awaitSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<out R>

    fun blockingSuccessOrFailure(successOrFailure: (R) -> Boolean): SuccessOrFailure<R>

    fun blocking(successOrFailure: (R) -> Boolean): ReceivedResponse<R>
  }
}
