package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/* Composable singleton wrapper class */
object ComposableSingletonsMarketIconDropdownButtonKt29 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable (PaddingValues, () -> Unit) -> Unit =
        /**
         * Dropdown content for the custom anchor icon preview with a 10dp max width.
         */
        @Composable { _, _ ->
            PreviewDropdownContent()
            // Padding and the dismiss callback are discarded; this content renders the same items
            // regardless of its caller's arguments.
            Unit
        }
}
