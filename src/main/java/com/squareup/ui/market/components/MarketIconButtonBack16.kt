/*
 * Previews MarketIconButton with the back icon and a no-op click, squeezed to at most 25 dp wide.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.previewBackButtonIcon

@Preview
@Composable
internal fun MarketIconButtonBack16() {
  // Zero minima and an infinite maxHeight leave height free, so only the 25 dp width cap is tested
  // here.
  MarketIconButton(
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 0.dp,
      maxWidth = 25.dp,
      maxHeight = Dp.Infinity
    ),
    contentDescription = "Back",
    painter = { previewBackButtonIcon },
    onClick = {}
  )
}
