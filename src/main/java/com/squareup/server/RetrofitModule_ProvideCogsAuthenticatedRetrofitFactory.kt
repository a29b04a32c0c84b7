/*
 * Supplies Dagger with a Retrofit for the Cogs-authenticated binding. The factory keeps nine
 * providers. Each get() resolves all of them and passes the values to the static
 * provideCogsAuthenticatedRetrofit, which forwards them to RetrofitModule and rejects a null
 * result. The static create and provide methods let other code build the factory, or the Retrofit
 * itself, without an existing instance. Nothing is cached here, so every get() reaches the module
 * again.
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

/**
 * Two Scheduler providers and two CoroutineContext providers share a type, so only their position
 * tells them apart. Swapping scheduler and mainScheduler, for example, still compiles but hands
 * the module the wrong scheduler.
 */
class RetrofitModule_ProvideCogsAuthenticatedRetrofitFactory(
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
   * Providers are resolved left to right in parameter order, so if one throws, the ones after it
   * are never called.
   */
  override fun `get`(): Retrofit = provideCogsAuthenticatedRetrofit(server.get(), client.get(), scheduler.get(),
      mainScheduler.get(), mainContext.get(), computationContext.get(), gson.get(),
      sessionExpiredHandler.get(), featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(
      server: Provider<Server>,
      client: Provider<OkHttpClient>,
      scheduler: Provider<Scheduler>,
      mainScheduler: Provider<Scheduler>,
      mainContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      gson: Provider<Gson>,
      sessionExpiredHandler: Provider<SessionExpiredHandler>,
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RetrofitModule_ProvideCogsAuthenticatedRetrofitFactory =
        RetrofitModule_ProvideCogsAuthenticatedRetrofitFactory(server, client, scheduler,
        mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient)

    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, which enforces the non-nullable binding.
    @JvmStatic
    public fun provideCogsAuthenticatedRetrofit(
      server: Server,
      client: OkHttpClient,
      scheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): Retrofit = Preconditions.checkNotNull(RetrofitModule.provideCogsAuthenticatedRetrofit(server, client,
        scheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient), "Cannot return null from a non-@Nullable @Provides method")
  }
}
