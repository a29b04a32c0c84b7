/*
 * Dagger module that builds app-scoped Retrofit instances and wraps each one in a ServiceCreator
 * bound to the same qualifier, so a consumer asks for the qualifier it needs and gets a matching
 * service factory. Most Retrofit providers differ only in the OkHttpClient and Server they inject
 * and share one configuration through createRetrofit. The two Connect providers without Protobuf
 * in their qualifier instead build a shorter converter chain with only the Gson-based body
 * converter. The streaming-reader feature flag is read when a Retrofit is built, so singleton
 * instances keep the value seen at first injection. The pending-agent creator is the exception: it
 * builds a new client and Retrofit on every createService call.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.PendingAgentServiceCreator
import com.squareup.api.Connect
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.RetrofitCogs
import com.squareup.api.RetrofitConnect
import com.squareup.api.RetrofitConnectProtobuf
import com.squareup.api.RetrofitConnectUnauthenticated
import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.gson.WireGson
import com.squareup.http.AuthenticatedConnectClient
import com.squareup.http.Cogs
import com.squareup.http.FelicaLongTimeoutAuthenticated
import com.squareup.http.FelicaMediumTimeoutAuthenticated
import com.squareup.http.FelicaShortTimeoutAuthenticated
import com.squareup.http.Server
import com.squareup.http.TransactionLedger
import com.squareup.http.UnauthenticatedClient
import com.squareup.http.UnauthenticatedConnectClient
import com.squareup.receiving.retrofit.OptionalConverterFactory
import com.squareup.receiving.retrofit.StandardResponseCallAdapterFactory
import com.squareup.receiving.retrofit.StandardResponseConverterFactory
import com.squareup.receiving.retrofit.WireGsonConverterFactory
import com.squareup.thread.Computation
import com.squareup.thread.IO
import com.squareup.thread.Main
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Configures Retrofit API services for Cogs and other servers. */
@Module
object RetrofitModule {
  /**
   * Provides the authenticated [Retrofit] instance.
   */
  @SingleIn(AppScope::class)
  @RetrofitAuthenticated
  @Provides
  fun provideAuthenticatedRetrofit(
    server: Server,
    client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    // Uses the unqualified OkHttpClient; every converter, call adapter and scheduler setting comes
    // from createRetrofit, which the other authenticated variants below share unchanged.
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * Identical to the authenticated provider except for the OkHttpClient, which is injected under
   * the same qualifier as this Retrofit; whatever sets this variant apart lives in that client.
   */
  @SingleIn(AppScope::class)
  @FelicaShortTimeoutAuthenticated
  @Provides
  fun provideFelicaShortTimeoutAuthenticatedRetrofit(
    server: Server,
    @FelicaShortTimeoutAuthenticated client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * Same shape as the short-timeout provider; only the qualifier on the client and on the result
   * differ.
   */
  @SingleIn(AppScope::class)
  @FelicaMediumTimeoutAuthenticated
  @Provides
  fun provideFelicaMediumTimeoutAuthenticatedRetrofit(
    server: Server,
    @FelicaMediumTimeoutAuthenticated client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * Same shape again, paired with the long-timeout qualified client.
   */
  @SingleIn(AppScope::class)
  @FelicaLongTimeoutAuthenticated
  @Provides
  fun provideFelicaLongTimeoutAuthenticatedRetrofit(
    server: Server,
    @FelicaLongTimeoutAuthenticated client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * Provides the [Retrofit] instance for Cogs services.
   */
  @SingleIn(AppScope::class)
  @RetrofitCogs
  @Provides
  fun provideCogsAuthenticatedRetrofit(
    server: Server,
    @Cogs client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    // The Cogs variant keeps the default Server base URL and differs only in its qualified client.
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * The TransactionLedger qualifier marks both the injected client and the provided Retrofit, so
   * the two must stay in step if one is renamed.
   */
  @SingleIn(AppScope::class)
  @TransactionLedger
  @Provides
  fun provideTransactionLedgerRetrofit(
    server: Server,
    @TransactionLedger client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * Although the client is unauthenticated, the StandardResponseCallAdapterFactory built in
   * createRetrofit still receives the sessionExpiredHandler.
   */
  @SingleIn(AppScope::class)
  @RetrofitUnauthenticated
  @Provides
  fun provideUnauthenticatedRetrofit(
    server: Server,
    @UnauthenticatedClient client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    return createRetrofit(
        server,
        client,
        scheduler,
        mainScheduler,
        mainContext,
        computationContext,
        gson,
        sessionExpiredHandler,
        featureFlagsClient
    )
  }

  /**
   * Unlike the other providers, this one has no qualifier, and it returns a creator instead of a
   * Retrofit, so the per-call User-Agent can be applied before any service exists.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun providePendingAgentServiceCreator(
    server: Server,
    @UnauthenticatedClient client: OkHttpClient,
    @IO scheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): PendingAgentServiceCreator {
    // The creator object is a singleton, but each createService call builds a new OkHttpClient and
    // a new Retrofit and reads the streaming flag again, so services should be created once and
    // reused, not rebuilt per request.
    return object : PendingAgentServiceCreator {
      /**
       * Example: calling createService(Api::class.java, "agent/1") returns an Api whose every
       * request carries the User-Agent value "agent/1".
       */
      override fun <T> createService(
        clazz: Class<T>,
        userAgent: String,
      ): T {
        // client.newBuilder() derives a client that shares the base client's connection pool and
        // dispatcher and keeps its interceptors. The new interceptor is appended after them, so it
        // sees the request after they have run.
        val retrofit = createRetrofit(
            server,
            client.newBuilder()
                .addInterceptor(Interceptor { chain ->
                  val request = chain.request()
                  // The old header is removed before the new one is added so the request ends up
                  // with exactly one User-Agent; addHeader alone would append a second value
                  // beside any header set earlier.
                  val requestWithPendingServiceAgent = request.newBuilder()
                      .removeHeader("User-Agent")
                      .addHeader("User-Agent", userAgent)
                      .build()
                  // The modified request is passed on down the chain; the response comes back
                  // unchanged.
                  chain.proceed(requestWithPendingServiceAgent)
                }).build(),
            scheduler, mainScheduler, mainContext, computationContext,
            gson, sessionExpiredHandler, featureFlagsClient
        )
        // retrofit.create builds a dynamic proxy for the interface in clazz.
        return retrofit.create(clazz)
      }
    }
  }

  @SingleIn(AppScope::class)
  @RetrofitConnect
  @Provides
  fun provideConnectRetrofit(
    @Connect server: Server,
    @AuthenticatedConnectClient client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    // The flag is read once, when Dagger first provides this singleton; later flag changes have no
    // effect on this instance until the scope is rebuilt.
    val useJsonStreamingReader = featureFlagsClient.latest(StreamingConverterFactoryFeatureFlag).value
    val builder = Retrofit.Builder()
        .baseUrl(server.url)
        .client(client)
        .addConverterFactory(StandardResponseConverterFactory())
        .addConverterFactory(OptionalConverterFactory())
        .addConverterFactory(SquareGsonConverterFactory(gson, useJsonStreamingReader))
        .addCallAdapterFactory(
          StandardResponseCallAdapterFactory(
            mainScheduler = mainScheduler,
            mainContext = mainContext,
            computationContext = computationContext,
            sessionExpiredHandler = sessionExpiredHandler,
          )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))

    return builder.build()
  }

  /**
   * Uses the same Connect server and authenticated Connect client as provideConnectRetrofit, but
   * goes through createRetrofit and so gets the full converter chain, including the Wire and proto
   * converters.
   */
  @SingleIn(AppScope::class)
  @RetrofitConnectProtobuf
  @Provides
  fun provideConnectRetrofitWithProtobufSupport(
    @Connect server: Server,
    @AuthenticatedConnectClient client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    return createRetrofit(
        server, client, ioScheduler, mainScheduler, mainContext, computationContext,
        gson, sessionExpiredHandler, featureFlagsClient
    )
  }

  /**
   * Repeats the converter and call-adapter setup of provideConnectRetrofit line for line; only the
   * client qualifier differs, so a change to one chain usually has to be made in the other as
   * well.
   */
  @SingleIn(AppScope::class)
  @RetrofitConnectUnauthenticated
  @Provides
  fun provideUnauthenticatedConnectRetrofit(
    @Connect server: Server,
    @UnauthenticatedConnectClient client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    val useJsonStreamingReader = featureFlagsClient.latest(StreamingConverterFactoryFeatureFlag).value
    val builder = Retrofit.Builder()
        .baseUrl(server.url)
        .client(client)
        .addConverterFactory(StandardResponseConverterFactory())
        .addConverterFactory(OptionalConverterFactory())
        .addConverterFactory(SquareGsonConverterFactory(gson, useJsonStreamingReader))
        .addCallAdapterFactory(
          StandardResponseCallAdapterFactory(
            mainScheduler = mainScheduler,
            mainContext = mainContext,
            computationContext = computationContext,
            sessionExpiredHandler = sessionExpiredHandler,
          )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))

    return builder.build()
  }

  /**
   * Retrofit asks converter factories in the order they are registered and uses the first one that
   * returns a converter. The wrapper factories come first, then the Wire and proto factories, and
   * SquareGsonConverterFactory is last as the general fallback. Reordering them changes which
   * converter handles a given body type.
   */
  private fun createRetrofit(
    server: Server,
    client: OkHttpClient,
    @IO ioScheduler: Scheduler,
    @Main mainScheduler: Scheduler,
    @Main mainContext: CoroutineContext,
    @Computation computationContext: CoroutineContext,
    @WireGson gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient
  ): Retrofit {
    // Each call reads the flag, and the same value is passed to all three converter factories that
    // take it, so they agree on streaming for a given Retrofit.
    val useJsonStreamingReader = featureFlagsClient.latest(StreamingConverterFactoryFeatureFlag).value
    // StandardResponseCallAdapterFactory is registered before the RxJava2 factory, so it gets the
    // first chance at each return type. The RxJava2 factory created with ioScheduler subscribes
    // calls on that scheduler, so callers need not add subscribeOn themselves.
    val builder = Retrofit.Builder()
        .baseUrl(server.url)
        .client(client)
        .addConverterFactory(StandardResponseConverterFactory())
        .addConverterFactory(OptionalConverterFactory())
        .addConverterFactory(WireGsonConverterFactory(gson, useJsonStreamingReader))
        .addConverterFactory(SquareWireConverterFactory(useJsonStreamingReader))
        .addConverterFactory(BlindProtoConverterFactory())
        .addConverterFactory(SquareGsonConverterFactory(gson, useJsonStreamingReader))
        .addCallAdapterFactory(
          StandardResponseCallAdapterFactory(
            mainScheduler = mainScheduler,
            mainContext = mainContext,
            computationContext = computationContext,
            sessionExpiredHandler = sessionExpiredHandler
          )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))

    return builder.build()
  }

  /** Creates an instance of ServiceCreator that delegates to the passed in Retrofit. */
  @SingleIn(AppScope::class)
  @Provides
  @RetrofitAuthenticated
  fun provideAuthenticatedServiceCreator(
    @RetrofitAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    // Each ServiceCreator provider takes the Retrofit with its own qualifier and is bound under
    // that same qualifier, keeping the pairs one to one.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @FelicaShortTimeoutAuthenticated
  fun provideFelicaShortTimeoutAuthenticatedServiceCreator(
    @FelicaShortTimeoutAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the short-timeout Retrofit; the medium and long providers below follow the same
    // pattern.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @FelicaMediumTimeoutAuthenticated
  fun provideFelicaMediumTimeoutAuthenticatedServiceCreator(
    @FelicaMediumTimeoutAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the medium-timeout Retrofit.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @FelicaLongTimeoutAuthenticated
  fun provideFelicaLongTimeoutAuthenticatedServiceCreator(
    @FelicaLongTimeoutAuthenticated retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the long-timeout Retrofit.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RetrofitCogs
  fun provideCogsAuthenticatedServiceCreator(
    @RetrofitCogs retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the Cogs Retrofit, which keeps the default Server base URL.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @TransactionLedger
  fun provideTransactionLedgerServiceCreator(
    @TransactionLedger retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the TransactionLedger Retrofit.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RetrofitUnauthenticated
  fun provideUnauthenticatedProtoServiceCreator(
    @RetrofitUnauthenticated retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the @RetrofitUnauthenticated instance, whose chain includes the Wire and proto
    // converters from createRetrofit.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RetrofitConnect
  fun provideConnectServiceCreator(
    @RetrofitConnect retrofit: Retrofit
  ): ServiceCreator {
    // Services made here get only the shorter Connect converter chain; interfaces whose bodies
    // need the Wire or proto converters have to use the RetrofitConnectProtobuf creator instead.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RetrofitConnectProtobuf
  fun provideConnectProtobufServiceCreator(
    @RetrofitConnectProtobuf retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the Connect Retrofit built through createRetrofit, which has the full converter chain.
    return createRetrofitServiceCreator(retrofit)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RetrofitConnectUnauthenticated
  fun provideUnauthenticatedConnectServiceCreator(
    @RetrofitConnectUnauthenticated retrofit: Retrofit
  ): ServiceCreator {
    // Wraps the unauthenticated Connect Retrofit, which has the same short converter chain as the
    // authenticated Connect one.
    return createRetrofitServiceCreator(retrofit)
  }

  /**
   * All ServiceCreator providers go through this one helper, so changing the wrapper type here
   * changes every qualified ServiceCreator at once.
   */
  private fun createRetrofitServiceCreator(retrofit: Retrofit): ServiceCreator {
    return RetrofitServiceCreator(retrofit)
  }
}
