package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Draws a scaffold with side content; any change to the shared lambdas shows up in every caller
 * that reuses them.
 */
internal object ComposableSingletonsMarketRowScaffoldKt24 {
    @Composable
    operator fun invoke() {
        // Both slots are shared lambdas held by the file's composable singletons.
        MarketRowScaffold(
            sideContent = `ComposableSingletons$MarketRowScaffoldKt`.INSTANCE.`getLambda_28$components_release`(),
            content = `ComposableSingletons$MarketRowScaffoldKt`.INSTANCE.`getLambda_29$components_release`(),
        )
    }
}
