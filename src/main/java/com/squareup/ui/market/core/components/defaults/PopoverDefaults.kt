/*
 * Chooses popover timing and presentation. The transition duration is the moderate move-transition
 * token converted to Long, and the type depends on the stylesheet's horizontal size class.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

public object PopoverDefaults {
  public val moderateTransitionDuration: Long =
    marketStyleDictionaryAnimations.coreAnimationMoveTransitionModerateSpeedDuration.toLong()

  /**
   * Only a COMPACT horizontal size class gives a Sheet. Every other class falls to the else branch
   * and gets a Popover.
   */
  public fun type(stylesheet: MarketStylesheet): Popover.Type = when (stylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.COMPACT -> Popover.Type.Sheet
    else -> Popover.Type.Popover
  }
}
