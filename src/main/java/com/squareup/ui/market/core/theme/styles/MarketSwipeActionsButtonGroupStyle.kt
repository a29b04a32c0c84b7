package com.squareup.ui.market.core.theme.styles

/**
 * Styling for a group of transient button components that are "stuck" underneath a swipeable
 * component as it is swiped away.
 */
data class MarketSwipeActionsButtonGroupStyle(
    /** Preferred visual treatment for the primary button. */
    val primaryButtonStyle: MarketSwipeActionsButtonStyle,

    /** Preferred visual treatment for the secondary button. */
    val secondaryButtonStyle: MarketSwipeActionsButtonStyle
)
