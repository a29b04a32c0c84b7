package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Previews the field with an empty value at the default system font size; the three positional
 * arguments after the label are the value, a no-op change callback and a boolean flag, identical
 * in every preview here.
 */
@Composable
fun MarketTextFieldPreviewEmptyDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  // Every preview passes the font size first and the theme set second, so only the font size and
  // value differ between these functions.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Pairs with the empty small-text preview: the only difference is the "Input" value, so filled and
 * empty layouts can be compared at one font size.
 */
@Composable
fun MarketTextFieldPreviewSmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEmptySmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Large system font size checks that filled text still fits the field's style at scaled-up sizes.
 */
@Composable
fun MarketTextFieldPreviewLargeText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEmptyLargeText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
