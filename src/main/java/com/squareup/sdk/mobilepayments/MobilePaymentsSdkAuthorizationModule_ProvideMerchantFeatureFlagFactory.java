/*
 * Supplies a MerchantFeatureFlagProvider built from the authentication holder. Each get() fetches
 * the holder anew and delegates to MobilePaymentsSdkAuthorizationModule.INSTANCE. Nothing is
 * cached in this class.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantFeatureFlagFactory implements Factory<MerchantFeatureFlagProvider> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideMerchantFeatureFlagFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MerchantFeatureFlagProvider get() {
    return provideMerchantFeatureFlag(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantFeatureFlagFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantFeatureFlagFactory(authHolderProvider);
  }

  public static MerchantFeatureFlagProvider provideMerchantFeatureFlag(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    // Unlike a plain pass-through, this wraps the module's result in a non-null check, which
    // throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantFeatureFlag(authHolder));
  }
}
