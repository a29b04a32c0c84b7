package com.squareup.ui.market.core.theme.styles

/**
 * Styling for a button component that may be displayed in either the "collapsed" or "expanded"
 * state. Styles for both states are provided.
 */
data class MarketSwipeActionsButtonStyle(
    /**
     * The icon button style that should be applied to the button when this button should appear
     * in the "collapsed" state.
     */
    val iconButtonStyle: MarketIconButtonStyle,

    /**
     * The text button style that should be applied to the button when this button should appear
     * in the "expanded" state.
     */
    val textButtonStyle: MarketButtonStyle
)
