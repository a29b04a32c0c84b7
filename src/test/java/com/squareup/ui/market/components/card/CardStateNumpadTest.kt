/*
 * Builds card form state with one field focused and feeds numpad digits into it. Digits typed
 * while the PAN is focused are stored in the separate pan holder, and the visible field shows the
 * same number of different characters. With the brand always guessed as unknown, a fourth CVV
 * digit is ignored, and a lone 9 in the expiration field becomes 09.
 */
package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.FocusRequestQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CardStateNumpadTest {
  /**
   * Empty text; the first mutable flag is set to whether this field is focused.
   */
  private fun field(focused: Boolean) = FieldState(
    MutableInteractionSource(),
    TextFieldValue(""),
    mutableStateOf(focused),
    mutableStateOf(false)
  )

  /**
   * Only the field named by focus is focused, the zip code never is, and focus requests are
   * discarded.
   */
  private fun cardState(focus: String) = CardState(
    config = MarketCardFormZipCodeConfig.NoZipCode,
    initialPanManuallyEntered = true,
    pan = MarketPan(),
    cardNumber = field(focus == "pan"),
    expiration = field(focus == "expiration"),
    cvv = field(focus == "cvv"),
    zipCode = field(false),
    guessBrand = { MarketBrand.Unknown },
    focusRequestQueue = object : FocusRequestQueue {
      override fun add(focusRequester: FocusRequester) = Unit
    }
  )

  @Test fun panDigitsGoToThePanAndTheFieldKeepsOnlySubstitutes() {
    val state = cardState("pan")
    "4111".forEach { state.onMarketNumpadDigit(it - '0') }

    // The typed digits are held in the pan holder, read back as characters.
    assertEquals("4111", String(state.pan.toCharArray()))
    assertEquals(4, state.cardNumber.value.text.length)
    assertNotEquals("4111", state.cardNumber.value.text)
  }

  @Test fun cvvStopsAtTheBrandsLengthAndExpirationPadsTheMonth() {
    val cvv = cardState("cvv")
    "1234".forEach { cvv.onMarketNumpadDigit(it - '0') }
    // The fourth digit is dropped.
    assertEquals("123", cvv.cvv.value.text)

    val expiration = cardState("expiration")
    expiration.onMarketNumpadDigit(9)
    // A first digit of 9 gives 09.
    assertEquals("09", expiration.expiration.value.text)
  }
}
