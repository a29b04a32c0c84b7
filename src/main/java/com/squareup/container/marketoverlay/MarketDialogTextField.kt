package com.squareup.container.marketoverlay

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.model.resources.TextModel

/**
 * A text field that can be displayed in a MarketDialogBody.
 */
data class MarketDialogTextField(
  val label: TextModel<String>,
  val textFieldValue: TextFieldValue,
  val onValueUpdated: (TextFieldValue) -> Unit,
  val textFormatter: MarketTextFormatter? = null,
  val keyboardOptions: KeyboardOptions =
    KeyboardDefaults.options()
)
