/*
 * Dropdown content that ignores its PaddingValues and callback and always renders
 * PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val MarketIconDropdownButtonLambda68: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
  PreviewDropdownContent()
}
