/*
 * Supplies a MerchantLocationProvider derived from the authentication holder. get() pulls the
 * holder from its provider and delegates to
 * MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantLocation. The constructor and
 * create() only keep the provider reference.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantLocationFactory implements Factory<MerchantLocationProvider> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideMerchantLocationFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MerchantLocationProvider get() {
    return provideMerchantLocation(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantLocationFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantLocationFactory(authHolderProvider);
  }

  public static MerchantLocationProvider provideMerchantLocation(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    // A null MerchantLocationProvider from the module is turned into a NullPointerException, so
    // callers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantLocation(authHolder));
  }
}
