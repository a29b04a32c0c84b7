package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

// Preview composables for the market text field.
// Each preview wraps a PreviewMarketTextField call in the market preview wrapper
// with a particular font size, enabled and disabled state, or empty value.
@Composable
public fun MarketTextFieldPreview(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
) {
  // onValueChange is a no-op, so the shown value stays fixed at "Input" whatever is typed.
  PreviewMarketTextField(
      s,
      value = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

/**
 * Only the themes are given to the wrapper here, with no system font size, unlike
 * MarketTextFieldPreview and MarketTextFieldPreviewDefaultFontSize.
 */
@Composable
public fun MarketTextFieldPreviewEmpty(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // An empty TextFieldValue shows the field with no input, so the label's resting placement can be
  // checked.
  PreviewMarketTextField(
      s,
      value = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

@Composable
public fun MarketTextFieldPreviewEnabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // enabled is not passed here, so this preview shows whatever PreviewMarketTextField uses by
  // default rather than an explicit true.
  PreviewMarketTextField(
      s,
      value = TextFieldValue("Input"),
      onValueChange = {},
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

@Composable
public fun MarketTextFieldPreviewDisabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // enabled = false renders the disabled look with the same value and style as the enabled
  // previews, so only the state differs.
  PreviewMarketTextField(
      s,
      value = TextFieldValue("Input"),
      onValueChange = {},
      enabled = false,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}

@Composable
public fun MarketTextFieldPreviewDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) s: String
) = MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
) {
  PreviewMarketTextField(
      s,
      value = TextFieldValue("Input"),
      enabled = true,
      onValueChange = {},
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
  )
}
