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
 * Short-timeout counterpart of the medium factory, with the same dependencies and the same lazy
 * resolution through providers.
 */
class RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory(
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
   * Resolves all nine providers on each call. Reuse depends on the providers' scoping, since
   * nothing is cached here.
   */
  override fun `get`(): Retrofit {
    // The argument order must match the module method. The paired Scheduler and CoroutineContext
    // parameters share types, so a swap would not be caught by the compiler.
    return provideFelicaShortTimeoutAuthenticatedRetrofit(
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
    ): RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory {
      return RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory(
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

    @JvmStatic
    fun provideFelicaShortTimeoutAuthenticatedRetrofit(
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
      // Throws with the quoted message if the module yields null, keeping the non-null contract of
      // the binding.
      return Preconditions.checkNotNull(RetrofitModule.provideFelicaShortTimeoutAuthenticatedRetrofit(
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
