package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// Dropdown content for previews that only render the closed button.
private val unreachableDropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
  error("This content won't never be shown on preview.")
}
