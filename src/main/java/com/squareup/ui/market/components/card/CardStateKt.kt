/*
 * Builds and remembers the Compose state behind the card form. rememberSwipedCardState turns a
 * swiped card's brand and last digits into a zero-filled PAN and CVV, then hands off to
 * rememberCardState. rememberCardState remembers one FieldState per input plus a focus queue and
 * wraps them all in a single CardState. rememberFieldState gives each field its own interaction
 * source, so its focus and has-been-focused flags are read as Compose state.
 */
@file:JvmName("CardStateKt")

package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.rememberFocusRequestQueue
import com.squareup.ui.market.components.internal.collectHasBeenFocusedAsState

@Composable
fun rememberSwipedCardState(
  config: MarketCardFormZipCodeConfig,
  lastDigits: String,
  brand: MarketBrand,
): CardState {
  val pan =
    remember {
      // Only the last digit group gets the known digits; all earlier groups are zeros. For groups
      // [4, 6, 5] and lastDigits "1234", that is 15 - 5 = 10 zeros followed by "01234".
      val digitGroup = brand.digitGroups.last()
      MarketPan(
        "0".repeat(brand.digitGroups.sum() - digitGroup) + lastDigits.fitInto(digitGroup)
      )
    }
  // The CVV is zeros, as many as the brand's CVV length.
  val cvvValue = TextFieldValue("0".repeat(brand.cvvLength))
  // The lambda ignores its input and always returns the swiped brand.
  val guessBrand: (CharSequence) -> MarketBrand = remember(brand) { { brand } }

  return rememberCardState(
    config = config,
    pan = pan,
    initialPanManuallyEntered = false,
    cvvValue = cvvValue,
    guessBrand = guessBrand,
  )
}

/**
 * Return the state to work with the card form composables.
 */
@Composable
fun rememberCardState(
  config: MarketCardFormZipCodeConfig,
  pan: MarketPan = MarketPan(),
  initialPanManuallyEntered: Boolean = true,
  expirationValue: TextFieldValue = TextFieldValue(),
  cvvValue: TextFieldValue = TextFieldValue(),
  zipCodeValue: TextFieldValue = TextFieldValue(),
  guessBrand: (CharSequence) -> MarketBrand,
): CardState {
  val focusRequestQueue = rememberFocusRequestQueue()
  val cardNumberState = rememberFieldState(TextFieldValue(pan.substitutionString()))
  val expirationState = rememberFieldState(expirationValue)
  val cvvState = rememberFieldState(cvvValue)
  val zipCodeState = rememberFieldState(zipCodeValue)
  // remember has no keys here, so later changes to config, pan or guessBrand are ignored after the
  // first composition.
  val cardState =
    remember {
      CardState(
        config = config,
        initialPanManuallyEntered = initialPanManuallyEntered,
        pan = pan,
        cvv = cvvState,
        expiration = expirationState,
        zipCode = zipCodeState,
        cardNumber = cardNumberState,
        guessBrand = guessBrand,
        focusRequestQueue = focusRequestQueue,
      )
    }
  // Runs on every composition so the card icon's animation follows focus and brand changes.
  cardState.UpdateAnimationState()
  return cardState
}

@Composable
fun rememberFieldState(
  initialValue: TextFieldValue,
  hasBeenFocused: Boolean = initialValue.text.isNotEmpty(),
): FieldState {
  val interactionSource = remember { MutableInteractionSource() }
  val isFocused = interactionSource.collectIsFocusedAsState()
  val hasBeenFocusedState = interactionSource.collectHasBeenFocusedAsState(hasBeenFocused)
  return remember {
    FieldState(interactionSource, initialValue, isFocused, hasBeenFocusedState)
  }
}

/**
 * "12" with length 4 becomes "0012"; "123456" with length 4 becomes "3456".
 */
private fun String.fitInto(requiredLength: Int): String =
  when {
    /** The String is the correct size, do not apply any transformation */
    this.length == requiredLength -> this
    /** The String is shorter than the required length. Let's left pad it with zeros */
    this.length < requiredLength -> "0".repeat(requiredLength - this.length) + this
    /**
     * The String is bigger than the required length. Let's get the last **requiredLength**
     * elements
     */
    else -> this.substring(this.length - requiredLength)
  }
