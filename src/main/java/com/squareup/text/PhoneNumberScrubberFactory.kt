/*
 * Builds an InsertingScrubber for phone-number input in one country.
 */
package com.squareup.text

import com.squareup.CountryCode

interface PhoneNumberScrubberFactory {
  fun create(countryCode: CountryCode): InsertingScrubber
}
