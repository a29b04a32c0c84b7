/*
 * Supplies the painter for the tile's remove button by invoking the minus icon, and it can be
 * called only from composable code.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object MarketItemTileRemoveButtonIcon {
  @Composable
  fun painter(): Painter = MarketIcons.minus()
}
