package com.squareup.receiving

import okhttp3.Headers

/**
 * Stores a network response or failure of an arbitrary, single-reply REST request
 * so that downstream processing (i.e., showing an error message) can be...
 *
 * - Generic: Classifies server response by HTTP status concepts
 *       (`Client Error`, `Server Error`, `OK`), not by data model concepts
 *       (i.e., `Errors`, `Unauthenticated`).
 * - Actionable: Provides [Error.retryable] value.
 *
 * [ShowFailure] expects a [ReceivedResponse].
 */
sealed class ReceivedResponse<out T> {

  @Suppress("UNCHECKED_CAST")
  fun <S> map(mapper: T.() -> S): ReceivedResponse<S> {
    // ServerError and NetworkError hold no response, so mapper is never called for them; they are
    // rebuilt or cast with only their status code.
    return when (this) {
      is Okay.Accepted -> Okay.Accepted(mapper(response))

      is Okay.Rejected -> Okay.Rejected(mapper(response))

      is Error.ClientError -> Error.ClientError(
          response = response?.mapper() as S,
          statusCode = statusCode,
          responseHeaders = responseHeaders
      )

      is Error.ServerError -> Error.ServerError(statusCode)

      is Error.NetworkError -> Error.NetworkError as ReceivedResponse<S>

      is Error.SessionExpired -> Error.SessionExpired(response?.mapper() as S)
    }
  }

  /**
   * Visitor entry point that hands each case's data to the matching ReceivedMapper callback, in
   * place of a when over the subclasses.
   */
  abstract fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance T, M>): M

  sealed class Okay<out T> : ReceivedResponse<T>() {
    abstract val response: T

    data class Accepted<out T>(override val response: T) : Okay<T>() {
      override fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance T, M>): M {
        return javaMapper.isAccepted(response)
      }
    }

    data class Rejected<out T>(override val response: T) : Okay<T>() {
      override fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance T, M>): M {
        return javaMapper.isRejected(response)
      }
    }
  }

  /**
   * Retryable is fixed per subclass: client errors and expired sessions are false, server and
   * network errors are true.
   */
  sealed class Error<out T>(
    val retryable: Boolean
  ) : ReceivedResponse<T>() {
    data class ClientError<out T>(
      val response: T?,
      val statusCode: Int,
      val responseHeaders: Headers? = null
    ) : Error<T>(retryable = false) {
      override fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance T, M>): M {
        return javaMapper.isClientError(response, statusCode)
      }
    }

    data class ServerError(val statusCode: Int) : Error<Nothing>(retryable = true) {
      override fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance Nothing, M>): M {
        return javaMapper.isServerError(statusCode)
      }
    }

    /**
     * Typed Error of Nothing? so the single shared object fits any ReceivedResponse type through
     * covariance.
     */
    data object NetworkError : Error<Nothing?>(retryable = true) {
      override fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance Nothing?, M>): M {
        return javaMapper.isNetworkError()
      }
    }

    data class SessionExpired<out T>(val response: T?) : Error<T>(retryable = false) {
      override fun <M> map(javaMapper: ReceivedMapper<@UnsafeVariance T, M>): M {
        // Any response held by SessionExpired is not passed to the mapper.
        return javaMapper.isSessionExpired()
      }
    }
  }

  internal companion object {
    /**
     * Some responses return 200 OK when successful but may indicate a failure
     * through a body parameter.
     *
     * @param isSuccessful Returns `true` when [ReceivedResponse] was successful. For requests that
     * fail with OK errors, return `false`.
     */
    @JvmStatic
    fun <T> ReceivedResponse<T>.rejectIfNot(isSuccessful: (T) -> Boolean): ReceivedResponse<T> {
      // Only Accepted is checked; already rejected or error responses are returned unchanged. For
      // example, an Accepted body that fails the check becomes Rejected with the same body.
      return if (this is Okay.Accepted && !isSuccessful(response)) {
        Okay.Rejected(response)
      } else {
        this
      }
    }
  }
}
