package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.components.internal.OnlyDigits
import java.util.Locale

/**
 * The field holds the national number as digits only (it is validated with `toLongOrNull` and
 * formatted digit by digit). A number typed or pasted in international form, `+` and the
 * [region]'s calling code first, loses that prefix, which the field shows apart.
 */
internal fun cleanInput(value: TextFieldValue, region: Region): TextFieldValue {
  val prefix = "+${getCountryCallingPrefixNumber(region.locale)}"
  val national = if (value.text.startsWith(prefix)) {
    value.copy(
      text = value.text.substring(prefix.length),
      selection = androidx.compose.ui.text.TextRange(
        (value.selection.start - prefix.length).coerceAtLeast(0),
        (value.selection.end - prefix.length).coerceAtLeast(0)
      ),
      composition = null
    )
  } else {
    value
  }
  return OnlyDigits(national)
}

/** The calling code of the [locale]'s country, e.g. 1 for the US, 44 for the UK (0 if unknown). */
internal fun getCountryCallingPrefixNumber(locale: Locale): Int =
  PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)

/** The flag of the [locale]'s country: its two letters as regional indicator symbols. */
internal fun flagEmoji(locale: Locale): String =
  locale.country.uppercase(Locale.ROOT)
    .filter { it in 'A'..'Z' }
    .map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
    .joinToString("")

/** Closes the region dropdown. */
internal fun MutableState<DropdownState>.onDropdownDismiss() {
  value = DropdownState.Closed
}
