/*
 * Builds a customized icon button style from the current Market stylesheet, then previews a
 * text-labelled MarketIconButton drawn with that style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.preview.getPreviewBackgroundColors
import com.squareup.ui.market.preview.getPreviewBorderColors
import com.squareup.ui.market.preview.getPreviewIconColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal object MarketIconButtonPreview31 {
  /**
   * Previews a [MarketIconButton] with custom icon colors and a [RectangleStyle] background.
   */
  @Composable
  operator fun invoke() {
    // Starts from the stylesheet's default icon button style and replaces only the icon colors and
    // background, so every other style property keeps its themed value. The new background is a
    // rectangle with a 3 dp border and 6 dp corner rounding.
    val style =
      MarketContext.marketStylesheet().iconButtonStyle().copy(
        iconColors = getPreviewIconColors(),
        backgroundStyle =
          RectangleStyle(
            backgroundColors = getPreviewBackgroundColors(),
            borderColors = getPreviewBorderColors(),
            borderWidth = FixedDimen(3, FixedDimen.Unit.DP),
            cornerRounding = FixedDimen(6, FixedDimen.Unit.DP),
          ),
      )

    // The text "Back" is shown beside the icon that iconRenderer supplies.
    MarketIconButton(
      onClick = {},
      text = "Back",
      iconRenderer = { previewBackButtonIcon },
      style = style,
    )
  }
}
