package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

/**
 * Disabled field with no options. The handler ignores any selection.
 */
internal val MarketSelectFieldLambda5: @Composable () -> Unit = {
  MarketSelectField(
    label = "Label",
    current = "Text",
    possibleValues = persistentListOf(),
    selectionChanged = MarketSelectFieldLambda5Item,
    enabled = false,
  )
}
