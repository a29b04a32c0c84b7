/*
 * Previews the block, given no style argument, capped at 25 dp tall, with no minimum size and
 * unbounded width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketIconChoiceButtonPreview6() {
  PreviewBlock(modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = Dp.Infinity, maxHeight = 25.dp))
}
