/*
 * Supplies top, center and bottom vertical arrangements, in that order, as preview parameters, so
 * each gets its own preview.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class VerticalArrangementPreviewProvider :
  PreviewParameterProvider<Arrangement.Vertical> {
  override val values: Sequence<Arrangement.Vertical> = sequenceOf(
    Arrangement.Top,
    Arrangement.Center,
    Arrangement.Bottom,
  )
}
