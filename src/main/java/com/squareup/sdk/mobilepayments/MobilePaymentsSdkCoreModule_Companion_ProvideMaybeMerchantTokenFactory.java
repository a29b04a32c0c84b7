/*
 * Exposes a merchant-token String as an injectable binding, obtained from the module's
 * provideMaybeMerchantToken given a MobilePaymentsSdkLoggedInStatusProvider. The factory keeps
 * only the provider of that status object.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory implements Factory<String> {
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    this.loggedInStatusProviderProvider = loggedInStatusProviderProvider;
  }

  @Override
  public String get() {
    // The status provider is queried on every get(), so nothing is cached, and successive calls
    // yield different strings if the module's answer changes.
    return provideMaybeMerchantToken(loggedInStatusProviderProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProviderProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory(loggedInStatusProviderProvider);
  }

  public static String provideMaybeMerchantToken(
      MobilePaymentsSdkLoggedInStatusProvider loggedInStatusProvider) {
    // Returned as is, without a null check, so a null from the module is injected as null.
    return MobilePaymentsSdkCoreModule.Companion.provideMaybeMerchantToken(loggedInStatusProvider);
  }
}
