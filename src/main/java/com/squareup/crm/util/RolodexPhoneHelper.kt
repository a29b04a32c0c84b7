package com.squareup.crm.util

import com.squareup.CountryCode
import com.squareup.crm.model.PhoneNumber
import kotlin.jvm.JvmStatic
import shadow.com.google.i18n.phonenumbers.NumberParseException
import shadow.com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Handles phone numbers within Rolodex by interacting with the phone number library, Google's libphonenumber.
 */
object RolodexPhoneHelper {

  /**
   * Created on first use and shared by every call.
   */
  private val util by lazy { PhoneNumberUtil.getInstance() }

  // Returns null for invalid or unparseable numbers. The preferred country code is used as the default region
  // while parsing; the returned number carries the region detected from the number itself when there is one.
  @JvmStatic fun parseNumber(
    rawText: String?,
    preferredCountryCode: CountryCode
  ): PhoneNumber? {
    // A null input is treated like an unparseable one, so callers get null for both.
    rawText ?: return null
    return try {
      val parsedNumber = util.parse(rawText, preferredCountryCode.name)
      if (!util.isValidNumber(parsedNumber)) {
        return null
      }

      // The region from the number itself wins over the preferred one, so "+44 ..." parsed with a
      // US default keeps the GB country code.
      val parsedCountryCode = CountryCode.parseCountryCode(util.getRegionCodeForNumber(parsedNumber))
      val countryCode = parsedCountryCode ?: preferredCountryCode
      val nationalFormattedNumber = util.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
      // Only diallable characters are kept, so "(333) 555-9182" is stored as "3335559182".
      PhoneNumber(countryCode, PhoneNumberUtil.normalizeDiallableCharsOnly(nationalFormattedNumber))
    } catch (ignored: NumberParseException) {
      return null
    }
  }

  /**
   * Formats this number to either international (default) or national.
   *
   * National format:      (333) 555-9182
   * International format: +1 333-555-9182
   *
   * @param shouldFormatInternationally Set to true for international format, false for national
   */
  @JvmStatic @JvmOverloads fun formatNumber(
    number: PhoneNumber,
    shouldFormatInternationally: Boolean = true
  ): String? {
    val format = if (shouldFormatInternationally) {
      PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
    } else {
      PhoneNumberUtil.PhoneNumberFormat.NATIONAL
    }
    return try {
      // The stored digits are national, so the stored country code is needed to rebuild the full
      // number before formatting.
      util.format(util.parse(number.rawPhone, number.countryCode.name), format)
    } catch (ignored: NumberParseException) {
      null
    }
  }

  /**
   * E.164 gives one spacing-free form such as "+13335559182", suited to storing and comparing.
   */
  @JvmStatic fun formatNumberForSerialization(number: PhoneNumber): String? {
    return try {
      util.format(util.parse(number.rawPhone, number.countryCode.name), PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (ignored: NumberParseException) {
      null
    }
  }

  @JvmStatic fun getExampleNumber(countryCode: CountryCode): String {
    val exampleNumber = util.getExampleNumber(countryCode.name)
    return util.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
  }
}
