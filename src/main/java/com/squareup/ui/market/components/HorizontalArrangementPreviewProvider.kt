/*
 * Supplies Compose preview parameters: the start, center and end horizontal alignments, each
 * paired with its display label.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HorizontalArrangementPreviewProvider : PreviewParameterProvider<Pair<String, Alignment.Horizontal>> {
  override val values = sequenceOf(
    "Start" to Alignment.Start,
    "Center" to Alignment.CenterHorizontally,
    "End" to Alignment.End
  )
}
