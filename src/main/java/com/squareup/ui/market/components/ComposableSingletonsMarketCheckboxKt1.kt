/*
 * Holds preview content that shows MarketCheckbox unchecked, with enabled passed explicitly as
 * true.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview content: an unchecked, enabled checkbox.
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
 * The checked value is the constant false and the second argument is an empty lambda, so a tap
 * leaves it unchecked.
 */
internal val ComposableSingletonsMarketCheckboxKt1: @Composable () -> Unit = {
  MarketCheckbox(false, {}, enabled = true)
}
