/*
 * Serves as a (TextFieldValue) -> Unit callback that ignores every value it receives.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

internal object MarketBorderlessFieldTextChangeHandler : (TextFieldValue) -> Unit {
  override fun invoke(it: TextFieldValue) {
    // Intentional no-op.
  }
}
