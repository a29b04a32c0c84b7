/*
 * Previews the block, given no style argument, with its width set to its content's minimum
 * intrinsic width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun MarketIconChoiceButtonPreview9() {
  PreviewBlock(
      modifier = Modifier.width(IntrinsicSize.Min)
  )
}
