package com.squareup.receiving

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional as JavaOptional

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

/**
 * Maps Retrofit responses onto ReceivedResponse, so callers see accepted, rejected or error
 * results instead of raw status codes and exceptions.
 */
object ReceivedResponseHelper {
  /**
   * @param annotations This is needed to create a payload converter.
   */
  @Suppress("NON_EXHAUSTIVE_WHEN")
  fun <T> receiveFromRetrofit(
    retrofit: Retrofit,
    type: Type,
    annotations: Array<Annotation>,
    isSuccessful: (T) -> Boolean,
    callBlock: () -> Response<T>
  ): ReceivedResponse<T> =
      try {
        val response = callBlock()
        if (response.isSuccessful) {
          var body = response.body()
          // Only 204 and 205 with a missing body get the Optional fallback; any other success code
          // with a null body fails at the requireNotNull check below.
          if (body == null && response.code() in 204..205) {
            // If the server sends 204 or 205, Retrofit doesn't understand that we could use it
            // with Optional. We need to inject `Optional.empty()` when the body is missing, so
            // that the rest of our flow can continue.
            // We'll continue to make "no content" responses an explicit option in the type system
            // by requiring that the only acceptable type argument for StandardResponse is
            // Optional<T>, if and only if the API may return a 204 or 205 response.
            if ((type as? ParameterizedType)?.rawType == JavaOptional::class.java) {
              @Suppress("UNCHECKED_CAST")
              body = JavaOptional.empty<Any>() as T
            } else {
              throw IllegalArgumentException(
                  "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. " +
                      "You need to wrap your response type in an Optional."
              )
            }
          }
          // Throws IllegalArgumentException rather than passing null on, so accept and
          // isSuccessful never see a null body.
          requireNotNull(body) {
            "The body should not be null. If it's nullable, then consider using Optional for your response type."
          }
          isSuccessful.accept(body)
        } else {
          fromUnsuccessfulResponse(response, retrofit, type, annotations)
        }
      } catch (e: IOException) {
        @Suppress("UNCHECKED_CAST")
        (ReceivedResponse.Error.NetworkError as ReceivedResponse<T>)
      }

  fun <T> fromUnsuccessfulResponse(
    response: Response<T>,
    retrofit: Retrofit,
    type: Type,
    annotations: Array<Annotation>
  ): ReceivedResponse.Error<T> {
    // Order matters: 408, 401 and 429 are matched before the ranges, or they would fall into the
    // 400..499 branch.
    when (response.code()) {
      408 -> {
        @Suppress("UNCHECKED_CAST")
        return ReceivedResponse.Error.NetworkError as ReceivedResponse.Error<T>
      }

      401 -> {
        val errorBody = tryToReadErrorBody<T>(response, retrofit, type, annotations)
        return ReceivedResponse.Error.SessionExpired(errorBody)
      }

      429 -> {
        // A 429 carries no parsed body, only headers and code.
        return ReceivedResponse.Error.ClientError(
            response = null,
            responseHeaders = response.headers(),
            statusCode = response.code()
        )
      }

      in Int.MIN_VALUE until 400 -> {
        // Any status below 400 that reaches here is not an error Retrofit reported, so it is
        // treated as a caller bug.
        throw IllegalArgumentException("Unexpected HTTP status: ${response.code()}")
      }

      in 400 until 500 -> {
        val errorBody = tryToReadErrorBody<T>(response, retrofit, type, annotations)
        return ReceivedResponse.Error.ClientError(
            response = errorBody,
            responseHeaders = response.headers(),
            statusCode = response.code()
        )
      }

      else -> {
        return ReceivedResponse.Error.ServerError(response.code())
      }
    }
  }

  /**
   * Returns null when there is no error body or conversion throws, so a malformed error payload
   * never hides the HTTP error itself.
   */
  private fun <T> tryToReadErrorBody(
    response: Response<*>?,
    retrofit: Retrofit,
    type: Type,
    annotations: Array<Annotation>
  ): T? = try {
    response?.errorBody()?.let<ResponseBody, T?> { errorBody ->
      retrofit.responseBodyConverter<T>(type, annotations).convert(errorBody)
    }
  } catch (e: Exception) {
    null
  }

  /**
   * Accepted when the predicate holds, otherwise Rejected; both keep the body.
   */
  fun <T> ((T) -> Boolean).accept(t: T): ReceivedResponse.Okay<T> =
      if (this(t)) {
        ReceivedResponse.Okay.Accepted(t)
      } else {
        ReceivedResponse.Okay.Rejected(t)
      }
}
