/*
 * Builds and remembers a PhoneNumberState and supplies the default validity check. The field
 * starts from the given value passed through cleanInput for the locale's region. Neither remember
 * call has keys, so later changes to value, locale or the checker are ignored.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.squareup.ui.market.components.card.rememberFieldState
import java.util.Locale

@Composable fun rememberPhoneNumberState(
  value: TextFieldValue = TextFieldValue(),
  locale: Locale = Locale.getDefault(),
  isValidPhoneNumber: (Locale, String) -> Boolean = { loc, str ->
    marketIsValidPhoneNumber(locale = loc, phoneNumber = str)
  },
): PhoneNumberState {
  val inputField =
    rememberFieldState(
      initialValue = remember { cleanInput(value, Region(locale)) }
    )
  return remember {
    PhoneNumberState(
      fieldState = inputField, initialLocale = locale, isValidPhoneNumber = isValidPhoneNumber
    )
  }
}

private fun marketIsValidPhoneNumber(
  locale: Locale,
  phoneNumber: String,
): Boolean {
  val phonenumberLong = phoneNumber.toLongOrNull()
  // Text with spaces or letters fails toLongOrNull and is rejected without consulting the library,
  // and any leading zeros are lost in the Long.
  return phoneNumber.isNotEmpty() &&
    phonenumberLong != null &&
    with(PhoneNumberUtil.getInstance()) {
      val phoneNumberWithRegion =
        Phonenumber.PhoneNumber().apply {
          countryCode = getCountryCallingPrefixNumber(locale)
          nationalNumber = phonenumberLong
        }
      isValidNumber(phoneNumberWithRegion)
    }
}
