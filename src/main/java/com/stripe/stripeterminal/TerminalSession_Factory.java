/*
 * Dagger factory that builds a TerminalSession from six dependencies. get() asks each stored
 * provider for a value, in the order adapter, API client, request factory, location validator,
 * status manager, token manager, and hands them to newInstance, which calls the TerminalSession
 * constructor in that same order. Whether repeated calls share dependency instances depends on the
 * providers passed in; the generated component wraps its providers in DoubleCheck. create is the
 * static entry point the component uses, while newInstance skips providers entirely.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalSession_Factory implements Factory<TerminalSession> {
  private final Provider<Adapter> adapterProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<LocationServicesValidator> locationValidatorProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ConnectionTokenManager> tokenManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get() runs.
   */
  public TerminalSession_Factory(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.locationValidatorProvider = locationValidatorProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TerminalSession get() {
    // Every call builds a new TerminalSession; any single-instance behaviour comes from whatever
    // wraps this factory.
    return newInstance(adapterProvider.get(), apiClientProvider.get(), apiRequestFactoryProvider.get(), locationValidatorProvider.get(), statusManagerProvider.get(), tokenManagerProvider.get());
  }

  public static TerminalSession_Factory create(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider) {
    return new TerminalSession_Factory(adapterProvider, apiClientProvider, apiRequestFactoryProvider, locationValidatorProvider, statusManagerProvider, tokenManagerProvider);
  }

  public static TerminalSession newInstance(Adapter adapter, ApiClient apiClient,
      ApiRequestFactory apiRequestFactory, LocationServicesValidator locationValidator,
      TerminalStatusManager statusManager, ConnectionTokenManager tokenManager) {
    return new TerminalSession(adapter, apiClient, apiRequestFactory, locationValidator, statusManager, tokenManager);
  }
}
