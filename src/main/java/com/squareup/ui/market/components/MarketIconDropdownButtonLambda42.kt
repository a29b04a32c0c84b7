package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Compositional lambda - #42 for MarketIconDropdownButton
 */
val MarketIconDropdownButtonLambda42: @Composable (
  dropDownPadding: PaddingValues,
  content: () -> Unit,
) -> Unit = { dropDownPadding, content ->
  PreviewDropdownContent()
}
