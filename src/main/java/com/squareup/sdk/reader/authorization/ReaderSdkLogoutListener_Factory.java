/*
 * Dagger factory that builds ReaderSdkLogoutListener instances. It holds one Provider for each
 * constructor argument. Every get() call resolves all seven providers and passes the values to
 * newInstance, which calls the constructor directly. As a result, each get() returns a newly
 * constructed listener. The static create and newInstance entry points let generated component
 * code build the factory from providers, or build the listener from values it has already
 * resolved.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.account.LogOutHandler;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionState;
import com.squareup.server.SessionExpiredHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter fixes what get() returns, so the factory can be used wherever a Factory of
 * the listener is expected.
 */
public final class ReaderSdkLogoutListener_Factory implements Factory<ReaderSdkLogoutListener> {
  /**
   * Each provider is kept unresolved until get() runs, so building the factory does not create any
   * dependency.
   */
  private final Provider<LegacyAuthenticator> authenticatorProvider;

  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  /**
   * Arguments are stored in the listener constructor's parameter order, which get() relies on when
   * it forwards them.
   */
  public ReaderSdkLogoutListener_Factory(Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.logOutHandlerProvider = logOutHandlerProvider;
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.apiAddCardOnFileControllerProvider = apiAddCardOnFileControllerProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
  }

  /**
   * Resolves every provider on each call, in constructor order, and builds a new listener from the
   * results, without caching either the dependencies or the listener.
   */
  @Override
  public ReaderSdkLogoutListener get() {
    return newInstance(authenticatorProvider.get(), logOutHandlerProvider.get(), apiTransactionControllerProvider.get(), apiReaderSettingsControllerProvider.get(), apiAddCardOnFileControllerProvider.get(), apiTransactionStateProvider.get(), sessionExpiredHandlerProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same seven providers in the same order.
   */
  public static ReaderSdkLogoutListener_Factory create(
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider) {
    return new ReaderSdkLogoutListener_Factory(authenticatorProvider, logOutHandlerProvider, apiTransactionControllerProvider, apiReaderSettingsControllerProvider, apiAddCardOnFileControllerProvider, apiTransactionStateProvider, sessionExpiredHandlerProvider);
  }

  /**
   * Builds the listener directly from resolved dependencies, bypassing the providers. This is
   * useful when the caller already holds the instances.
   */
  public static ReaderSdkLogoutListener newInstance(LegacyAuthenticator authenticator,
      LogOutHandler logOutHandler, ApiTransactionController apiTransactionController,
      ApiReaderSettingsController apiReaderSettingsController,
      ApiAddCardOnFileController apiAddCardOnFileController,
      ApiTransactionState apiTransactionState, SessionExpiredHandler sessionExpiredHandler) {
    return new ReaderSdkLogoutListener(authenticator, logOutHandler, apiTransactionController, apiReaderSettingsController, apiAddCardOnFileController, apiTransactionState, sessionExpiredHandler);
  }
}
