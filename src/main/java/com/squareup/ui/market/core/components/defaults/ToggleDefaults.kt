/*
 * Supplies the toggle swipe tween duration from the design tokens' fast move transition speed.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

internal object ToggleDefaults {
  val swipeTweenDuration = marketStyleDictionaryAnimations
      .coreAnimationMoveTransitionFastSpeedDuration
}
