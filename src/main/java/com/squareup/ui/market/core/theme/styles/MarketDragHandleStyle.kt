package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Styling for a drag handle.
 */
data class MarketDragHandleStyle(val colors: MarketStateColors)
