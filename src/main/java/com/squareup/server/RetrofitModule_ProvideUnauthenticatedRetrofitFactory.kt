/*
 * Hands Dagger the Retrofit produced by RetrofitModule.provideUnauthenticatedRetrofit, drawing its
 * nine arguments from injected providers. Only the providers are stored. Calling get() resolves
 * them in constructor order and passes them to the static provide method, which turns a null
 * result into a NullPointerException.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.http.Server
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitModule_ProvideUnauthenticatedRetrofitFactory(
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
   * Each call re-reads all nine providers and builds a fresh result through RetrofitModule. The
   * order must match the provide method exactly, since the two Scheduler and two CoroutineContext
   * parameters would accept each other's values without a compile error.
   */
  override fun get(): Retrofit =
      provideUnauthenticatedRetrofit(
    server.get(),
    client.get(),
    scheduler.get(),
    mainScheduler.get(),
    mainContext.get(),
    computationContext.get(),
    gson.get(),
    sessionExpiredHandler.get(),
    featureFlagsClient.get()
  )

  companion object {
    // Static entry point for Java callers that simply passes the providers to the constructor
    // unchanged.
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
    ):
        RetrofitModule_ProvideUnauthenticatedRetrofitFactory = RetrofitModule_ProvideUnauthenticatedRetrofitFactory(
    server, client, scheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler, featureFlagsClient)

    // Preconditions.checkNotNull returns the RetrofitModule result when it is present and
    // otherwise throws with the message below.
    @JvmStatic
    fun provideUnauthenticatedRetrofit(
      server: Server,
      client: OkHttpClient,
      scheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): Retrofit = Preconditions.checkNotNull(RetrofitModule.provideUnauthenticatedRetrofit(server, client,
            scheduler, mainScheduler, mainContext, computationContext, gson,
            sessionExpiredHandler, featureFlagsClient),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
