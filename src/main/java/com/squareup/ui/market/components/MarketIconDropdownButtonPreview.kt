/*
 * A composable lambda that ignores its padding and callback arguments and just renders
 * PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

val MarketIconDropdownButtonPreview =
  @Composable { _: PaddingValues, _: () -> Unit ->
    PreviewDropdownContent()
  }
