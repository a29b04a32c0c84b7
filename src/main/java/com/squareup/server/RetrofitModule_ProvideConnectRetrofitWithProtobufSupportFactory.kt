/*
 * Supplies a Retrofit instance to the Dagger graph. It holds one Provider per dependency and, on
 * every get(), pulls a value from each and passes them all to
 * RetrofitModule.provideConnectRetrofitWithProtobufSupport. The companion's create wraps a set of
 * providers in a new factory. The static provide method makes the module call with plain values,
 * so callers can skip the factory. No state is kept besides the providers, so whether each get()
 * yields a new Retrofit depends on the providers and the module.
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

class RetrofitModule_ProvideConnectRetrofitWithProtobufSupportFactory(
  private val server: javax.inject.Provider<com.squareup.http.Server>,
  private val client: javax.inject.Provider<OkHttpClient>,
  private val ioScheduler: javax.inject.Provider<Scheduler>,
  private val mainScheduler: javax.inject.Provider<Scheduler>,
  private val mainContext: javax.inject.Provider<CoroutineContext>,
  private val computationContext: javax.inject.Provider<CoroutineContext>,
  private val gson: javax.inject.Provider<Gson>,
  private val sessionExpiredHandler: javax.inject.Provider<SessionExpiredHandler>,
  private val featureFlagsClient: javax.inject.Provider<FeatureFlagsClient>,
) : Factory<Retrofit> {
  /**
   * Values are read in the module method's parameter order. The two Scheduler providers and the
   * two CoroutineContext providers share a type, so swapping ioScheduler with mainScheduler, or
   * mainContext with computationContext, would still compile but would wire the wrong thread
   * handling.
   */
  override fun `get`(): Retrofit =
      provideConnectRetrofitWithProtobufSupport(server.get(), client.get(), ioScheduler.get(),
      mainScheduler.get(), mainContext.get(), computationContext.get(), gson.get(),
      sessionExpiredHandler.get(), featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(server: javax.inject.Provider<com.squareup.http.Server>,
        client: javax.inject.Provider<OkHttpClient>, ioScheduler: javax.inject.Provider<Scheduler>,
        mainScheduler: javax.inject.Provider<Scheduler>,
        mainContext: javax.inject.Provider<CoroutineContext>,
        computationContext: javax.inject.Provider<CoroutineContext>,
        gson: javax.inject.Provider<Gson>, sessionExpiredHandler:
        javax.inject.Provider<SessionExpiredHandler>, featureFlagsClient:
        javax.inject.Provider<FeatureFlagsClient>):
        RetrofitModule_ProvideConnectRetrofitWithProtobufSupportFactory =
        RetrofitModule_ProvideConnectRetrofitWithProtobufSupportFactory(
          server, client, ioScheduler, mainScheduler, mainContext,
          computationContext, gson, sessionExpiredHandler, featureFlagsClient)

    @JvmStatic
    public fun provideConnectRetrofitWithProtobufSupport(server: com.squareup.http.Server,
        client: OkHttpClient, ioScheduler: Scheduler, mainScheduler: Scheduler,
        mainContext: CoroutineContext, computationContext: CoroutineContext, gson: Gson,
        sessionExpiredHandler: SessionExpiredHandler, featureFlagsClient: FeatureFlagsClient):
        Retrofit {
      // A null from the module method makes checkNotNull throw a NullPointerException with this
      // message, so callers never receive a null Retrofit.
      return Preconditions.checkNotNull(RetrofitModule.provideConnectRetrofitWithProtobufSupport(server,
          client, ioScheduler, mainScheduler, mainContext, computationContext, gson,
          sessionExpiredHandler, featureFlagsClient), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
