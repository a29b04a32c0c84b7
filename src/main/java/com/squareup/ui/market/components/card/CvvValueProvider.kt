/*
 * Returns the card state's current CVV text field value, read fresh on each call.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class CvvValueProvider(
    private val cardState: CardState
) : () -> TextFieldValue {
        override fun invoke(): TextFieldValue {
            return cardState.cvv.value
        }
    }
