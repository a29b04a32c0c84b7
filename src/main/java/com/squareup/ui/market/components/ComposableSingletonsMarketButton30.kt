/*
 * Holds one composable that shows a MarketButton with a no-op click, limited to 30dp tall but
 * unbounded in width, so width never forces its label to wrap.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMarketButton30 {
    /**
     * Minimums of 0dp add no lower bound of their own, so the 30dp height cap is the only limit
     * this modifier adds.
     */
    val `lambda-36`: @Composable () -> kotlin.Unit = {
        MarketButton(
            text = "Button text does not wrap line",
            onClick = {},
            modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = Dp.Infinity, maxHeight = 30.dp),
        )
    }
}
