package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Preview of an enabled text field in its error state, with the given [label].
 */
@Composable
public fun MarketTextFieldPreviewError(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String?
) {
  // Renders at the default system font size across the preview themes.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    // onValueChange ignores edits, so the field keeps showing "Input" in the error style whatever
    // is typed.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      error = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Renders a [MarketTextField] when [label] is non-null, otherwise a [MarketLabellessTextField].
 */
@Composable
private fun PreviewMarketTextField(
  label: String?,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // A null label selects the labelless field; an empty string still takes the labelled branch.
  if (label != null) {
    MarketTextField(
      label,
      textFieldValue,
      onValueChange,
      enabled = enabled,
      error = error,
      style = style
    )
  } else {
    // The labelless field takes "Preview" in place of the visible label.
    MarketLabellessTextField(
      textFieldValue,
      onValueChange,
      "Preview",
      enabled = enabled,
      error = error,
      style = style
    )
  }
}

/**
 * [MarketFieldState] variant of the preview; converts to and from [TextFieldValue].
 */
@Composable
private fun PreviewMarketTextField(
  label: String?,
  fieldState: MarketFieldState,
  onFieldStateChange: (MarketFieldState) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // The field state is converted on every recomposition, so the text field always shows the
  // current fieldState rather than a cached copy.
  val textFieldValue = fieldState.asTextFieldValue()
  PreviewMarketTextField(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = remember(onFieldStateChange) {
      { value: TextFieldValue -> onFieldStateChange(value.asMarketFieldState()) }
    },
    enabled = enabled,
    error = error,
    style = style
  )
}
