/*
 * Supplies the drag handle style from the stylesheet that MarketContext exposes; it keeps no
 * field, so each composable call reads the stylesheet again.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.theme.marketStylesheet

private object MarketRowLeadingAccessoryDragHandleStyle : @Composable () -> MarketDragHandleStyle {
  @Composable
  override fun invoke(): MarketDragHandleStyle =
      MarketContext.marketStylesheet().dragHandleStyle
}
