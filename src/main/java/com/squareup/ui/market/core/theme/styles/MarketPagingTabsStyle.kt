/*
 * Groups the values that size, space, color and animate a paging tab strip, nesting the row and
 * indicator settings as their own data classes.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** The style for the MarketPagingTabs component. */
data class MarketPagingTabsStyle(
  val tabStyle: MarketTabStyle,
  val rowStyle: RowStyle,
  val indicatorStyle: IndicatorStyle,
  val overflowGradientWidth: DimenModel,
  val gradientColor: MarketColor,
  val selectionOffset: DimenModel,
  val dividerStyle: MarketDividerStyle,
) {
  /**
   * Padding above and below the tab row, plus the horizontal spacing within it, all as DimenModel
   * values.
   */
  data class RowStyle(
    val topPadding: DimenModel,
    val bottomPadding: DimenModel,
    val horizontalSpacing: DimenModel,
  )

  /**
   * The indicator's color is a MarketStateColors rather than one MarketColor, and its animation
   * duration is a plain Int in milliseconds.
   */
  data class IndicatorStyle(
    val height: DimenModel,
    val color: MarketStateColors,
    val animationDurationMs: Int,
    val cornerRadius: DimenModel,
  )
}
