/*
 * Hands Dagger the Retrofit built by RetrofitModule.provideUnauthenticatedConnectRetrofit,
 * resolving its nine inputs from injected providers. The class stores only those providers.
 * Calling get() resolves them in constructor order and forwards the values to the static provide
 * method. That method rejects a null result before it is returned.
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

class RetrofitModule_ProvideUnauthenticatedConnectRetrofitFactory(
  private val server: Provider<Server>,
  private val client: Provider<OkHttpClient>,
  private val ioScheduler: Provider<Scheduler>,
  private val mainScheduler: Provider<Scheduler>,
  private val mainContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>,
  private val gson: Provider<Gson>,
  private val sessionExpiredHandler: Provider<SessionExpiredHandler>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<Retrofit> {
  /**
   * Every call resolves each provider again and asks RetrofitModule for a Retrofit, so nothing is
   * cached here. The arguments are positional, and the two Scheduler and two CoroutineContext
   * values share types, so swapping either pair would still compile.
   */
  override fun get(): Retrofit =
      provideUnauthenticatedConnectRetrofit(
    server.get(),
    client.get(),
    ioScheduler.get(),
    mainScheduler.get(),
    mainContext.get(),
    computationContext.get(),
    gson.get(),
    sessionExpiredHandler.get(),
    featureFlagsClient.get()
  )

  companion object {
    // Gives Java callers a static way to build the factory; it passes the nine providers to the
    // constructor in the same order.
    @JvmStatic
    fun create(
      server: Provider<Server>,
      client: Provider<OkHttpClient>,
      ioScheduler: Provider<Scheduler>,
      mainScheduler: Provider<Scheduler>,
      mainContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      gson: Provider<Gson>,
      sessionExpiredHandler: Provider<SessionExpiredHandler>,
      featureFlagsClient: Provider<FeatureFlagsClient>
    ):
        RetrofitModule_ProvideUnauthenticatedConnectRetrofitFactory = RetrofitModule_ProvideUnauthenticatedConnectRetrofitFactory(
    server, client, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler, featureFlagsClient)

    // Throws NullPointerException with the given message if RetrofitModule returns null, so a
    // non-null Retrofit is what reaches callers.
    @JvmStatic
    fun provideUnauthenticatedConnectRetrofit(
      server: Server,
      client: OkHttpClient,
      ioScheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): Retrofit = Preconditions.checkNotNull(RetrofitModule.provideUnauthenticatedConnectRetrofit(server, client,
            ioScheduler, mainScheduler, mainContext, computationContext, gson,
            sessionExpiredHandler, featureFlagsClient),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
