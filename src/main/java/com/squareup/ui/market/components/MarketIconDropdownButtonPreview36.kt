/*
 * Draws PreviewDropdownContent; its (PaddingValues, () -> Unit) parameters let
 * MarketIconDropdownButtonPreview37 use it as dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
internal fun MarketIconDropdownButtonPreview36(
  paddingValues: PaddingValues,
  onClick: () -> Unit
) {

  PreviewDropdownContent()
}
