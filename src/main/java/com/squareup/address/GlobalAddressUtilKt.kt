/*
 * Formats a GlobalAddress as multiline text. formatMultilineAddress picks a Japanese or default
 * part order, drops null and blank parts, and joins the rest with newlines. A null address yields
 * an empty string.
 */
@file:JvmName("GlobalAddressUtilKt")

package com.squareup.address

import com.squareup.CountryCode
import com.squareup.protos.common.countries.Country
import com.squareup.protos.common.location.GlobalAddress

fun GlobalAddress?.formatMultilineAddress(countryCode: CountryCode): String {
  return if (this == null) {
    ""
  } else {
    addressParts(countryCode).filter { it.isNotBlank() }.joinToString("\n")
  }
}

// Japanese addresses put the postal code and regions before the street lines.
private fun GlobalAddress.addressParts(countryCode: CountryCode): List<String> {
  // The Japanese order applies when either the address's own country_code or the passed
  // countryCode is JP. The default order is used only when neither is JP.
  return if (country_code != Country.JP && countryCode != CountryCode.JP) {
    defaultAddressParts()
  } else {
    jPAddressParts()
  }
}

private fun GlobalAddress.jPAddressParts() = listOfNotNull(
    postal_code,
    administrative_district_level_1,
    administrative_district_level_2,
    administrative_district_level_3,
    locality,
    sublocality,
    sublocality_1,
    sublocality_2,
    sublocality_3,
    sublocality_4,
    sublocality_5,
    address_line_1,
    address_line_2,
    address_line_3,
    address_line_4,
    address_line_5
)

private fun GlobalAddress.defaultAddressParts() = listOfNotNull(
    address_line_1,
    address_line_2,
    address_line_3,
    address_line_4,
    address_line_5,
    addressLastLine()
)

private fun GlobalAddress.addressLastLine(): String {
  val stateAndPostalCode = "${administrative_district_level_1.orEmpty()} ${postal_code.orEmpty()}"
      .trim()

  // For example, locality "Townville", state "CA" and postal code "90000" give "Townville, CA
  // 90000". With no locality the result is "CA 90000". With only one of state or postal code, the
  // trim above removes the extra space.
  return when {
    locality.isNullOrBlank() -> stateAndPostalCode
    stateAndPostalCode.isNotBlank() -> "$locality, $stateAndPostalCode"
    else -> locality
  }
}
