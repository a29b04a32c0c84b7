package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview content: a checked checkbox with default settings.
 */
@Suppress(
  names = [
    "ktlint:standard:function-naming",
    "ktlint:standard:property-naming",
    "FunctionName",
    "PropertyName",
    "TopLevelPropertyName"
  ]
)
/**
 * Leaves enabled at its default, so this renders whatever MarketCheckbox uses when the argument is
 * omitted.
 */
internal val ComposableSingletonsMarketCheckboxKt10: @Composable () -> Unit = {
  MarketCheckbox(true, {})
}
