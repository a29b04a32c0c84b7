/*
 * Creates a RealPhoneNumberHelper for a country code the caller gives, unlike the module binding,
 * which uses the merchant's country.
 */
package com.squareup.text.phone.number

import com.squareup.CountryCode
import com.squareup.text.PhoneNumberHelper
import com.squareup.text.PhoneNumberHelperFactory
import javax.inject.Inject

class RealPhoneNumberHelperFactory @Inject constructor()
  : PhoneNumberHelperFactory {

  override fun create(countryCode: CountryCode): PhoneNumberHelper =
    RealPhoneNumberHelper(countryCode)
}
