/*
 * Holds one composable lambda that draws MarketIconDropdownButton with a height cap; its dropdown
 * content is the Kt27 lambda, which ignores both of its arguments and draws
 * PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.previewCustomIcon

/* Composable singleton wrapper class */
object ComposableSingletonsMarketIconDropdownButtonKt28 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable() () -> Unit =
        /**
         * MarketIconDropdownButton with a custom anchor icon, limited to a max height of 25dp.
         */
        @Composable {
            // sizeIn clamps the incoming constraints, and Dp.Infinity leaves width to the parent,
            // so only height is limited: a parent offering 48dp of height yields a button at most
            // 25dp tall.
            MarketIconDropdownButton(
                painter = { previewCustomIcon }, contentDescription = "Custom",
                modifier = Modifier.sizeIn(
                    minWidth = 0.dp,
                    maxWidth = Dp.Infinity,
                    minHeight = 0.dp,
                    maxHeight = 25.dp
                ), dropdownContent = ComposableSingletonsMarketIconDropdownButtonKt27.invoke
            )
            // Ending on Unit makes the lambda's result match its declared () -> Unit type.
            Unit
        }
}
