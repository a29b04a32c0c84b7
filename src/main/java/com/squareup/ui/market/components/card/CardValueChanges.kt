package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.internal.OnlyDigits
import com.squareup.ui.market.components.internal.blockingMaxLength
import com.squareup.ui.market.components.internal.guardedOnValueChange
import com.squareup.ui.market.components.internal.plus

/**
 * Takes a new value of the card number field: keeps only pan characters, up to the current
 * brand's longest length, stores the digits in [CardState.pan] (the field itself keeps the pan's
 * substitution characters), and moves on to the expiration once the number is complete.
 */
internal fun onPanValueChange(
  state: CardState,
  original: TextFieldValue,
  newValue: TextFieldValue
) {
  guardedOnValueChange(
    original,
    MarketPan.onlyPanChars +
      blockingMaxLength(original, state.brand.maxLength.coerceAtMost(MarketPan.MaxLength))
  ) { value ->
    val substitution = state.pan.update(value.text)
    state.cardNumber.value = value.copy(text = substitution)
    if (state.pan.length == state.brand.maxLength && state.brand.isValidCardLength(state.pan.length)) {
      state.expiration.focusOnLastPosition()
    }
  }(newValue)
}

/**
 * Takes a new value of the expiration field: digits only, at most MMYY, with the month scrubbed by
 * [CardExpirationFormat.scrub]; moves on to the CVV once a valid date is complete.
 */
internal fun onExpirationValueChange(
  state: CardState,
  original: TextFieldValue,
  newValue: TextFieldValue
) {
  guardedOnValueChange(
    original,
    OnlyDigits +
      blockingMaxLength(original, CardExpirationFormat.DataMaxLength) +
      CardExpirationFormat.scrub(original)
  ) { value ->
    state.expiration.value = value
    if (value.text.length == CardExpirationFormat.DataMaxLength && CardExpirationFormat.isValid(value.text)) {
      state.cvv.focusOnLastPosition()
    }
  }(newValue)
}

/**
 * Takes a new value of the CVV field: digits only, up to the brand's CVV length; moves on to the
 * zip code, when the form shows it, once the CVV is complete.
 */
internal fun onCvvValueChange(
  state: CardState,
  original: TextFieldValue,
  newValue: TextFieldValue
) {
  guardedOnValueChange(
    original,
    OnlyDigits + blockingMaxLength(original, state.brand.cvvLength)
  ) { value ->
    state.cvv.value = value
    if (state.brand.isValidCvvLength(value.text.length) && state.config.showZipCode) {
      state.zipCode.focusOnLastPosition()
    }
  }(newValue)
}
