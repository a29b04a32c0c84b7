/*
 * Renders a checkbox that is passed true as its first argument and a handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda4 {
    val content: @Composable () -> Unit = {
        MarketCheckbox(true, MarketCheckboxLambda4Lambda1)
    }
}
