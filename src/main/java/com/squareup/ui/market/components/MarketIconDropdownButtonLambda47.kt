package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Compositional lambda - #47 for MarketIconDropdownButton
 */
val MarketIconDropdownButtonLambda47: @Composable (
  dropDownPadding: PaddingValues,
  content: () -> Unit,
) -> Unit = { dropDownPadding, content ->
  PreviewDropdownContent()
}
