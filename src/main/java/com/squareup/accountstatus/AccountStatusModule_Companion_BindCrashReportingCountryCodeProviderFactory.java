/*
 * Exposes a MerchantAccountStatusCountryCodeProvider as the CrashReportingCountryCodeProvider
 * binding for Dagger. get fetches the merchant provider from the injected Provider and hands it to
 * AccountStatusModule.Companion.bindCrashReportingCountryCodeProvider, whose result must not be
 * null.
 */
package com.squareup.accountstatus;

import com.squareup.log.CrashReportingCountryCodeProvider;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatusModule_Companion_BindCrashReportingCountryCodeProviderFactory implements Factory<CrashReportingCountryCodeProvider> {
  /**
   * This provider is resolved again on every get call, so its own scoping decides whether the same
   * merchant provider instance comes back each time.
   */
  private final Provider<MerchantAccountStatusCountryCodeProvider> countryCodeProviderProvider;

  public AccountStatusModule_Companion_BindCrashReportingCountryCodeProviderFactory(Provider<MerchantAccountStatusCountryCodeProvider> countryCodeProviderProvider) {
    this.countryCodeProviderProvider = countryCodeProviderProvider;
  }

  @Override
  public CrashReportingCountryCodeProvider get() {
    return bindCrashReportingCountryCodeProvider(countryCodeProviderProvider.get());
  }

  public static AccountStatusModule_Companion_BindCrashReportingCountryCodeProviderFactory create(
      Provider<MerchantAccountStatusCountryCodeProvider> countryCodeProviderProvider) {
    return new AccountStatusModule_Companion_BindCrashReportingCountryCodeProviderFactory(countryCodeProviderProvider);
  }

  public static CrashReportingCountryCodeProvider bindCrashReportingCountryCodeProvider(
      MerchantAccountStatusCountryCodeProvider countryCodeProvider) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below instead of returning it.
    return Preconditions.checkNotNull(AccountStatusModule.Companion.bindCrashReportingCountryCodeProvider(countryCodeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
