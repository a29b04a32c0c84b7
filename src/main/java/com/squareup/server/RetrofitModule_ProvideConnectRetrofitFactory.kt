/*
 * Supplies Dagger with the Retrofit for the Connect binding. Nine providers are stored, and each
 * get() pulls a value from every one of them and then calls the static provideConnectRetrofit.
 * That method forwards the values to RetrofitModule.provideConnectRetrofit and turns a null result
 * into a NullPointerException. The create and provide companions allow the factory, or the
 * Retrofit, to be built from static code.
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
 * ioScheduler and mainScheduler are both Provider<Scheduler>, and mainContext and
 * computationContext are both Provider<CoroutineContext>. The type system cannot catch a mix-up
 * between them, so argument order must match the module method's parameters.
 */
class RetrofitModule_ProvideConnectRetrofitFactory(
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
   * Every call asks all nine providers again, so whether the same Server or OkHttpClient comes
   * back each time depends on how those bindings are scoped.
   */
  override fun `get`(): Retrofit = provideConnectRetrofit(server.get(), client.get(),
      ioScheduler.get(), mainScheduler.get(), mainContext.get(), computationContext.get(), gson.get(),
      sessionExpiredHandler.get(), featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(
      server: Provider<Server>,
      client: Provider<OkHttpClient>,
      ioScheduler: Provider<Scheduler>,
      mainScheduler: Provider<Scheduler>,
      mainContext: Provider<CoroutineContext>,
      computationContext: Provider<CoroutineContext>,
      gson: Provider<Gson>,
      sessionExpiredHandler: Provider<SessionExpiredHandler>,
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RetrofitModule_ProvideConnectRetrofitFactory =
        RetrofitModule_ProvideConnectRetrofitFactory(server, client, ioScheduler, mainScheduler,
        mainContext, computationContext, gson, sessionExpiredHandler, featureFlagsClient)

    // The null check happens after the module returns, so a module method that returns null fails
    // here with the message below instead of passing null to callers.
    @JvmStatic
    public fun provideConnectRetrofit(
      server: Server,
      client: OkHttpClient,
      ioScheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): Retrofit = Preconditions.checkNotNull(RetrofitModule.provideConnectRetrofit(server, client, ioScheduler,
        mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient), "Cannot return null from a non-@Nullable @Provides method")
  }
}
