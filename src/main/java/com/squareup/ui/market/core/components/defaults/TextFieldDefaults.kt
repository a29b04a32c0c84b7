/*
 * The floating label tween length comes from the same slow move-transition token that
 * ButtonDefaults uses.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations

public object TextFieldDefaults {
  public val floatingLabelTweenDuration: Int = marketStyleDictionaryAnimations.coreAnimationMoveTransitionSlowSpeedDuration
}
