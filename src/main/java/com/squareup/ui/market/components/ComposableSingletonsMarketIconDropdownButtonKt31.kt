package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/* Composable singleton wrapper class */
object ComposableSingletonsMarketIconDropdownButtonKt31 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable (PaddingValues, () -> Unit) -> Unit =
        /**
         * Dropdown content for the custom anchor icon preview with a 10dp max height.
         */
        @Composable { _, _ ->
            PreviewDropdownContent()
            // Padding and dismiss callback are ignored; the same preview items appear regardless
            // of constraints.
            Unit
        }
}
