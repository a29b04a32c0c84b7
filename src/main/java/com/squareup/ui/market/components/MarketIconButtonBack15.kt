/*
 * Renders MarketIconButton with the back icon, click ignored, as a design-time preview whose
 * height must be at least 200 dp.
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
internal fun MarketIconButtonBack15() {
  // A zero minWidth and Dp.Infinity maxima add no bounds, so the 200 dp height floor is the only
  // constraint this preview exercises.
  MarketIconButton(
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 200.dp,
      maxWidth = Dp.Infinity,
      maxHeight = Dp.Infinity
    ),
    contentDescription = "Back",
    painter = { previewBackButtonIcon },
    onClick = {}
  )
}
