/*
 * Holds one composable that shows a MarketButton with a no-op click inside a box of at most 150dp
 * wide and 50dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMarketButton31 {
    /**
     * The 150dp width cap is narrower than the label needs on one line, so its text wraps, within
     * the 50dp height cap.
     */
    val `lambda-37`: @Composable () -> kotlin.Unit = {
        MarketButton(
            text = "Button text wraps line",
            onClick = {},
            modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = 150.dp, maxHeight = 50.dp),
        )
    }
}
