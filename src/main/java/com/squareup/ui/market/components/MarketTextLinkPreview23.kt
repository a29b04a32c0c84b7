/*
 * Renders a text link whose stylesheet style is copied with preview colors, larger bold italic
 * text, left alignment and a minimum size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

@Composable
private fun MarketTextLinkPreview23() {
  PreviewContainer {
    // Starting from the stylesheet's style means any field not overridden in the copy below keeps
    // its stylesheet value.
    val style = MarketContext.marketStylesheet().textLinkStyle()
    // The nested copy keeps the base text style's other fields; a 24 msp font on a 36 msp line
    // gives a 1.5 line-height ratio.
    val linkStyle = style.copy(
      colors = previewTextColors,
      textStyle = style.textStyle.copy(
        fontSize = MarketFontSize(24.msp),
        weight = MarketFontWeight.W_700,
        fontStyle = MarketFontStyle.ITALIC,
        lineHeight = MarketLineHeight(36.msp),
      ),
      textAlignment = MarketTextAlignment.Left,
      minSize = FourDimenModel.of(12.mdp)
    )

    // The customized style is passed explicitly, replacing the default.
    MarketTextLink(text = "Text link", onClick = { /* no-op */ }, style = linkStyle)
  }
}
