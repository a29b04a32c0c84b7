/*
 * Dropdown content for Lambda8 that ignores its PaddingValues and callback and always renders
 * PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val MarketIconDropdownButtonLambda7: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
  PreviewDropdownContent()
}
