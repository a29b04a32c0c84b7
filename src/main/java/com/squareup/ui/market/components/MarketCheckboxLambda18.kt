/*
 * Renders a checkbox that is passed true and a no-op handler, with a default minimum size of 100dp
 * on both sides.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MarketCheckboxLambda18 {
    /**
     * defaultMinSize applies these minimums only where the parent leaves width or height
     * unconstrained.
     */
    val content: @Composable () -> Unit = {
        MarketCheckbox(
            true,
            MarketCheckboxLambda18Lambda1,
            modifier = Modifier.defaultMinSize(
                minWidth = 100.dp,
                minHeight = 100.dp
            )
        )
    }
}
