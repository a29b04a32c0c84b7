package com.squareup.ui.market.components.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * The example number is computed once at construction from the locale's country.
 */
internal data class Region(
  val locale: Locale,
  internal val phoneNumberExample: Phonenumber.PhoneNumber =
    PhoneNumberUtil.getInstance()
      .getExampleNumber(locale.country)
) {
  /**
   * E.g. United States, Canada, United Kingdom
   */
  val displayName: String
    get() = locale.getDisplayCountry(locale)

  /**
   * E.g. US, CA, GB respectively
   */
  val code: String
    get() = locale.country
}
