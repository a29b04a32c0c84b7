package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode

/**
 * An overlay that is shown as a window by the market overlay manager.
 */
interface ComposableWindowOverlay {

    /**
     * What soft input adjustment the [ComposeOverlay] will use (if any).
     */
    val softInputMode: MarketSoftInputMode

    /**
     * Creates the [ComposeOverlay] for this window at [index] in the overlay stack.
     * [onOverlayDismiss] removes the overlays that were animating out.
     */
    @Composable
    fun createWindow(
        index: Int,
        isAnimatingOut: Boolean,
        onOverlayDismiss: () -> Unit,
    ): ComposeOverlay
}
