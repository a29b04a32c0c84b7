/*
 * Turns the Retrofit from its provider into a ServiceCreator for Dagger to inject, by passing it
 * to MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedServiceCreator.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory implements Factory<ServiceCreator> {
  private final Provider<Retrofit> retrofitProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceCreator get() {
    return provideApiOAuthenticatedServiceCreator(retrofitProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory(retrofitProvider);
  }

  /**
   * If the module's result is null, this throws a NullPointerException instead of injecting null.
   * The Retrofit passed in is whatever the provider yields on that get call.
   */
  public static ServiceCreator provideApiOAuthenticatedServiceCreator(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedServiceCreator(retrofit));
  }
}
