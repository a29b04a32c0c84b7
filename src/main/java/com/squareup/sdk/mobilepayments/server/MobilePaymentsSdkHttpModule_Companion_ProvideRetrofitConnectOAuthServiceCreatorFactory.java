/*
 * Wraps the Retrofit from its provider in a ServiceCreator via
 * MobilePaymentsSdkHttpModule.Companion.provideRetrofitConnectOAuthServiceCreator.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory implements Factory<ServiceCreator> {
  private final Provider<Retrofit> retrofitProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Which Retrofit arrives depends on the provider given to create. This class only forwards it,
   * resolving the provider on every get and caching nothing.
   */
  @Override
  public ServiceCreator get() {
    return provideRetrofitConnectOAuthServiceCreator(retrofitProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static ServiceCreator provideRetrofitConnectOAuthServiceCreator(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideRetrofitConnectOAuthServiceCreator(retrofit));
  }
}
