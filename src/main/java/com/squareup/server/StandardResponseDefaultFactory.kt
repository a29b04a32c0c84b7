package com.squareup.server

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponseHelper
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.toSuccessOrFailure
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.awaitResponse

internal class StandardResponseDefaultFactory<R : Any> private constructor(
  private val mainScheduler: Scheduler,
  private val mainContext: CoroutineContext,
  private val computationContext: CoroutineContext,
  private val networkResponseType: Type,
  private val retrofit: Retrofit,
  private val annotations: Array<Annotation>,
  private val call: Call<R>,
  private val sessionExpiredHandler: SessionExpiredHandler
) : StandardResponse.Factory<R> {

  override fun receivedResponse(successOrFailure: (R) -> Boolean): Single<ReceivedResponse<R>> {
    // Subscribing starts awaitReceivedResponse in mainContext. Disposing the Single cancels the
    // coroutine.
    return rxSingle(mainContext) { awaitReceivedResponse(successOrFailure) }
  }

  override fun successOrFailure(
    successOrFailure: (R) -> Boolean
  ): Single<SuccessOrFailure<R>> {
    return rxSingle(mainContext) { awaitSuccessOrFailure(successOrFailure) }
  }

  override fun blocking(successOrFailure: (R) -> Boolean): ReceivedResponse<R> {
    return ReceivedResponseHelper.run {
      try {
        // Execute a clone of the original call.
        val response = call.clone().execute()
        if (response.isSuccessful) {
          val body: R? = response.body().let {
            // A 204 or 205 reply has no body, so it needs the same Optional handling as the
            // suspending path.
            if (it == null && (response.code() == 204 || response.code() == 205)) {
              if ((networkResponseType as? ParameterizedType)?.rawType != Optional::class.java) {
                throw IllegalArgumentException("Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional.")
              }
              @Suppress("UNCHECKED_CAST")
              Optional.empty<Any>() as R?
            } else {
              it
            }
          }

          if (body != null) {
            successOrFailure.accept(body)
          } else {
            throw IllegalArgumentException("The body should not be null. If it's nullable, then consider using Optional for your response type.")
          }
        } else {
          fromUnsuccessfulResponse(response, retrofit, networkResponseType, annotations)
        }
      } catch (e: IOException) {
        @Suppress("UNCHECKED_CAST")
        (ReceivedResponse.Error.NetworkError as ReceivedResponse<R>)
      }
    }
  }

  override fun blockingSuccessOrFailure(
    successOrFailure: (R) -> Boolean
  ): SuccessOrFailure<R> {
    return blocking(successOrFailure)
        .also { s ->
          if (s is ReceivedResponse.Error.SessionExpired) {
            // The blocking path can't suspend, so the expiry is posted to the main scheduler
            // without waiting, and the error is still returned.
            mainScheduler.scheduleDirect {
              sessionExpiredHandler.postSessionExpired()
            }
          }
        }
        .toSuccessOrFailure()
  }

  override suspend fun awaitReceivedResponse(
    successOrFailure: (R) -> Boolean
  ): ReceivedResponse<R> {
    return ReceivedResponseHelper.run {
      try {
        // Execute a clone of the original call.
        val response = withContext(computationContext) { call.clone().awaitResponse() }
        if (response.isSuccessful) {
          val body: R? = response.body().let {
            // Retrofit gives a null body for 204 and 205, so the missing body is mapped to
            // Optional.empty() instead of being treated as an error.
            if (it == null && (response.code() == 204 || response.code() == 205)) {
              // Only a response type whose raw type is Optional can stand for an empty body; any
              // other type would otherwise reach the null check below and fail with a less helpful
              // message.
              if ((networkResponseType as? ParameterizedType)?.rawType != Optional::class.java) {
                throw IllegalArgumentException("Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional.")
              }
              // The cast is unchecked, but it holds because the check above proved that R is an
              // Optional type.
              @Suppress("UNCHECKED_CAST")
              Optional.empty<Any>() as R?
            } else {
              it
            }
          }

          // A null body on any other success code is rejected, since accept expects a non-null R.
          if (body != null) {
            successOrFailure.accept(body)
          } else {
            throw IllegalArgumentException("The body should not be null. If it's nullable, then consider using Optional for your response type.")
          }
        } else {
          fromUnsuccessfulResponse(response, retrofit, networkResponseType, annotations)
        }
      } catch (e: IOException) {
        @Suppress("UNCHECKED_CAST")
        (ReceivedResponse.Error.NetworkError as ReceivedResponse<R>)
      }
    }
  }

  override suspend fun awaitSuccessOrFailure(
    successOrFailure: (R) -> Boolean
  ): SuccessOrFailure<R> {
    return awaitReceivedResponse(successOrFailure)
        .also { s ->
          if (s is ReceivedResponse.Error.SessionExpired) {
            coroutineScope {
              // Posts the session expiry on the main context, then suspends until this scope
              // is cancelled.
              withContext(mainContext) {
                sessionExpiredHandler.postSessionExpired()
              }
              // Never resumes, so the caller never gets a SuccessOrFailure for an expired session;
              // the coroutine stays suspended until its scope is cancelled.
              suspendCancellableCoroutine<Nothing> { }
            }
          }
        }
        .toSuccessOrFailure()
  }

  companion object {
    /**
     * Builds the default factory and hands it to the given constructor, which must take a single
     * StandardResponse.Factory parameter.
     */
    fun <R : Any, S : StandardResponse<R>> createStandardResponse(
      constructor: Constructor<S>,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      networkResponseType: Type,
      retrofit: Retrofit,
      annotations: Array<Annotation>,
      call: Call<R>,
      sessionExpiredHandler: SessionExpiredHandler
    ): S {
      return constructor.newInstance(
          StandardResponseDefaultFactory(
              mainScheduler,
              mainContext,
              computationContext,
              networkResponseType,
              retrofit,
              annotations,
              call,
              sessionExpiredHandler
          )
      )
    }
  }
}
