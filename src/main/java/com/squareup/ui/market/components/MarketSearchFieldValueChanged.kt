/*
 * Defines a text-change callback that does nothing with any TextFieldValue.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

internal val searchFieldValueChanged: (TextFieldValue) -> Unit = {
}
