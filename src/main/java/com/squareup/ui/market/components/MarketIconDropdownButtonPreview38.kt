/*
 * Draws PreviewDropdownContent; its parameters fit the items slot that
 * MarketIconDropdownButtonPreview39 fills with it.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
internal fun MarketIconDropdownButtonPreview38(
  paddingValues: PaddingValues,
  onClick: () -> Unit
) {

  PreviewDropdownContent()
}
