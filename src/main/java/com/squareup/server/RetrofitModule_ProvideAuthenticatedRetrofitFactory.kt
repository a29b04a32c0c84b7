/*
 * Supplies the authenticated Retrofit to the dependency graph by resolving nine providers and
 * passing their values to RetrofitModule.provideAuthenticatedRetrofit. The constructor and create
 * only store the providers, and nothing is resolved until get runs. Each get call resolves every
 * provider once, in parameter order, then checks the module's result for null. The static
 * provideAuthenticatedRetrofit also lets a caller invoke the module directly with ready values.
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

public class RetrofitModule_ProvideAuthenticatedRetrofitFactory : Factory<Retrofit> {
  private val server: Provider<Server>

  private val client: Provider<OkHttpClient>

  /**
   * scheduler and mainScheduler share the Scheduler type, so swapping them in the constructor or
   * in a call still compiles but hands the module the wrong scheduler.
   */
  private val scheduler: Provider<Scheduler>

  private val mainScheduler: Provider<Scheduler>

  /**
   * mainContext and computationContext share the same type too, so their argument order must match
   * the module's parameters exactly.
   */
  private val mainContext: Provider<CoroutineContext>

  private val computationContext: Provider<CoroutineContext>

  private val gson: Provider<Gson>

  private val sessionExpiredHandler: Provider<SessionExpiredHandler>

  private val featureFlagsClient: Provider<FeatureFlagsClient>

  public constructor(
    server: Provider<Server>,
    client: Provider<OkHttpClient>,
    scheduler: Provider<Scheduler>,
    mainScheduler: Provider<Scheduler>,
    mainContext: Provider<CoroutineContext>,
    computationContext: Provider<CoroutineContext>,
    gson: Provider<Gson>,
    sessionExpiredHandler: Provider<SessionExpiredHandler>,
    featureFlagsClient: Provider<FeatureFlagsClient>,
  ) {
    this.server = server
    this.client = client
    this.scheduler = scheduler
    this.mainScheduler = mainScheduler
    this.mainContext = mainContext
    this.computationContext = computationContext
    this.gson = gson
    this.sessionExpiredHandler = sessionExpiredHandler
    this.featureFlagsClient = featureFlagsClient
  }

  /**
   * This method caches nothing; whether each call yields a fresh Retrofit depends on the providers
   * and the module.
   */
  public override fun `get`(): Retrofit =
      provideAuthenticatedRetrofit(server.`get`(), client.`get`(),
      scheduler.`get`(), mainScheduler.`get`(), mainContext.`get`(),
      computationContext.`get`(), gson.`get`(), sessionExpiredHandler.`get`(),
      featureFlagsClient.`get`())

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
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): RetrofitModule_ProvideAuthenticatedRetrofitFactory =
        RetrofitModule_ProvideAuthenticatedRetrofitFactory(server, client,
        scheduler, mainScheduler, mainContext, computationContext,
        gson, sessionExpiredHandler, featureFlagsClient)

    // If the module returns null, this throws a NullPointerException with the message below, so
    // callers never receive a null Retrofit.
    @JvmStatic
    public fun provideAuthenticatedRetrofit(
      server: Server,
      client: OkHttpClient,
      scheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient,
    ): Retrofit = Preconditions.checkNotNull(RetrofitModule.provideAuthenticatedRetrofit(server, client,
        scheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient), "Cannot return null from a non-@Nullable @Provides method")
  }
}
