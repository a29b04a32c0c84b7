/*
 * Wraps the plus icon in a composable painter factory, so the painter is created on each call and
 * sized by the numpad style's secondary icon size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal class MarketNumpadPlusIcon(
  private val style: MarketNumpadStyle,
) : @Composable () -> Painter {

  @Composable
  override fun invoke(): Painter {
    // Uses the secondary size, whereas done uses primary and backspace uses tertiary.
    return MarketIcons.plus().withIntrinsicSize(style.secondary.iconSize.toDpSize())
  }
}
