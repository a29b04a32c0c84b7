/*
 * Dagger factory that builds InvoiceUrlHelper from four providers. get() asks each provider for a
 * value on every call and hands the values to newInstance, so each call constructs a new helper.
 * create wraps the providers in a factory, and newInstance builds the helper directly from values
 * already obtained.
 */
package com.squareup.invoices;

import android.app.Application;

import com.squareup.http.Server;
import com.squareup.intents.IntentAvailabilityManager;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceUrlHelper_Factory implements Factory<InvoiceUrlHelper> {
  private final Provider<Res> resProvider;

  private final Provider<Server> serverProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<IntentAvailabilityManager> intentAvailabilityManagerProvider;

  public InvoiceUrlHelper_Factory(Provider<Res> resProvider, Provider<Server> serverProvider,
      Provider<Application> applicationProvider,
      Provider<IntentAvailabilityManager> intentAvailabilityManagerProvider) {
    this.resProvider = resProvider;
    this.serverProvider = serverProvider;
    this.applicationProvider = applicationProvider;
    this.intentAvailabilityManagerProvider = intentAvailabilityManagerProvider;
  }

  @Override
  public InvoiceUrlHelper get() {
    // Provider values are fetched at call time, not when the factory is built, so any sharing of
    // those values depends on the providers themselves.
    return newInstance(resProvider.get(), serverProvider.get(), applicationProvider.get(),
        intentAvailabilityManagerProvider.get());
  }

  public static InvoiceUrlHelper_Factory create(Provider<Res> resProvider,
      Provider<Server> serverProvider, Provider<Application> applicationProvider,
      Provider<IntentAvailabilityManager> intentAvailabilityManagerProvider) {
    return new InvoiceUrlHelper_Factory(resProvider, serverProvider, applicationProvider,
        intentAvailabilityManagerProvider);
  }

  public static InvoiceUrlHelper newInstance(Res res, Server server, Application application,
      IntentAvailabilityManager intentAvailabilityManager) {
    return new InvoiceUrlHelper(res, server, application, intentAvailabilityManager);
  }
}
