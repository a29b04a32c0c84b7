/*
 * Provides a PhoneNumberHelper for the merchant's country code, reading the provider's countryCode
 * each time the binding is requested.
 */
package com.squareup.text.phone.number

import com.squareup.text.PhoneNumberHelper
import com.squareup.user.MerchantCountryCodeProvider
import dagger.Module
import dagger.Provides

@Module
object PhoneNumberHelperModule {

  @Provides fun bindPhoneNumberHelper(merchantCountryCodeProvider: MerchantCountryCodeProvider)
    : PhoneNumberHelper = RealPhoneNumberHelper(merchantCountryCodeProvider.countryCode)
}
