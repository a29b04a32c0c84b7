/*
 * Supplies a MobileAuthorizationCodeService by handing a service instance and the current
 * Environment to the companion module's provideMobileAuthorizationCodeService, which decides what
 * is returned. The constructor and create() only store the two providers. Each get() resolves both
 * again, service first and Environment second, and passes the results through the static method,
 * which can also be called directly with values the caller already holds.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMobileAuthorizationCodeServiceFactory implements Factory<MobileAuthorizationCodeService> {
  /**
   * Supplies a service of the same type this factory produces; it is resolved on every get()
   * whether or not the module ends up returning it.
   */
  private final Provider<MobileAuthorizationCodeService> realOrFakeServiceProvider;

  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideMobileAuthorizationCodeServiceFactory(
      Provider<MobileAuthorizationCodeService> realOrFakeServiceProvider,
      Provider<Environment> environmentProvider) {
    this.realOrFakeServiceProvider = realOrFakeServiceProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MobileAuthorizationCodeService get() {
    return provideMobileAuthorizationCodeService(realOrFakeServiceProvider.get(), environmentProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMobileAuthorizationCodeServiceFactory create(
      Provider<MobileAuthorizationCodeService> realOrFakeServiceProvider,
      Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMobileAuthorizationCodeServiceFactory(realOrFakeServiceProvider, environmentProvider);
  }

  public static MobileAuthorizationCodeService provideMobileAuthorizationCodeService(
      MobileAuthorizationCodeService realOrFakeService, Environment environment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideMobileAuthorizationCodeService(realOrFakeService, environment));
  }
}
