/*
 * Exposes to Dagger the Retrofit built by
 * MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedRetrofit from eight dependencies:
 * a server, an OkHttp client, two RxJava schedulers, two coroutine contexts, a Gson instance and a
 * session-expired handler. create only stores the providers, so nothing is resolved until get
 * runs. get resolves every provider and forwards the values to the static provide method, which
 * delegates to the module and rejects a null result.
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

public final class MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Server> serverProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Two providers share the Scheduler type and two share the CoroutineContext type. Within this
   * class only their position in the constructor tells them apart, so callers must keep the order:
   * io before main, and main context before computation context.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> computationContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory(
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
   * Java evaluates the arguments left to right, so the providers are queried in declaration order.
   * This class caches nothing, so each call returns whatever the module method builds from freshly
   * resolved inputs.
   */
  @Override
  public Retrofit get() {
    return provideApiOAuthenticatedRetrofit(serverProvider.get(), clientProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), mainContextProvider.get(), computationContextProvider.get(), gsonProvider.get(), sessionExpiredHandlerProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory create(
      Provider<Server> serverProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory(serverProvider, clientProvider, ioSchedulerProvider, mainSchedulerProvider, mainContextProvider, computationContextProvider, gsonProvider, sessionExpiredHandlerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
   * missing Retrofit therefore fails at injection rather than at its first use.
   */
  public static Retrofit provideApiOAuthenticatedRetrofit(Server server, OkHttpClient client,
      Scheduler ioScheduler, Scheduler mainScheduler, CoroutineContext mainContext,
      CoroutineContext computationContext, Gson gson, SessionExpiredHandler sessionExpiredHandler) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedRetrofit(server, client, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler));
  }
}
