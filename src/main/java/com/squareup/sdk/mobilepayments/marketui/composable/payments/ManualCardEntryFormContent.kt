/*
 * Renders a card entry form as composable content and forwards each field edit to the caller's
 * callbacks. When the user presses Done, it passes the state and onResult to onDone, but only if
 * all four validators accept the card. On every recomposition after the form, it recomputes the
 * error flags on the shared CardState for the card number, expiration, CVV and zip fields. A
 * one-time effect then requests focus through the requester attached to the form's modifier.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.ui.market.components.MarketCardForm
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.MarketPan
import shadow.com.squareup.Card

internal class ManualCardEntryFormContent(
  private val cardState: CardState,
  private val focusRequester: FocusRequester,
  private val onPanChange: (MarketPan) -> Unit,
  private val onExpirationChange: (TextFieldValue) -> Unit,
  private val onCvvChange: (TextFieldValue) -> Unit,
  private val onZipCodeChange: (TextFieldValue) -> Unit,
  private val cardNumberValidator: CardNumberValidator,
  private val expirationDateValidator: ExpirationDateValidator,
  private val cvvValidator: CvvValidator,
  private val postalCodeValidator: PostalCodeValidator,
  private val onResult: (Card) -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketCardForm(
      state = cardState,
      modifier = Modifier.focusRequester(focusRequester),
      onPanChange = onPanChange,
      onExpirationChange = onExpirationChange,
      onCvvChange = onCvvChange,
      onZipCodeChange = onZipCodeChange,
      onDone = {
        if (cardState.isValidAndComplete(
            cardNumberValidator,
            expirationDateValidator,
            cvvValidator,
            postalCodeValidator
          )
        ) {
          // Reached only when the full-card check above passes, so pressing Done on an invalid
          // card does nothing.
          onDone(state = cardState, onResult = onResult)
        }
      }
    )

    // A non-blank, unfocused card number is flagged when it is not a valid, complete PAN
    cardState.cardNumber.error =
      !cardState.cardNumber.isFocused && (cardState.pan.isNotBlank() && !cardState.pan.isValidAndComplete(
        cardNumberValidator
      ))

    // These flags are reassigned on every recomposition, so they always follow the latest field
    // state.
    cardState.expiration.error =
      cardState.expiration.shouldMarkForError(expirationDateValidator)

    cardState.cvv.error =
      cardState.cvv.shouldMarkForError(cvvValidator)

    cardState.zipCode.error =
      cardState.zipCode.shouldMarkForError(postalCodeValidator)

    // Because the key is Unit, the effect runs once, when this content enters composition, and not
    // again on later recompositions.
    LaunchedEffect(Unit) {
      focusRequester.requestFocus()
    }
  }

}
