/*
 * Previews the block, given no style argument, squeezed to at most 10 dp of width, with no minimum
 * size and unbounded height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketIconChoiceButtonPreview7() {
  PreviewBlock(
      modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = 10.dp, maxHeight = Dp.Infinity)
  )
}
