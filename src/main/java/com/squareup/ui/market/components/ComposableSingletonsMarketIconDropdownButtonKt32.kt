/*
 * Holds one composable lambda that draws MarketIconDropdownButton with a height cap; its dropdown
 * content is the Kt31 lambda, which ignores both of its arguments and draws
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
object ComposableSingletonsMarketIconDropdownButtonKt32 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable() () -> Unit =
        /**
         * MarketIconDropdownButton with a custom anchor icon, limited to a max height of 10dp.
         */
        @Composable {
            // sizeIn clamps the incoming constraints, and Dp.Infinity leaves width to the parent,
            // so only height is limited: a parent offering 48dp of height yields a button at most
            // 10dp tall.
            MarketIconDropdownButton(
                painter = { previewCustomIcon }, contentDescription = "Custom",
                modifier = Modifier.sizeIn(
                    minWidth = 0.dp,
                    maxWidth = Dp.Infinity,
                    minHeight = 0.dp,
                    maxHeight = 10.dp
                ),
                dropdownContent = ComposableSingletonsMarketIconDropdownButtonKt31.invoke
            )
            // Ending on Unit makes the lambda's result match its declared () -> Unit type.
            Unit
        }
}
