/*
 * Preview holding a no-argument PreviewBlock call, so defaults are used.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun MarketIconChoiceButtonPreview22() = Preview {
  PreviewBlock()
}
