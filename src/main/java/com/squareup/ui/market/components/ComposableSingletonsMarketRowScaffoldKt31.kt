/*
 * Renders an icon with the content description "Back", tinting it from one singleton and painting
 * it through another.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal object ComposableSingletonsMarketRowScaffoldKt31 {
    @Composable
    operator fun invoke() {
        // The tints wrap the builder object in a state-color set.
        MarketIcon(
            iconTints = MarketStateColors(ComposableSingletonsMarketRowScaffoldKt31_1),
            contentDescription = "Back",
            painter = { ComposableSingletonsMarketRowScaffoldKt31_2() }
        )
    }
}
