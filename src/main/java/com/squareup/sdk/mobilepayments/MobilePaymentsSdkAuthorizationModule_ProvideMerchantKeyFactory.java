/*
 * Supplies the merchant key taken from the authentication holder. get() fetches the holder and
 * hands it to MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantKey.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory implements Factory<MerchantLocationInfo.MerchantKey> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MerchantLocationInfo.MerchantKey get() {
    return provideMerchantKey(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory(authHolderProvider);
  }

  public static MerchantLocationInfo.MerchantKey provideMerchantKey(MobilePaymentsSdkAuthenticationHolder authHolder) {
    // The module's result is returned with no checkNotNullFromProvides wrapper, so a null
    // MerchantKey reaches the caller as is rather than causing an exception here.
    return MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantKey(authHolder);
  }
}
