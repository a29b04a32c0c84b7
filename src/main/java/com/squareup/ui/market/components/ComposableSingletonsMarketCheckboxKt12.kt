/*
 * Holds preview content that shows MarketCheckbox unchecked, with enabled passed as false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview content: an unchecked, disabled checkbox.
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
 * The first argument is the constant false and the second an empty lambda, so nothing here can
 * change its checked state.
 */
internal val ComposableSingletonsMarketCheckboxKt12: @Composable () -> Unit = {
  MarketCheckbox(false, {}, enabled = false)
}
