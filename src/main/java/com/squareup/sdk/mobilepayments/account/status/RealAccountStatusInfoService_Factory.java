/*
 * Creates RealAccountStatusInfoService objects from a Retrofit instance. get() takes a value from
 * the Retrofit provider on each call and passes it straight to the constructor.
 */
package com.squareup.sdk.mobilepayments.account.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RealAccountStatusInfoService_Factory implements Factory<RealAccountStatusInfoService> {
  private final Provider<Retrofit> serviceCreatorProvider;

  public RealAccountStatusInfoService_Factory(Provider<Retrofit> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public RealAccountStatusInfoService get() {
    return newInstance(serviceCreatorProvider.get());
  }

  public static RealAccountStatusInfoService_Factory create(
      Provider<Retrofit> serviceCreatorProvider) {
    return new RealAccountStatusInfoService_Factory(serviceCreatorProvider);
  }

  public static RealAccountStatusInfoService newInstance(Retrofit serviceCreator) {
    // Direct construction applies no null check, so a null Retrofit passed in here reaches the
    // constructor unchanged.
    return new RealAccountStatusInfoService(serviceCreator);
  }
}
