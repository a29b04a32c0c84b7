package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The leading accessory is wrapped as Custom so arbitrary composable content can sit before the
 * main row content.
 */
internal object ComposableSingletonsMarketRowScaffoldKt30 {
    @Composable
    operator fun invoke() {
        // The accessory and the content are shared lambdas held by the file's composable singletons.
        MarketRowScaffold(
            leadingAccessory = MarketRow.LeadingAccessory.Custom(`ComposableSingletons$MarketRowScaffoldKt`.INSTANCE.`getLambda_34$components_release`()),
            content = `ComposableSingletons$MarketRowScaffoldKt`.INSTANCE.`getLambda_35$components_release`(),
        )
    }
}
