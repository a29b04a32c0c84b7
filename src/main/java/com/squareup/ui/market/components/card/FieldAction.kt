package com.squareup.ui.market.components.card

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

/**
 * Holder for IME Actions on the fields
 *
 * @property imeAction - ImeAction to perform on the specific TextField
 * @property keyboardActions - actions to be triggered on the imeAction event
 */
private class FieldAction(
  val imeAction: ImeAction,
  val keyboardActions: KeyboardActions
)
