/*
 * Lets Retrofit service methods return concrete StandardResponse classes. For such a return type,
 * get finds the class constructor and the inner response type. It then returns a CallAdapter whose
 * adapt passes the call, the injected schedulers, contexts and session-expired handler to
 * StandardResponseDefaultFactory. The two helper overrides delegate to CallAdapter.Factory's
 * static methods so the shared type checks can use them.
 */
package com.squareup.receiving.retrofit

import com.squareup.server.SessionExpiredHandler
import com.squareup.server.StandardResponse
import com.squareup.server.StandardResponseDefaultFactory
import com.squareup.server.findConstructor
import io.reactivex.Scheduler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Retrofit [CallAdapter.Factory] that "unwraps" the responses from a retrofit Call
 * into any concrete class that implements the [StandardResponse] interface.
 */
class StandardResponseCallAdapterFactory(
    private val mainScheduler: Scheduler,
    private val mainContext: CoroutineContext,
    private val computationContext: CoroutineContext,
    private val sessionExpiredHandler: SessionExpiredHandler,
) : CallAdapter.Factory(),
    StandardResponseHelper {

  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, StandardResponse<*>>? {
    // Returning null tells Retrofit to ask other factories; an abstract StandardResponse subtype
    // throws instead of returning null.
    if (!isExpectedType(returnType)) return null
    @Suppress("UNCHECKED_CAST")
    val rawType = returnType.getRawTypeHelper() as Class<StandardResponse<Any>>
    // If findConstructor returns null, adapter creation stops with an IllegalArgumentException.
    val constructor = rawType.findConstructor()
      ?: fail(
        "$returnType requires a public constructor with ${StandardResponse.Factory::class.java} as its only argument."
      )
    // Computed once and captured, so every adapted call reuses it. For class R : Base<Foo>(), R is
    // not parameterized, so the walk reaches Base<Foo> and yields Foo.
    val type = findResponseType(returnType)
    return object : CallAdapter<Any, StandardResponse<*>> {
          // Retrofit picks the response body converter by this type, so converters see the full
          // StandardResponse type, not the inner one.
          override fun responseType(): Type = returnType
          override fun adapt(call: Call<Any>): StandardResponse<*> =
            StandardResponseDefaultFactory.createStandardResponse(
              constructor,
              mainScheduler,
              mainContext,
              computationContext,
              type,
              retrofit,
              annotations,
              call,
              sessionExpiredHandler = sessionExpiredHandler
            )
        }
  }

  override fun Type.getRawTypeHelper(): Class<*> = getRawType(this)
  /**
   * Index 0 selects the first type argument, which is the one findResponseType expects.
   */
  override fun ParameterizedType.getParameterUpperBound(): Type = getParameterUpperBound(0, this)
}
