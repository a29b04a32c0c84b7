/*
 * Previews the block, given no style argument, capped at 25 dp wide, with no minimum size and
 * unbounded height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketIconChoiceButtonPreview5() {
  PreviewBlock(modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = 25.dp, maxHeight = Dp.Infinity))
}
