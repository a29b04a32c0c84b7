/*
 * Renders a disabled checkbox that is passed true first and a handler that ignores changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda13 {
    val content: @Composable () -> Unit = {
        MarketCheckbox(true, MarketCheckboxLambda13Lambda1, enabled = false)
    }
}
