package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * A dropdown menu example for Market Icon Dropdown Button preview
 */
val MarketIconDropdownButtonLambda45: @Composable (
  dropDownPadding: PaddingValues,
  content: () -> Unit,
) -> Unit = { dropDownPadding, content ->
  PreviewDropdownContent()
}
