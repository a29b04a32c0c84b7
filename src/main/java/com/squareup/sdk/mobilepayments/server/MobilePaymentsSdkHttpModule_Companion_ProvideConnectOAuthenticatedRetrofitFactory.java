/*
 * Supplies Dagger with the Retrofit that
 * MobilePaymentsSdkHttpModule.Companion.provideConnectOAuthenticatedRetrofit builds from eight
 * inputs: a server, an OkHttp client, io and main RxJava schedulers, main and computation
 * coroutine contexts, Gson and a session-expired handler. The constructor and create only store
 * the providers. get resolves all of them and routes the values through the static method, which
 * refuses a null result. The dependency list matches the API Retrofit factory, so the two differ
 * only in the module method they call and the providers they are given.
 */
package com.squareup.sdk.mobilepayments.server;

import com.google.gson.Gson;
import com.squareup.http.Server;
import com.squareup.server.SessionExpiredHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Server> serverProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * This provider and ioSchedulerProvider share one type, as do the two CoroutineContext
   * providers. Passing them to create in the wrong order would compile and quietly swap the
   * threads the Retrofit uses.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> computationContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory(
      Provider<Server> serverProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    this.serverProvider = serverProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainContextProvider = mainContextProvider;
    this.computationContextProvider = computationContextProvider;
    this.gsonProvider = gsonProvider;
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
  }

  /**
   * The providers are resolved left to right on each call, with no caching here. Repeated gets
   * yield whatever the module method returns for the inputs current at that time.
   */
  @Override
  public Retrofit get() {
    return provideConnectOAuthenticatedRetrofit(serverProvider.get(), clientProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), mainContextProvider.get(), computationContextProvider.get(), gsonProvider.get(), sessionExpiredHandlerProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory create(
      Provider<Server> serverProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory(serverProvider, clientProvider, ioSchedulerProvider, mainSchedulerProvider, mainContextProvider, computationContextProvider, gsonProvider, sessionExpiredHandlerProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so no null Retrofit is ever
   * injected.
   */
  public static Retrofit provideConnectOAuthenticatedRetrofit(Server server, OkHttpClient client,
      Scheduler ioScheduler, Scheduler mainScheduler, CoroutineContext mainContext,
      CoroutineContext computationContext, Gson gson, SessionExpiredHandler sessionExpiredHandler) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideConnectOAuthenticatedRetrofit(server, client, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler));
  }
}
