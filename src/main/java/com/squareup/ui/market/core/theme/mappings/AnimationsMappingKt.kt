/*
 * Converts the stylesheet's animation tokens into MarketStylesheet.Animations, with one Transition
 * each for entering, exiting and moving. Each transition pairs a cubic Bézier easing, built from
 * its token's two control points, with three durations for slow, moderate and fast speed. The
 * function only copies token values and does no arithmetic on them.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.CubicBezierPoints
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

internal fun mapAnimations(
  stylesheet: MarketStylesheet
): MarketStylesheet.Animations {
  // The local only shortens the repeated token reads. The explicit type names the style dictionary
  // section the tokens come from.
  val animationTokens: MarketStyleDictionary.Animations = stylesheet.animationTokens
  // Each CubicBezierPoints takes control point 1 as x1, y1 and control point 2 as x2, y2, in that
  // order. The moderate-speed token feeds the parameter named modSpeedDuration. Swapping either
  // pair would change the curve or the timing of that transition.
  return MarketStylesheet.Animations(
    enter = MarketStylesheet.Animations.Transition(
      easing = CubicBezierPoints(
        x1 = animationTokens.coreAnimationEnterTransitionEasing.controlPoint1X,
        y1 = animationTokens.coreAnimationEnterTransitionEasing.controlPoint1Y,
        x2 = animationTokens.coreAnimationEnterTransitionEasing.controlPoint2X,
        y2 = animationTokens.coreAnimationEnterTransitionEasing.controlPoint2Y
      ),
      slowSpeedDuration = animationTokens.coreAnimationEnterTransitionSlowSpeedDuration,
      modSpeedDuration = animationTokens.coreAnimationEnterTransitionModerateSpeedDuration,
      fastSpeedDuration = animationTokens.coreAnimationEnterTransitionFastSpeedDuration
    ),
    exit = MarketStylesheet.Animations.Transition(
      easing = CubicBezierPoints(
        x1 = animationTokens.coreAnimationExitTransitionEasing.controlPoint1X,
        y1 = animationTokens.coreAnimationExitTransitionEasing.controlPoint1Y,
        x2 = animationTokens.coreAnimationExitTransitionEasing.controlPoint2X,
        y2 = animationTokens.coreAnimationExitTransitionEasing.controlPoint2Y
      ),
      slowSpeedDuration = animationTokens.coreAnimationExitTransitionSlowSpeedDuration,
      modSpeedDuration = animationTokens.coreAnimationExitTransitionModerateSpeedDuration,
      fastSpeedDuration = animationTokens.coreAnimationExitTransitionFastSpeedDuration
    ),
    move = MarketStylesheet.Animations.Transition(
      easing = CubicBezierPoints(
        x1 = animationTokens.coreAnimationMoveTransitionEasing.controlPoint1X,
        y1 = animationTokens.coreAnimationMoveTransitionEasing.controlPoint1Y,
        x2 = animationTokens.coreAnimationMoveTransitionEasing.controlPoint2X,
        y2 = animationTokens.coreAnimationMoveTransitionEasing.controlPoint2Y
      ),
      slowSpeedDuration = animationTokens.coreAnimationMoveTransitionSlowSpeedDuration,
      modSpeedDuration = animationTokens.coreAnimationMoveTransitionModerateSpeedDuration,
      fastSpeedDuration = animationTokens.coreAnimationMoveTransitionFastSpeedDuration
    )
  )
}
