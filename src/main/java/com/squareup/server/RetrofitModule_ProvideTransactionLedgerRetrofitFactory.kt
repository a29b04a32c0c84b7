/*
 * Supplies a Retrofit instance by reading nine providers and passing their values, in a fixed
 * order, to RetrofitModule.provideTransactionLedgerRetrofit. The create method only stores the
 * providers, and get resolves them on demand. The static provide method can also be called
 * directly with concrete values, bypassing the providers. Either way, the module result passes
 * through a non-null check before it is returned.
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
 * The constructor stores providers, not values, so no dependency is resolved until get runs. Both
 * Scheduler parameters and both CoroutineContext parameters are told apart only by their position.
 */
public class RetrofitModule_ProvideTransactionLedgerRetrofitFactory(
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
   * No caching happens here: two get calls make two module calls, each with freshly read provider
   * values.
   */
  public override fun `get`(): Retrofit = provideTransactionLedgerRetrofit(server.`get`(),
      client.`get`(), scheduler.`get`(), mainScheduler.`get`(), mainContext.`get`(),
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
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RetrofitModule_ProvideTransactionLedgerRetrofitFactory =
        RetrofitModule_ProvideTransactionLedgerRetrofitFactory(server, client, scheduler,
        mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler,
        featureFlagsClient)

    // Any argument order other than the one shown would still type-check for the duplicated
    // Scheduler and CoroutineContext slots. A null from the module method raises a
    // NullPointerException.
    @JvmStatic
    public fun provideTransactionLedgerRetrofit(
      server: Server,
      client: OkHttpClient,
      scheduler: Scheduler,
      mainScheduler: Scheduler,
      mainContext: CoroutineContext,
      computationContext: CoroutineContext,
      gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler,
      featureFlagsClient: FeatureFlagsClient
    ): Retrofit = Preconditions.checkNotNull(RetrofitModule.provideTransactionLedgerRetrofit(server,
        client, scheduler, mainScheduler, mainContext, computationContext, gson,
        sessionExpiredHandler, featureFlagsClient),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
