/*
 * Dagger factory for ForwardedPaymentsProvider: get reads the Application and Gson providers and
 * calls newInstance, which uses the package-private injected constructor. Each get makes a new
 * provider with its own empty per-user cache.
 */
package com.squareup.payment.offline;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class ForwardedPaymentsProvider_Factory implements Factory<ForwardedPaymentsProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public ForwardedPaymentsProvider_Factory(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ForwardedPaymentsProvider get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static ForwardedPaymentsProvider_Factory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new ForwardedPaymentsProvider_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Static, so callers can build the provider from ready values without Provider wrappers.
   */
  public static ForwardedPaymentsProvider newInstance(Application application, Gson gson) {
    return new ForwardedPaymentsProvider(application, gson);
  }
}
