/*
 * Shows an empty-state preview with a custom style built from the stylesheet's default empty-state
 * style. Only the two text styles are derived from the default. All other positional arguments are
 * fixed preview colors, sizes and dimensions. The finished style goes to PreviewMarketEmptyState
 * along with the same text and two no-op buttons used by the unstyled previews.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.preview.previewRed10
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

val PreviewEmptyStateStyled = @Composable {
  // Each copy keeps the default's fields that are not named. The primary text becomes 32.msp
  // italic at weight 600 with a 48.msp line height. The secondary text becomes 8.msp at weight 300
  // with a 10.msp line height. This gives a strong size contrast between the two text styles.
  MarketContext.marketStylesheet().emptyStateStyle().let { defaultStyle ->
    val style = MarketEmptyStateStyle(
      defaultStyle.primaryTextStyle.copy(
        fontSize = MarketFontSize(32.msp),
        fontWeight = MarketFontWeight.W_600,
        fontStyle = MarketFontStyle.ITALIC,
        lineHeight = MarketLineHeight(48.msp),
      ),
      previewGreenText,
      defaultStyle.secondaryTextStyle.copy(
        fontSize = MarketFontSize(8.msp),
        fontWeight = MarketFontWeight.W_300,
        lineHeight = MarketLineHeight(10.msp),
      ),
      previewRed10,
      previewGreenText,
      MarketSize(70.msp, 70.msp),
      MarketSize(70.msp, 70.msp),
      100.msp,
      RectangleStyle(
        previewBackgroundColors,
        previewBorderColors,
        12.mdp,
        12.mdp,
      ),
      FourDimenModel.of(64.mdp),
      8.mdp,
      12.mdp,
    )

    // The explicit style argument is the only difference from the Buttons previews. The text and
    // buttons are identical, so any visual difference comes from the styling alone.
    PreviewMarketEmptyState(
      primaryText = "Empty state",
      secondaryText = "This is the secondary text.",
      buttons = {
        button("Button", {}, MarketButtonGroup.ButtonVariant.Secondary)
        button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
      },
      style = style,
    )
  }

}
