/*
 * Previews MarketIconButton with the back icon and a no-op click, capped at 25 dp tall.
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
internal fun MarketIconButtonBack17() {
  // Zero minima and an infinite maxWidth leave width free, so the only limit tested is the 25 dp
  // height cap.
  MarketIconButton(
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 0.dp,
      maxWidth = Dp.Infinity,
      maxHeight = 25.dp
    ),
    contentDescription = "Back",
    painter = { previewBackButtonIcon },
    onClick = {}
  )
}
