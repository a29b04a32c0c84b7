/*
 * Wraps the check-mark icon in a composable painter factory, so the painter is created on each
 * call and sized by the numpad style's primary icon size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal class MarketNumpadDoneIcon(
  private val style: MarketNumpadStyle,
) : @Composable () -> Painter {

  @Composable
  override fun invoke(): Painter {
    // Uses the primary size, whereas backspace uses tertiary and plus uses secondary.
    return MarketIcons.check().withIntrinsicSize(style.primary.iconSize.toDpSize())
  }
}
