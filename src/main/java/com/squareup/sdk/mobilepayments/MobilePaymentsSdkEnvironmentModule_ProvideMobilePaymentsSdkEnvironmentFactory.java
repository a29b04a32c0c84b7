/*
 * Produces a settings.Environment, a different type from environment.Environment, from the
 * application id alone. It calls provideMobilePaymentsSdkEnvironment on the module singleton.
 * get() reads the id from its provider each time, and a null result from the module throws.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.settings.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory implements Factory<Environment> {
  /**
   * The only input; the module derives the settings environment from this id.
   */
  private final Provider<String> applicationIdProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory(
      Provider<String> applicationIdProvider) {
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public Environment get() {
    return provideMobilePaymentsSdkEnvironment(applicationIdProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory create(
      Provider<String> applicationIdProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory(applicationIdProvider);
  }

  public static Environment provideMobilePaymentsSdkEnvironment(String applicationId) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideMobilePaymentsSdkEnvironment(applicationId));
  }
}
