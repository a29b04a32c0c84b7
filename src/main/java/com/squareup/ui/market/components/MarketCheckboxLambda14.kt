/*
 * Renders a checkbox that is passed false first, a no-op handler, and an ErrorState.Error carrying
 * a fixed message.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketCheckboxLambda14 {
    val content: @Composable () -> Unit = {
        MarketCheckbox(
            false,
            MarketCheckboxLambda14Lambda1,
            error = ErrorState.Error("Something went wrong")
        )
    }
}
