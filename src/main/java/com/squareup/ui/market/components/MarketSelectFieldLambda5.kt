/*
 * Disabled select field with a fixed selection and no options; any selection goes to a no-op
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

internal val MarketSelectFieldLambda5: @Composable () -> Unit = {
  MarketSelectField(
    label = "Label",
    selection = "Text",
    options = persistentListOf(),
    onOptionSelect = MarketSelectFieldLambda5Item,
    enabled = false,
  )
}
