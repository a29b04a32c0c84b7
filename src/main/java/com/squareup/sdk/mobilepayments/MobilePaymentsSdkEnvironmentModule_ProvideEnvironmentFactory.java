/*
 * Builds the environment.Environment binding from the application id string and the Android
 * Application by forwarding both to
 * MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEnvironment. get() resolves the two providers
 * in order on each call, and the static method rejects a null result. The constructor and create()
 * only store the providers.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
  /**
   * A plain String provider, so which String arrives here depends on how the component binds the
   * application id.
   */
  private final Provider<String> applicationIdProvider;

  private final Provider<Application> applicationProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory(
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
    this.applicationIdProvider = applicationIdProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Environment get() {
    return provideEnvironment(applicationIdProvider.get(), applicationProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory create(
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory(applicationIdProvider, applicationProvider);
  }

  /**
   * This Environment is the environment package type, distinct from the settings.Environment built
   * by the next factory.
   */
  public static Environment provideEnvironment(String applicationId, Application application) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideEnvironment(applicationId, application));
  }
}
