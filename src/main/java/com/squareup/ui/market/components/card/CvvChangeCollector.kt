/*
 * Forwards CVV changes to the callback held in State, reading that callback on every emit.
 */
package com.squareup.ui.market.components.card

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

internal class CvvChangeCollector(
    private val cardState: CardState,
    private val onCvvChangeState: State<(TextFieldValue) -> Unit>,
) : FlowCollector<TextFieldValue>{
       override suspend fun emit(value: TextFieldValue) {
            // Passes the card state's CVV value, not the emitted value.
            onCvvChangeState.value.invoke(cardState.cvv.value)
        }
    }
