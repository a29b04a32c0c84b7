/*
 * Holds the button fallbacks: a primary, medium, normal button. It also holds a content alpha
 * animation duration taken from the shared slow move-transition animation token.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

public object ButtonDefaults {
  public val rank: Button.Rank = Button.Rank.PRIMARY
  public val size: Button.Size = Button.Size.MEDIUM
  public val variant: Button.Variant = Button.Variant.NORMAL
  /**
   * Read once, when this object is first used, so it follows that token without being hard-coded
   * here.
   */
  public val contentAlphaAnimationDuration: Int =
    marketStyleDictionaryAnimations.coreAnimationMoveTransitionSlowSpeedDuration
}
