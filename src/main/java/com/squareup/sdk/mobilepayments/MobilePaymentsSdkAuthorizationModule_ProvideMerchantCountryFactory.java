/*
 * Supplies the MerchantCountry derived from the authentication holder. get() pulls the holder from
 * authHolderProvider and passes it to
 * MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantCountry. The static method can be
 * called directly with a holder.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryFactory implements Factory<MerchantCountry> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MerchantCountry get() {
    return provideMerchantCountry(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryFactory(authHolderProvider);
  }

  public static MerchantCountry provideMerchantCountry(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields no country, so
    // injected MerchantCountry values are never null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantCountry(authHolder));
  }
}
