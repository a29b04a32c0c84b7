/*
 * Draws PreviewMarketTabBar with its defaults, unless the low bits of changed are 2 and the
 * composer is skipping, in which case it skips the group.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer

object ComposableSingletonsMarketTabsKt1 {
    operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 3) != 2 || !composer.skipping) {
            PreviewMarketTabBar()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
