/*
 * Builds a FailureMessageFactory by passing the injected Res to the module. The Res provider is
 * read on every get(), so the factory keeps no value of its own.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.receiving.FailureMessageFactory;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory implements Factory<FailureMessageFactory> {
  private final Provider<Res> resProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory(
      Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public FailureMessageFactory get() {
    // Resolves Res at call time, so each get() can see a different Res if its binding is unscoped.
    return provideFailureMessageFactory(resProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory create(
      Provider<Res> resProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory(resProvider);
  }

  /**
   * Direct path for callers that already hold a Res; a null module result raises
   * NullPointerException.
   */
  public static FailureMessageFactory provideFailureMessageFactory(Res res) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideFailureMessageFactory(res));
  }
}
