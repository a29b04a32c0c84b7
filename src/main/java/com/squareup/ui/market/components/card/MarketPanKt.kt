@file:JvmName("MarketPanKt")

package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Updates this PAN from the text of [textFieldValue] and returns a copy of it whose text is
 * the resulting substitution string.
 */
internal fun MarketPan.updateTextFieldValue(
    textFieldValue: TextFieldValue
): TextFieldValue {
    // Keeps the caller's selection and composition; only the text becomes substitution chars.
    return textFieldValue.copy(text = update(textFieldValue.text))
}
