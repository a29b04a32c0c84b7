/*
 * Exposes a ForegroundActivityProvider as a mortar Scoped binding. get() fetches the provider
 * instance and passes it to
 * MobilePaymentsSdkCoreModule.Companion.bindForegroundActivityListenerScoped. The call goes
 * through the Companion object, not an INSTANCE field as in the other module factories.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.util.ForegroundActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mortar.Scoped;

public final class MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory implements Factory<Scoped> {
  private final Provider<ForegroundActivityProvider> foregroundActivityListenerProvider;

  public MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory(
      Provider<ForegroundActivityProvider> foregroundActivityListenerProvider) {
    this.foregroundActivityListenerProvider = foregroundActivityListenerProvider;
  }

  @Override
  public Scoped get() {
    return bindForegroundActivityListenerScoped(foregroundActivityListenerProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory create(
      Provider<ForegroundActivityProvider> foregroundActivityListenerProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory(foregroundActivityListenerProvider);
  }

  public static Scoped bindForegroundActivityListenerScoped(
      ForegroundActivityProvider foregroundActivityListener) {
    // The Scoped value returned by the companion is checked for null, and a NullPointerException
    // is thrown if it is missing.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.bindForegroundActivityListenerScoped(foregroundActivityListener));
  }
}
