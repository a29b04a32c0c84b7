/*
 * Supplies a MobilePaymentsSdkAuthorizationService by handing a service instance and the current
 * Environment to the companion module's provideReaderSdkAuthService, which decides what is
 * returned. The constructor and create() only store the providers. Each get() resolves the service
 * first and the Environment second, then passes both through the static method, which callers can
 * also use directly with values they already hold.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideReaderSdkAuthServiceFactory implements Factory<MobilePaymentsSdkAuthorizationService> {
  /**
   * Supplies a service of the same type this factory produces; it is resolved on every get()
   * whether or not the module returns it.
   */
  private final Provider<MobilePaymentsSdkAuthorizationService> realOrFakeServiceProvider;

  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideReaderSdkAuthServiceFactory(
      Provider<MobilePaymentsSdkAuthorizationService> realOrFakeServiceProvider,
      Provider<Environment> environmentProvider) {
    this.realOrFakeServiceProvider = realOrFakeServiceProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MobilePaymentsSdkAuthorizationService get() {
    return provideReaderSdkAuthService(realOrFakeServiceProvider.get(), environmentProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideReaderSdkAuthServiceFactory create(
      Provider<MobilePaymentsSdkAuthorizationService> realOrFakeServiceProvider,
      Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideReaderSdkAuthServiceFactory(realOrFakeServiceProvider, environmentProvider);
  }

  public static MobilePaymentsSdkAuthorizationService provideReaderSdkAuthService(
      MobilePaymentsSdkAuthorizationService realOrFakeService, Environment environment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideReaderSdkAuthService(realOrFakeService, environment));
  }
}
