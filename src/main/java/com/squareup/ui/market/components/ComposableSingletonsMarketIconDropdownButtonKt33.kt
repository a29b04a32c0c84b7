package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/* Composable singleton wrapper class */
object ComposableSingletonsMarketIconDropdownButtonKt33 {
    /* Singleton instance */
    @JvmField
    val invoke: @Composable (PaddingValues, () -> Unit) -> Unit =
        /**
         * Dropdown content that shows the preview dropdown items.
         */
        @Composable { _, _ ->
            PreviewDropdownContent()
            // Both parameters are ignored, so this content always renders the same preview items.
            Unit
        }
}
