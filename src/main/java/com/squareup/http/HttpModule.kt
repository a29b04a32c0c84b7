/*
 * Wires the app's OkHttp clients into Dagger, all as AppScope singletons. Each client starts from
 * an injected OkHttpClient.Builder and adds its own interceptors. The unqualified client gets
 * SuaInterceptor plus every AuthInterceptor in the set. The Connect clients get either
 * AuthHttpInterceptor or ConnectVersionHeaderInterceptor, and the unauthenticated client adds
 * none. The Cogs, Transaction Ledger and Felica clients derive from the unqualified client through
 * newBuilder(), changing only timeouts, so they keep its interceptors and connection pool.
 */
package com.squareup.http

import com.squareup.api.SessionToken
import com.squareup.authenticator.http.SuaInterceptor
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.connections.SharedConnectionPoolProvider
import com.squareup.http.interceptor.AuthHttpInterceptor
import com.squareup.http.interceptor.ConnectVersionHeaderInterceptor
import com.squareup.http.interceptor.RealSquareHeaders
import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@dagger.Module
public abstract class HttpModule {

  /**
   * Declares the network interceptor set so it resolves to an empty set when nothing contributes
   * to it.
   */
  @Multibinds
  public abstract fun provideNetworkInterceptors(): Set<NetworkInterceptor>

  @Binds
  public abstract fun bindSquareHeaders(headers: RealSquareHeaders): SquareHeaders

  @Binds
  internal abstract fun bindSquareDownloadManager(
    downloadManager: AuthenticatedSquareDownloadManager,
  ): SquareDownloadManager

  @Binds
  public abstract fun provideConnectionPoolProvider(connectionProvider: SharedConnectionPoolProvider): ConnectionPoolProvider

  public companion object {

    /**
     * Contributes an AuthHttpInterceptor, typed as AuthInterceptor, to the set consumed by
     * provideAuthenticatedOkHttpClient.
     */
    @SingleIn(AppScope::class)
    @Provides
    @IntoSet
    public fun provideAuthInterceptor(
      @SessionToken sessionTokenProvider: Provider<String?>,
    ): AuthInterceptor = AuthHttpInterceptor(sessionTokenProvider)

    @SingleIn(AppScope::class)
    @Provides
    public fun provideAuthenticatedOkHttpClient(
      builder: OkHttpClient.Builder,
      suaInterceptor: SuaInterceptor,
      authInterceptors: Set<@JvmSuppressWildcards AuthInterceptor>,
    ): OkHttpClient {
      // SuaInterceptor is added first, so it runs ahead of every auth interceptor and sees each
      // request before they change it.
      builder.addInterceptor(suaInterceptor)
      // The set is typed as AuthInterceptor, so each element is cast to Interceptor; an element
      // that is not one throws ClassCastException when this client is built.
      authInterceptors.forEach { builder.addInterceptor(it as Interceptor) }
      return builder.build()
    }

    /**
     * Builds the injected builder unchanged, so requests carry only what that builder already
     * holds.
     */
    @SingleIn(AppScope::class)
    @UnauthenticatedClient
    @Provides
    public fun provideUnauthenticatedOkHttpClient(
      builder: OkHttpClient.Builder,
    ): OkHttpClient {
      return builder.build()
    }

    /**
     * Adds AuthHttpInterceptor directly rather than the AuthInterceptor set, with no
     * SuaInterceptor or Connect version header interceptor.
     */
    @SingleIn(AppScope::class)
    @AuthenticatedConnectClient
    @Provides
    public fun provideAuthenticatedConnectOkHttpClient(
      builder: OkHttpClient.Builder,
      authInterceptor: AuthHttpInterceptor,
    ): OkHttpClient {
      return builder
        .addInterceptor(authInterceptor)
        .build()
    }

    /**
     * Adds only the Connect version header, with no auth interceptor.
     */
    @SingleIn(AppScope::class)
    @UnauthenticatedConnectClient
    @Provides
    public fun provideUnauthenticatedConnectOkHttpClient(
      builder: OkHttpClient.Builder,
      connectVersionHeaderInterceptor: ConnectVersionHeaderInterceptor,
    ): OkHttpClient {
      return builder
        .addInterceptor(connectVersionHeaderInterceptor)
        .build()
    }

    /**
     * If you are making a Cogs request, you should use this client which will time out
     * if we don't hear back after COGS_READ_TIMEOUT_SECONDS
     */
    @SingleIn(AppScope::class)
    @Cogs
    @Provides
    public fun provideCogsOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
      // Only the read timeout changes, to 60 seconds; every other setting comes from the base
      // client.
      return okHttpClient.newBuilder()
        .readTimeout(COGS_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()
    }

    /**
     * If you are making a Transaction Ledger request, you should use this client which uses
     * longer connect and write timeouts.
     */
    @SingleIn(AppScope::class)
    @TransactionLedger
    @Provides
    public fun provideTransactionLedgerOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
      // Connect becomes 30 seconds and write becomes 60 seconds; the read timeout stays as
      // inherited.
      return okHttpClient.newBuilder()
        .connectTimeout(TRANSACTION_LEDGER_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TRANSACTION_LEDGER_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()
    }

    /**
     * If you are making (authenticated) fast-running Felica card interaction,
     * you should use this okhttp client.
     */
    @SingleIn(AppScope::class)
    @FelicaShortTimeoutAuthenticated
    @Provides
    public fun provideFelicaShortTimeoutServiceOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
      // callTimeout caps the whole call, including redirects and reading the body, at 5 seconds;
      // the medium and long clients below use 20 and 60.
      return okHttpClient.newBuilder()
        .callTimeout(FELICA_SHORT_TIMEOUT_SERVICE_CALL_SECONDS, TimeUnit.SECONDS)
        .build()
    }

    /**
     * If you are making (authenticated) medium-running Felica card interaction,
     * you should use this okhttp client.
     */
    @SingleIn(AppScope::class)
    @FelicaMediumTimeoutAuthenticated
    @Provides
    public fun provideFelicaMediumTimeoutServiceOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
      return okHttpClient.newBuilder()
        .callTimeout(FELICA_MEDIUM_TIMEOUT_SERVICE_CALL_SECONDS, TimeUnit.SECONDS)
        .build()
    }

    /**
     * If you are making (authenticated) long-running Felica card interaction,
     * you should use this okhttp client.
     */
    @SingleIn(AppScope::class)
    @FelicaLongTimeoutAuthenticated
    @Provides
    public fun provideFelicaLongTimeoutServiceOkHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
      return okHttpClient.newBuilder()
        .callTimeout(FELICA_LONG_TIMEOUT_SERVICE_CALL_SECONDS, TimeUnit.SECONDS)
        .build()
    }
  }
}

private const val COGS_READ_TIMEOUT_SECONDS = 60L
private const val TRANSACTION_LEDGER_CONNECT_TIMEOUT_SECONDS = 30L
private const val TRANSACTION_LEDGER_WRITE_TIMEOUT_SECONDS = 60L
private const val FELICA_SHORT_TIMEOUT_SERVICE_CALL_SECONDS = 5L
private const val FELICA_MEDIUM_TIMEOUT_SERVICE_CALL_SECONDS = 20L
private const val FELICA_LONG_TIMEOUT_SERVICE_CALL_SECONDS = 60L
