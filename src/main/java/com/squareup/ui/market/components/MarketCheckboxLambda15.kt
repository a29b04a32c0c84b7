/*
 * Renders a checkbox that is passed true first, a no-op handler, and an ErrorState.Error carrying
 * a fixed message.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketCheckboxLambda15 {
    val content: @Composable () -> Unit = {
        MarketCheckbox(
            true,
            MarketCheckboxLambda15Lambda1,
            error = ErrorState.Error("Something went wrong")
        )
    }
}
