package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Styling information for swipe actions, for use by UI components such as list rows/tiles that
 * accept swipe actions inputs.
 */
data class MarketSwipeActionsStyle(
    /** Style to be applied to the group of transient buttons at the trailing edge. */
    val trailingButtonGroupStyle: MarketSwipeActionsButtonGroupStyle,

    /** Style to be applied to the group of transient buttons at the leading edge. */
    val leadingButtonGroupStyle: MarketSwipeActionsButtonGroupStyle,

    /** Horizontal spacing between the two buttons in the action group. */
    val actionsHorizontalSpacing: DimenModel,

    /**
     * The minimum height and width of the actions group (in particular, to ensure that the area
     * of the actions group is touch-target compatible).
     */
    val actionsMinHeight: DimenModel,
    val actionsMinWidth: DimenModel
)
