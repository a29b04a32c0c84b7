/*
 * Dagger factory for ApiRequestFactory: get() pulls application information, the location handler
 * and the status manager from their providers, in that order, and passes them to newInstance,
 * which calls the constructor directly. create wraps three providers without invoking them, so
 * nothing is built until get() is called, and each get() produces a new ApiRequestFactory.
 */
package com.stripe.stripeterminal.api;

import com.stripe.stripeterminal.LocationHandler;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequestFactory_Factory implements Factory<ApiRequestFactory> {
  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public ApiRequestFactory_Factory(Provider<ApplicationInformation> appInfoProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ApiRequestFactory get() {
    // DaggerTerminalComponent wraps this factory in DoubleCheck, so there this runs once per
    // component.
    return newInstance(appInfoProvider.get(), locationHandlerProvider.get(), statusManagerProvider.get());
  }

  public static ApiRequestFactory_Factory create(Provider<ApplicationInformation> appInfoProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new ApiRequestFactory_Factory(appInfoProvider, locationHandlerProvider, statusManagerProvider);
  }

  public static ApiRequestFactory newInstance(ApplicationInformation appInfo,
      LocationHandler locationHandler, TerminalStatusManager statusManager) {
    return new ApiRequestFactory(appInfo, locationHandler, statusManager);
  }
}
