/*
 * Wraps a received response as either a success holding its value or a failure holding the whole
 * ReceivedResponse, so callers branch once through handle with two consumers. map converts the
 * value in either case, and okayResponse yields a value for successes and Okay.Rejected failures.
 * Companion helpers narrow an Observable to success values or turn successes that fail a predicate
 * into rejected failures.
 */
package com.squareup.receiving

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

sealed class SuccessOrFailure<T> {
  abstract fun handle(
    onSuccess: Consumer<in T>,
    onFailure: Consumer<in ShowFailure<out T>>
  )

  data class HandleSuccess<T>(val response: T) : SuccessOrFailure<T>() {
    override fun handle(
      onSuccess: Consumer<in T>,
      onFailure: Consumer<in ShowFailure<out T>>
    ) {
      onSuccess.accept(response)
    }
  }

  data class ShowFailure<T>(val received: ReceivedResponse<T>) : SuccessOrFailure<T>() {
    val retryable: Boolean

    init {
      // A ShowFailure must not wrap an accepted response, so Accepted throws; errors take their
      // own retryable flag and rejections are never retryable.
      retryable = when (received) {
        is ReceivedResponse.Error -> received.retryable
        is ReceivedResponse.Okay.Rejected -> false
        is ReceivedResponse.Okay.Accepted -> throw IllegalArgumentException()
      }
    }

    override fun handle(
      onSuccess: Consumer<in T>,
      onFailure: Consumer<in ShowFailure<out T>>
    ) {
      onFailure.accept(this)
    }
  }

  fun <S> map(mapper: (T) -> S): SuccessOrFailure<S> {
    return when (this) {
      is HandleSuccess<T> -> HandleSuccess(mapper(response))
      is ShowFailure<T> -> ShowFailure<S>(received.map(mapper))
    }
  }

  val okayResponse: T?
    get() {
      return when (this) {
        is HandleSuccess<T> -> response
        is ShowFailure<T> -> (received as? ReceivedResponse.Okay.Rejected<T>)?.response
      }
    }

  companion object {
    @JvmStatic
    fun <T> filterSuccess() = ObservableTransformer<SuccessOrFailure<T>, T> { upstream ->
      upstream.ofType(HandleSuccess::class.java).map {
        @Suppress("UNCHECKED_CAST")
        it.response as T
      }
    }

    fun <T> Observable<SuccessOrFailure<T>>.filterSuccess(): Observable<T> =
      compose(SuccessOrFailure.filterSuccess<T>())

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> SuccessOrFailure<out T>.rejectIfNot(isSuccessful: (T) -> Boolean): SuccessOrFailure<T> {
      // Only successes are tested; failures pass through unchanged.
      return if (this is HandleSuccess && !isSuccessful(this.response)) {
        ReceivedResponse.Okay.Rejected(this.response).toSuccessOrFailure()
      } else {
        this as SuccessOrFailure<T>
      }
    }

    /**
     * The predicate is inverted, so a success where isFailure is true becomes a rejected failure.
     */
    fun <T> SuccessOrFailure<out T>.rejectIf(isFailure: (T) -> Boolean): SuccessOrFailure<T> =
      rejectIfNot { !isFailure(it) }
  }
}
