package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * Renders once per label from PreviewLabelParameterProvider and once per theme from
 * previewMarketThemes, so each label is shown in every theme.
 */
@Composable
fun MarketTextFieldPreviewExtraPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  Column(
      modifier = Modifier.padding(4.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    PreviewMarketTextField(
        label = label,
        input = MarketFieldState(text = "Input"),
        onInputChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewDoublePadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // Twice the outer padding of the 4.dp preview, so the two previews compare the field's own
  // spacing against its surroundings.
  Column(
      modifier = Modifier.padding(8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    PreviewMarketTextField(
        label = label,
        input = MarketFieldState(text = "Input"),
        onInputChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewCustomStyle(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(previewMarketThemes()) {
  // Only the idle and focused backgrounds are set, each with one color for every state and a 20
  // mdp corner radius, so the preview shows the field change from magenta to yellow when it gains
  // focus.
  PreviewMarketTextField(
      label = label,
      input = MarketFieldState(text = "Input"),
      onInputChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.copy(
          fieldStyle = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle.copy(
              background = MarketFieldStyle.BackgroundStyle(
                  idle = RectangleStyle(backgroundColors = MarketStateColors(MarketColor(Color.Magenta.toArgb())), radius = 20.mdp),
                  focused = RectangleStyle(backgroundColors = MarketStateColors(MarketColor(Color.Yellow.toArgb())), radius = 20.mdp)
              )
          )
      )
  )
}
