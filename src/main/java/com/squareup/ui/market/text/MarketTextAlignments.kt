/*
 * Maps MarketTextAlignment onto Compose's TextAlign. It also applies one alignment to both the
 * text and the hint of a field style.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle

fun MarketTextAlignment.toComposeTextAlign(): TextAlign = when (this) {
  MarketTextAlignment.Start -> TextAlign.Start
  MarketTextAlignment.End -> TextAlign.End
  MarketTextAlignment.Left -> TextAlign.Left
  MarketTextAlignment.Right -> TextAlign.Right
  MarketTextAlignment.Center -> TextAlign.Center
}

/**
 * Returns a new [MarketFieldStyle] with text and hint alignments set to [alignment].
 */
fun MarketFieldStyle.updateTextAlignment(alignment: MarketTextAlignment): MarketFieldStyle {
  // copy returns a new style and leaves the receiver unchanged; both styles are updated so the
  // hint lines up with the entered text.
  return copy(
    textStyle = textStyle.copy(textAlign = alignment),
    hintStyle = hintStyle.copy(textAlign = alignment)
  )
}
