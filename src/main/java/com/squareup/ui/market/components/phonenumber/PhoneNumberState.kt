/*
 * Holds the phone field's state, the selected locale and a validity flag recomputed from both, and
 * hooks the same check into the field's format error.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.card.FieldState
import java.util.Locale

public class PhoneNumberState internal constructor(
  public val fieldState: FieldState,
  public val initialLocale: Locale,
  public val isValidPhoneNumber: (Locale, String) -> Boolean,
) {

  /**
   * Currently selected locale in the popup menu.
   */
  public var selectedLocale: Locale by mutableStateOf(initialLocale)

  public val isValidNumber: Boolean by derivedStateOf {
    isValidPhoneNumber(selectedLocale, fieldState.value.text)
  }

  init {
    // Empty text is never flagged as a format error, even though the default checker reports it as
    // invalid.
    fieldState.formatErrorBlock = {
      fieldState.value.text.isNotEmpty() && isValidPhoneNumber(selectedLocale, fieldState.value.text)
        .not()
    }
  }
}
