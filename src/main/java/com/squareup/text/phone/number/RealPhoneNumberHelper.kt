package com.squareup.text.phone.number

import com.squareup.CountryCode
import com.squareup.text.PhoneNumberHelper
import shadow.com.google.i18n.phonenumbers.NumberParseException
import shadow.com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Assists with formatting or validating phone numbers, using
 * Google's libphonenumber.
 */
class RealPhoneNumberHelper(
  private val countryCode: CountryCode
) : PhoneNumberHelper {
  /**
   * Obtained lazily, on first use.
   */
  private val util: PhoneNumberUtil by lazy {
    PhoneNumberUtil.getInstance()
  }

  override fun format(rawText: String): String {
    // Parsing with no region only succeeds when the input carries its own country prefix, such as
    // a leading plus.
    val isParsable = try {
      util.parse(rawText, null)
      true
    } catch (ignored: NumberParseException) {
      false
    }
    // Numbers that parse without a region are formatted as international, the rest as national.
    // If we can't parse it at all, we fall back to the raw input string.
    val format =
      if (isParsable) PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
      else PhoneNumberUtil.PhoneNumberFormat.NATIONAL

    return try {
      // The merchant region is still passed so numbers without a prefix can be parsed; prefixed
      // numbers keep their own country.
      util.format(util.parse(rawText, countryCode.name), format)
    } catch (ignored: NumberParseException) {
      rawText
    }
  }

  override fun formatPartial(rawText: String): String {
    // Cleared before use so earlier input does not carry over; the fold returns only the
    // formatter's last output.
    val formatter = util.getAsYouTypeFormatter(countryCode.name).apply { clear() }

    return PhoneNumberUtil.normalizeDiallableCharsOnly(rawText)
        .fold("") { _, digit -> formatter.inputDigit(digit) }
  }

  override fun isValid(input: String): Boolean {
    // Unparsable input counts as invalid instead of throwing.
    try {
      return util.isValidNumber(util.parse(input, countryCode.name))
    } catch (ignored: NumberParseException) {
    }
    return false
  }
}
