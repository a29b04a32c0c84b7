package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun MarketTextFieldPreviewLargestDisplay(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // Value and onValueChange form a fixed pair: the no-op callback drops edits, so the field
    // always shows "Input" and the preview stays stable across renders.
    PreviewMarketTextField(
      label = label,
      value = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEmptyLargestDisplaySize(@PreviewParameter(PreviewLabelParameterProvider::class) label: String) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    // An empty value shows the field with no text, so the label layout at the largest display size
    // can be compared with the filled preview above.
    PreviewMarketTextField(
      label = label,
      value = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewMarketFieldState(@PreviewParameter(PreviewLabelParameterProvider::class) label: String) {
  // No display size is passed here, so only the themes vary in this preview.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // This overload takes a MarketFieldState with onStateChange instead of a TextFieldValue; the
    // no-op callback keeps the state fixed at "Input".
    PreviewMarketTextField(
      label = label,
      state = MarketFieldState(text = "Input"),
      onStateChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewNoPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Top and Start placement keep the field at the column's origin with no padding added around
    // it.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      PreviewMarketTextField(
        label = label,
        state = MarketFieldState(text = "Input"),
        onStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
      )
    }
  }
}
