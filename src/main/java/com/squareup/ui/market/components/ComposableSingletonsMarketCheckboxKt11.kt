/*
 * Holds preview content that shows MarketCheckbox checked, with enabled passed explicitly as true.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview content: a checked, enabled checkbox.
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
 * The checked value is the constant true and the second argument is an empty lambda, so a tap
 * leaves it checked.
 */
internal val ComposableSingletonsMarketCheckboxKt11: @Composable () -> Unit = {
  MarketCheckbox(true, {}, enabled = true)
}
