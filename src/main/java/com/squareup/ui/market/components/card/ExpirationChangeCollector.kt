/*
 * Forwards each emitted expiration text field value, unchanged, to the callback held in State,
 * which is read anew on every emit.
 */
package com.squareup.ui.market.components.card

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

internal class ExpirationChangeCollector(
    private val onExpirationChangeState: State<(TextFieldValue) -> Unit>,
) : FlowCollector<TextFieldValue>{
    override suspend fun emit(value: TextFieldValue) {
        onExpirationChangeState.value.invoke(value)
    }
}
