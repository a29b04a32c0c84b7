/*
 * Renders a checkbox that is passed true and a no-op handler, styled from the theme stylesheet's
 * checkboxStyle with two values overridden.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

internal object MarketCheckboxLambda2 {
    /**
     * copy receives two positional FixedDimen(24, DP) arguments, so both overridden values are
     * 24dp.
     */
    val content: @Composable () -> Unit = {
        MarketCheckbox(
            true,
            MarketCheckboxLambda2Lambda1,
            style = MarketContext.marketStylesheet().checkboxStyle.copy(
                FixedDimen(24, FixedDimen.Unit.DP),
                FixedDimen(24, FixedDimen.Unit.DP)
            )
        )
    }
}
