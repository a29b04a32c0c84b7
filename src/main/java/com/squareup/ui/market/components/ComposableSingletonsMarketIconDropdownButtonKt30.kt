/*
 * Holds one composable lambda that draws MarketIconDropdownButton with a width cap; its dropdown
 * content is the Kt29 lambda, which ignores both of its arguments and draws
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
object ComposableSingletonsMarketIconDropdownButtonKt30 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable() () -> Unit =
        /**
         * MarketIconDropdownButton with a custom anchor icon, limited to a max width of 10dp.
         */
        @Composable {
            // sizeIn clamps the incoming constraints, and Dp.Infinity leaves height to the parent,
            // so only width is limited: a parent offering 40dp of width yields a button at most
            // 10dp wide.
            MarketIconDropdownButton(
                painter = { previewCustomIcon }, contentDescription = "Custom",
                modifier = Modifier.sizeIn(
                    minWidth = 0.dp,
                    maxWidth = 10.dp,
                    minHeight = 0.dp,
                    maxHeight = Dp.Infinity
                ),
                dropdownContent = ComposableSingletonsMarketIconDropdownButtonKt29.invoke
            )
            // Ending on Unit makes the lambda's result match its declared () -> Unit type.
            Unit
        }
}
