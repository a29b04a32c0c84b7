/*
 * Wraps mapSwipeActionsStyle as a stateless function object that derives the swipe actions style
 * from the stylesheet alone.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle

internal object SwipeActionsStyleMapper : (MarketStylesheet) -> MarketSwipeActionsStyle {

  override fun invoke(stylesheet: MarketStylesheet) =
    stylesheet.mapSwipeActionsStyle()
}
