/*
 * Derives a fake-mode Boolean from the Environment by asking the module, reading the Environment
 * provider fresh on each get().
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory implements Factory<Boolean> {
  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Boolean get() {
    return provideFakeMode(environmentProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory create(
      Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory(environmentProvider);
  }

  /**
   * The module returns a primitive boolean, so there is no null check; get() autoboxes the result
   * into Boolean.
   */
  public static boolean provideFakeMode(Environment environment) {
    return MobilePaymentsSdkCoreModule.Companion.provideFakeMode(environment);
  }
}
