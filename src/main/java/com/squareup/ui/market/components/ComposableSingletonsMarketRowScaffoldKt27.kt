package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Same shape as the other scaffold singleton, but fed by different shared lambdas, so their
 * previews can diverge.
 */
internal object ComposableSingletonsMarketRowScaffoldKt27 {
    @Composable
    operator fun invoke() {
        // Both slots are shared lambdas held by the file's composable singletons.
        MarketRowScaffold(
            sideContent = `ComposableSingletons$MarketRowScaffoldKt`.INSTANCE.`getLambda_31$components_release`(),
            content = `ComposableSingletons$MarketRowScaffoldKt`.INSTANCE.`getLambda_32$components_release`(),
        )
    }
}
