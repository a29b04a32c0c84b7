/*
 * Passes a merchant token String from its provider through
 * MobilePaymentsSdkLoggedInModule.Companion.provideMerchantToken and returns what the module gives
 * back. get() resolves the provider anew on every call, so nothing is cached here.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkLoggedInModule_Companion_ProvideMerchantTokenFactory implements Factory<String> {
  private final Provider<String> merchantTokenProvider;

  public MobilePaymentsSdkLoggedInModule_Companion_ProvideMerchantTokenFactory(
      Provider<String> merchantTokenProvider) {
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public String get() {
    return provideMerchantToken(merchantTokenProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_Companion_ProvideMerchantTokenFactory create(
      Provider<String> merchantTokenProvider) {
    return new MobilePaymentsSdkLoggedInModule_Companion_ProvideMerchantTokenFactory(merchantTokenProvider);
  }

  public static String provideMerchantToken(String merchantToken) {
    // A null token from the module fails checkNotNullFromProvides with a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.Companion.provideMerchantToken(merchantToken));
  }
}
