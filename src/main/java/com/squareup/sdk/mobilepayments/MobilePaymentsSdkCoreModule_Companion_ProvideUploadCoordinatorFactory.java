/*
 * Produces the UploadCoordinator binding by handing an Environment and a second UploadCoordinator
 * to MobilePaymentsSdkCoreModule's companion method. That method returns the coordinator actually
 * bound. get() resolves both providers on every call before delegating, and the static method
 * throws if the module yields null.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory implements Factory<UploadCoordinator> {
  private final Provider<Environment> environmentProvider;

  /**
   * Supplies the coordinator passed in as realUploadCoordinator. What is returned for a given
   * environment is decided inside the module method, not here.
   */
  private final Provider<UploadCoordinator> realUploadCoordinatorProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory(
      Provider<Environment> environmentProvider,
      Provider<UploadCoordinator> realUploadCoordinatorProvider) {
    this.environmentProvider = environmentProvider;
    this.realUploadCoordinatorProvider = realUploadCoordinatorProvider;
  }

  @Override
  public UploadCoordinator get() {
    // Both providers are resolved before the module call, so the real coordinator is obtained on
    // every get() whatever the environment.
    return provideUploadCoordinator(environmentProvider.get(), realUploadCoordinatorProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory create(
      Provider<Environment> environmentProvider,
      Provider<UploadCoordinator> realUploadCoordinatorProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideUploadCoordinatorFactory(environmentProvider, realUploadCoordinatorProvider);
  }

  public static UploadCoordinator provideUploadCoordinator(Environment environment,
      UploadCoordinator realUploadCoordinator) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideUploadCoordinator(environment, realUploadCoordinator));
  }
}
