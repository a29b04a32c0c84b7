/*
 * Returns the card state's current card number text field value, read fresh on each call.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class CardNumberValueProvider(
    private val cardState: CardState
) : () -> TextFieldValue {
        override fun invoke(): TextFieldValue {
            return cardState.cardNumber.value
        }
    }
