/*
 * Supplies the PhoneNumberHelper binding to Dagger. get() reads a MerchantCountryCodeProvider from
 * the stored provider and hands it to bindPhoneNumberHelper, which delegates to the singleton
 * PhoneNumberHelperModule.INSTANCE.
 */
package com.squareup.text.phone.number;

import com.squareup.text.PhoneNumberHelper;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberHelperModule_BindPhoneNumberHelperFactory implements Factory<PhoneNumberHelper> {
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public PhoneNumberHelperModule_BindPhoneNumberHelperFactory(
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public PhoneNumberHelper get() {
    return bindPhoneNumberHelper(merchantCountryCodeProvider.get());
  }

  public static PhoneNumberHelperModule_BindPhoneNumberHelperFactory create(
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new PhoneNumberHelperModule_BindPhoneNumberHelperFactory(merchantCountryCodeProvider);
  }

  public static PhoneNumberHelper bindPhoneNumberHelper(
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never receive a null helper.
    return Preconditions.checkNotNull(
        PhoneNumberHelperModule.INSTANCE.bindPhoneNumberHelper(merchantCountryCodeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
