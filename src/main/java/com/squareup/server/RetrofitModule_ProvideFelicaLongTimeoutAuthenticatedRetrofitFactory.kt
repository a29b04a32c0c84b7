/*
 * Supplies the Retrofit used for long-timeout authenticated calls to the Dagger graph. It keeps
 * one Provider per dependency and, on every get(), reads each one and hands the values to
 * RetrofitModule.provideFelicaLongTimeoutAuthenticatedRetrofit. create builds the factory from
 * providers. The static provide method makes the same module call with plain values and rejects a
 * null result. The factory keeps no state beyond its providers, so any reuse of the Retrofit comes
 * from the providers or the module.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory(
  private val server: javax.inject.Provider<com.squareup.http.Server>,
  private val client: javax.inject.Provider<OkHttpClient>,
  private val scheduler: javax.inject.Provider<Scheduler>,
  private val mainScheduler: javax.inject.Provider<Scheduler>,
  private val mainContext: javax.inject.Provider<CoroutineContext>,
  private val computationContext: javax.inject.Provider<CoroutineContext>,
  private val gson: javax.inject.Provider<Gson>,
  private val sessionExpiredHandler: javax.inject.Provider<SessionExpiredHandler>,
  private val featureFlagsClient: javax.inject.Provider<FeatureFlagsClient>,
) : Factory<Retrofit> {
  /**
   * The arguments must follow the module method's parameter order. scheduler and mainScheduler
   * share the Scheduler type, and mainContext and computationContext share CoroutineContext, so a
   * swap there would compile silently but misroute work.
   */
  override fun `get`(): Retrofit = provideFelicaLongTimeoutAuthenticatedRetrofit(server.get(),
      client.get(), scheduler.get(), mainScheduler.get(), mainContext.get(),
      computationContext.get(), gson.get(), sessionExpiredHandler.get(), featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(server: javax.inject.Provider<com.squareup.http.Server>,
        client: javax.inject.Provider<OkHttpClient>, scheduler: javax.inject.Provider<Scheduler>,
        mainScheduler: javax.inject.Provider<Scheduler>,
        mainContext: javax.inject.Provider<CoroutineContext>,
        computationContext: javax.inject.Provider<CoroutineContext>,
        gson: javax.inject.Provider<Gson>, sessionExpiredHandler:
        javax.inject.Provider<SessionExpiredHandler>, featureFlagsClient:
        javax.inject.Provider<FeatureFlagsClient>):
        RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory =
        RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory(server, client,
          scheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
          featureFlagsClient)

    @JvmStatic
    public fun provideFelicaLongTimeoutAuthenticatedRetrofit(server: com.squareup.http.Server,
        client: OkHttpClient, scheduler: Scheduler, mainScheduler: Scheduler,
        mainContext: CoroutineContext, computationContext: CoroutineContext, gson: Gson,
        sessionExpiredHandler: SessionExpiredHandler, featureFlagsClient: FeatureFlagsClient):
        Retrofit {
      // checkNotNull returns the module's Retrofit unchanged, or throws a NullPointerException
      // with this message if the module returned null.
      return Preconditions.checkNotNull(RetrofitModule.provideFelicaLongTimeoutAuthenticatedRetrofit(server,
          client, scheduler, mainScheduler, mainContext, computationContext, gson,
          sessionExpiredHandler, featureFlagsClient), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
