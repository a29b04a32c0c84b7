/*
 * Reacts to emitted text field values by reporting the card state's PAN and flagging it as
 * manually entered whenever the text differs from the held value.
 */
package com.squareup.ui.market.components.card

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

internal class CardNumberChangeCollector(
    private val cardState: CardState,
    private val textFieldValueState: State<TextFieldValue>,
    private val onPanChangeState: State<(MarketPan) -> Unit>
) : FlowCollector<TextFieldValue> {

        override suspend fun emit(value: TextFieldValue) {
            // Only text changes count as a PAN edit; selection-only changes are ignored.
            if (textFieldValueState.value.text != value.text) {
                // The callback is read through State on each emit, so every emit calls the latest
                // lambda.
                onPanChangeState.value.invoke(cardState.pan)
                cardState.panManuallyEntered = true
            }
        }
    }
