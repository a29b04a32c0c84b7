/*
 * Builds a phone number scrubber for the country code the caller supplies, through an injectable
 * factory.
 */
package com.squareup.text.scrubber

import com.squareup.CountryCode
import com.squareup.text.InsertingScrubber
import com.squareup.text.PhoneNumberScrubberFactory
import javax.inject.Inject

class RealPhoneNumberScrubberFactory @Inject constructor() : PhoneNumberScrubberFactory {
  override fun create(countryCode: CountryCode): InsertingScrubber {
    // A new scrubber is built on every call; none is cached or shared.
    return PhoneNumberScrubber(countryCode)
  }
}
