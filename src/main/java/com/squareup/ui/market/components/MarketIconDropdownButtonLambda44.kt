package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Compositional lambda - #44 for MarketIconDropdownButton
 */
val MarketIconDropdownButtonLambda44: @Composable (
  dropDownPadding: PaddingValues,
  content: () -> Unit,
) -> Unit = { dropDownPadding, content ->
  PreviewDropdownContent()
}
