/*
 * Previews the block, given no style argument, with at least 200 dp of height, width left free and
 * neither dimension capped.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketIconChoiceButtonPreview4() {
  PreviewBlock(modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 200.dp, maxWidth = Dp.Infinity, maxHeight = Dp.Infinity))
}
