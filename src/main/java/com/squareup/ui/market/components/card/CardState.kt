package com.squareup.ui.market.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.FocusRequestQueue

@Stable
class CardState internal constructor(
  internal val config: MarketCardFormZipCodeConfig,
  val initialPanManuallyEntered: Boolean,
  val pan: MarketPan,
  val cardNumber: FieldState,
  val expiration: FieldState,
  val cvv: FieldState,
  val zipCode: FieldState,
  private val guessBrand: (CharSequence) -> MarketBrand,
  internal val focusRequestQueue: FocusRequestQueue,
) {
  init {
    // The card number check reads the length of pan rather than the field text, so it follows
    // whatever pan holds and not the formatted text.
    cardNumber.formatErrorBlock = { !brand.isValidCardLength((pan.length)) }
    expiration.formatErrorBlock = { !CardExpirationFormat.isValid(it.text) }
    cvv.formatErrorBlock = { !brand.isValidCvvLength(it.text.length) }
    // An empty zip code counts as a format error only while the form is configured to show the zip
    // code field.
    zipCode.formatErrorBlock = { it.text.length == 0 && config.showZipCode }
  }

  internal var panManuallyEntered by mutableStateOf(initialPanManuallyEntered)

  /**
   * When "alphaKeyboard" is enabled (initially from [MarketCardFormZipCodeConfig.startsWithAlphaZipCode]),
   * the zip code should be entered using the IME keyboard instead of the Market numbers only keypad.
   */
  internal var alphaKeyboard by mutableStateOf(config.startsWithAlphaZipCode)

  /**
   * Both lambdas are read lazily, so the icon always sees the current focus and the brand guessed
   * from the current pan.
   */
  internal val cardIcon = CardIconState({ cvv.isFocused }, { brand })

  /** Get brand from pan. */
  val brand: MarketBrand
    get() = guessBrand(pan.asState)

  /**
   * Callback method that needs to be called when a number is
   * entered from the Market number pad keyboard.
   */
  fun onMarketNumpadDigit(digit: Int) {
    // Digits are appended at the end and the cursor moves to the new end, whatever the cursor
    // position was. The zip code field takes no numpad digits.
    focusedField?.let {
      val newText = it.value.text + digit
      TextFieldValue(newText, TextRange(newText.length)).let { value ->
        when (it) {
          cardNumber -> onPanValueChange(this, it.value, value)
          expiration -> onExpirationValueChange(this, it.value, value)
          cvv -> onCvvValueChange(this, it.value, value)
        }
      }
    }
  }

  /**
   * Callback method that needs to be called when the DEL key
   * is entered from the Market number pad keyboard.
   */
  fun onMarketNumpadBackspace() {
    focusedField?.let {
      val newText = it.value.text.dropLast(1)
      TextFieldValue(newText, TextRange(newText.length))
        .let { value ->

          when (it) {
            cardNumber -> onPanValueChange(this, it.value, value)
            expiration -> {
              // Backspace on an empty expiration moves focus back to the end of the card number,
              // so deleting carries on across fields.
              if (it.value.text.isEmpty()) cardNumber.focusOnLastPosition()
              onExpirationValueChange(this, it.value, value)
            }
            cvv -> {
              if (it.value.text.isEmpty()) expiration.focusOnLastPosition()
              onCvvValueChange(this, it.value, value)
            }
            zipCode -> {}
          }
        }
    }
  }

  internal val anyError: Boolean
    get() = cardNumber.anyError || expiration.anyError || cvv.anyError || zipCode.anyError

  internal fun isFormFocused(): Boolean =
    cardNumber.isFocused || expiration.isFocused || cvv.isFocused || zipCode.isFocused

  internal fun isZipcodeFocused(): Boolean = zipCode.isFocused

  /**
   * The policy depends only on whether the pan was typed by hand and whether its field is focused.
   */
  internal fun getCardVisualTransformation(): CardVisualTransformation {
    val policy =
      when {
        /**
         * Only if the pan field been manually entered,
         * the card should show the number entered.
         */
        !panManuallyEntered -> CardVisualTransformation.MaskPolicy.LastGroup
        /**
         * If Pan field is focused, show the last digit of the pan.
         */
        cardNumber.isFocused -> CardVisualTransformation.MaskPolicy.LastDigit
        /**
         * If Pan field isn't focused, show all digits that follow the required digit in the first
         * group, and do not show anything before that digit.
         */
        else -> CardVisualTransformation.MaskPolicy.VisibleFrom
      }

    return brand.toCardVisualTransformation(pan, policy)
  }

  @Composable
  internal fun UpdateAnimationState() {
    cardIcon.UpdateAnimationState()
  }

  /**
   * When several fields report focus, the first in card, expiration, CVV, zip order wins.
   */
  private val focusedField: FieldState?
    get() =
      when {
        cardNumber.isFocused -> cardNumber
        expiration.isFocused -> expiration
        cvv.isFocused -> cvv
        zipCode.isFocused -> zipCode
        else -> null
      }
}
