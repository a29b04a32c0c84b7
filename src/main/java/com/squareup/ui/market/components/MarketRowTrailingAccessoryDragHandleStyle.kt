/*
 * Supplies the trailing drag handle style from the stylesheet that MarketContext exposes, the same
 * property the leading style reads; it is read again on every composable call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.theme.marketStylesheet

private object MarketRowTrailingAccessoryDragHandleStyle : @Composable () -> MarketDragHandleStyle {
  @Composable
  override fun invoke(): MarketDragHandleStyle =
      MarketContext.marketStylesheet().dragHandleStyle
}
