package com.squareup.server

import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.http.Server
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Supplies the Retrofit for the medium-timeout authenticated Felica binding. It holds providers
 * instead of values, so no dependency is resolved until get() is called.
 */
class RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory(
  private val server: Provider<Server>,
  private val client: Provider<OkHttpClient>,
  private val scheduler: Provider<Scheduler>,
  private val mainScheduler: Provider<Scheduler>,
  private val mainContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>,
  private val gson: Provider<Gson>,
  private val sessionExpiredHandler: Provider<SessionExpiredHandler>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<Retrofit> {
  /**
   * Every call asks each provider again and builds a new Retrofit through the module. Any reuse
   * depends on how the injected providers are scoped, since this class keeps no cache.
   */
  override fun `get`(): Retrofit {
    // The providers are read in the same order as the module method's parameters. That order must
    // match the signature exactly, because the two Scheduler and two CoroutineContext arguments
    // would still compile if swapped.
    return provideFelicaMediumTimeoutAuthenticatedRetrofit(
        server.`get`(),
        client.`get`(),
        scheduler.`get`(),
        mainScheduler.`get`(),
        mainContext.`get`(),
        computationContext.`get`(),
        gson.`get`(),
        sessionExpiredHandler.`get`(),
        featureFlagsClient.`get`())
  }

  companion object {
    @JvmStatic
    fun create(
      server: Provider<Server>,
      client: Provider<OkHttpClient>,
      scheduler: Provider<Scheduler>,
      mainScheduler: Provider<Scheduler>,
      mainContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      gson: Provider<Gson>,
      sessionExpiredHandler: Provider<SessionExpiredHandler>,
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory {
      return RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory(
          server,
          client,
          scheduler,
          mainScheduler,
          mainContext,
          computationContext,
          gson,
          sessionExpiredHandler,
          featureFlagsClient)
    }

    /**
     * Static entry point that callers can use without a factory instance. Adding it keeps the
     * module call and the null check in one place.
     */
    @JvmStatic
    fun provideFelicaMediumTimeoutAuthenticatedRetrofit(
      server: Server,
      client: OkHttpClient,
      scheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): Retrofit {
      // Fails fast with the quoted message if the module returns null, because the binding is not
      // declared nullable.
      return Preconditions.checkNotNull(RetrofitModule.provideFelicaMediumTimeoutAuthenticatedRetrofit(
          server,
          client,
          scheduler,
          mainScheduler,
          mainContext,
          computationContext,
          gson,
          sessionExpiredHandler,
          featureFlagsClient),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
