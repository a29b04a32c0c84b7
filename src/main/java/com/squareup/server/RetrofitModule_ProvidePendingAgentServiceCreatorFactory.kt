/*
 * Supplies a PendingAgentServiceCreator by taking nine dependencies from their providers and
 * passing them to RetrofitModule.providePendingAgentServiceCreator. Callers can build an instance
 * with create and call get, or call the static provide method with values already in hand; both
 * paths end in the same null check. The factory holds only providers and keeps no result, so every
 * get returns whatever the module method yields at that moment.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.PendingAgentServiceCreator
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.http.Server
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

/**
 * Two pairs share a type (scheduler and mainScheduler, mainContext and computationContext), so
 * swapping either pair at a call site still compiles but sends the wrong scheduler or context
 * downstream.
 */
public class RetrofitModule_ProvidePendingAgentServiceCreatorFactory(
  private val server: Provider<Server>,
  private val client: Provider<OkHttpClient>,
  private val scheduler: Provider<Scheduler>,
  private val mainScheduler: Provider<Scheduler>,
  private val mainContext: Provider<CoroutineContext>,
  private val computationContext: Provider<CoroutineContext>,
  private val gson: Provider<Gson>,
  private val sessionExpiredHandler: Provider<SessionExpiredHandler>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<PendingAgentServiceCreator> {
  /**
   * Reads all nine providers again on each call and passes them in declaration order, so providers
   * that build fresh objects give fresh ones here too.
   */
  public override fun `get`(): PendingAgentServiceCreator =
      providePendingAgentServiceCreator(server.`get`(), client.`get`(), scheduler.`get`(),
      mainScheduler.`get`(), mainContext.`get`(), computationContext.`get`(), gson.`get`(),
      sessionExpiredHandler.`get`(), featureFlagsClient.`get`())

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
    ): RetrofitModule_ProvidePendingAgentServiceCreatorFactory =
        RetrofitModule_ProvidePendingAgentServiceCreatorFactory(server, client, scheduler,
        mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient)

    // A null result from the module method throws a NullPointerException with the message below,
    // rather than entering the dependency graph.
    @JvmStatic
    public fun providePendingAgentServiceCreator(
      server: Server,
      client: OkHttpClient,
      scheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): PendingAgentServiceCreator =
        Preconditions.checkNotNull(RetrofitModule.providePendingAgentServiceCreator(server, client,
        scheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient), "Cannot return null from a non-@Nullable @Provides method")
  }
}
