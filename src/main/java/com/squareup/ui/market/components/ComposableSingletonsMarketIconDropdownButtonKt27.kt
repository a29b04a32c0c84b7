package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/* Composable singleton wrapper class */
object ComposableSingletonsMarketIconDropdownButtonKt27 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable (PaddingValues, () -> Unit) -> Unit =
        /**
         * Dropdown content for the custom anchor icon preview with a 25dp max height.
         */
        @Composable { _, _ ->
            PreviewDropdownContent()
            // Both lambda parameters are ignored, so padding and the dismiss callback have no
            // effect on what this content renders.
            Unit
        }
}
