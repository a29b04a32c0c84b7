package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.internal.TextFieldHintText
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle

/**
 * The input of a field without a label: the [hint] while [value] is empty, drawn under the
 * [inputField] and aligned to the end when the hint style aligns it there.
 */
@Composable
internal fun LabelessTextFieldContent(
  style: MarketTextFieldStyle,
  isPlaceholderAlignedEnd: Boolean,
  hint: String?,
  value: TextFieldValue,
  inputField: @Composable () -> Unit,
) {
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = if (isPlaceholderAlignedEnd) Alignment.CenterEnd else Alignment.CenterStart,
  ) {
    if (hint != null && value.text.isEmpty()) {
      TextFieldHintText(hint, style.fieldStyle)
    }
    inputField()
  }
}
