/*
 * Supplies AccountPreferences tied to the authentication holder. get() fetches the holder from
 * authHolderProvider and delegates to
 * MobilePaymentsSdkAuthorizationModule.INSTANCE.providePreferences. The holder is looked up on
 * every call, so the result reflects the holder current at that time.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.AccountPreferences;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory implements Factory<AccountPreferences> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public AccountPreferences get() {
    return providePreferences(authHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory(authHolderProvider);
  }

  public static AccountPreferences providePreferences(MobilePaymentsSdkAuthenticationHolder authHolder) {
    // If the module returns null, this throws a NullPointerException instead of injecting null
    // preferences.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.providePreferences(authHolder));
  }
}
