/*
 * Draws an icon with the content description "Back", taking its tint and its painter from two
 * companion singletons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors

internal object ComposableSingletonsMarketRowScaffoldKt28 {
    @Composable
    operator fun invoke() {
        // The painter comes from a lambda that calls the painter object.
        MarketIcon(
            iconTints = MarketStateColors(ComposableSingletonsMarketRowScaffoldKt28_1),
            contentDescription = "Back",
            painter = { ComposableSingletonsMarketRowScaffoldKt28_2() }
        )
    }
}
