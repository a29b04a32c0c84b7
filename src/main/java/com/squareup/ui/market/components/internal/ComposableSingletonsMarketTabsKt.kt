/*
 * Caches a composable lambda, typed as a two-argument Composer function, that forwards to
 * ComposableSingletonsMarketTabsKt1 to draw the tab bar preview.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$MarketTabsKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2073793211, false,
        ComposableSingletonsMarketTabsKt1::invoke
    ) as Function2<Composer, Int, Unit>
}
