/*
 * Supplies one fixed set of animation tokens as a single anonymous implementation of
 * MarketStyleDictionary.Animations, created once when this file's class initialises and then
 * shared by every reader. Each member returns a constant, so nothing changes and reads can happen
 * in any order. Curves are built from four Float arguments, and durations are plain Ints with no
 * unit attached in this code. Several component tokens repeat core numbers as separate literals,
 * so changing a core token does not change the segmented control, modal, tooltip or header tokens.
 */
@file:JvmName("AdaptiveMarketStyleDictionaryAnimationsKt")

package com.squareup.ui.market.designtokens.market

/**
 * Animatable duration and curve tokens.
 */
val marketStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  object : MarketStyleDictionary.Animations {
    // The move curve's four arguments are used by no other token, and the enter curve below has
    // its own set as well.
    override val coreAnimationMoveTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.76f, 0.0f, 0.24f, 1.0f)
    override val coreAnimationEnterTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.26f, 0.1f, 0.48f, 1.0f)
    // These four exit values reappear unchanged in the segmented control curve and in all six
    // modal enter and exit curves below.
    override val coreAnimationExitTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    // At fast speed, move, enter and exit are all 100; the three differ only for exit, at moderate
    // (160 against 240) and slow (300 against 400).
    override val coreAnimationMoveTransitionFastSpeedDuration: Int = 100
    override val coreAnimationEnterTransitionFastSpeedDuration: Int = 100
    override val coreAnimationExitTransitionFastSpeedDuration: Int = 100
    override val coreAnimationMoveTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationEnterTransitionModerateSpeedDuration: Int = 240
    override val coreAnimationExitTransitionModerateSpeedDuration: Int = 160
    override val coreAnimationMoveTransitionSlowSpeedDuration: Int = 400
    override val coreAnimationEnterTransitionSlowSpeedDuration: Int = 400
    override val coreAnimationExitTransitionSlowSpeedDuration: Int = 300
    // The value 300 equals the slow exit duration, but it is its own literal.
    override val segmentedControlAnimationDuration: Int = 300
    override val segmentedControlAnimationEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    // Every modal enter duration is 240 and every exit duration is 160, the same numbers as the
    // moderate core enter and exit tokens.
    override val modalFullAnimationEnterTransitionDuration: Int = 240
    override val modalFullAnimationEnterTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    override val modalFullAnimationExitTransitionDuration: Int = 160
    override val modalFullAnimationExitTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    override val modalPartialAnimationEnterTransitionDuration: Int = 240
    override val modalPartialAnimationEnterTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    override val modalPartialAnimationExitTransitionDuration: Int = 160
    override val modalPartialAnimationExitTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    override val modalDialogAnimationEnterTransitionDuration: Int = 240
    override val modalDialogAnimationEnterTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    override val modalDialogAnimationExitTransitionDuration: Int = 160
    override val modalDialogAnimationExitTransitionEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0.0f, 0.74f, 0.0f)
    // The dialog duration and all six viewport-specific modal durations are 500, so narrow, medium
    // and wide viewports get the same timing.
    override val modalDialogAnimationDuration: Int = 500
    override val modalFullNarrowViewportAnimationDuration: Int = 500
    override val modalFullMediumViewportAnimationDuration: Int = 500
    override val modalFullWideViewportAnimationDuration: Int = 500
    override val modalPartialNarrowViewportAnimationDuration: Int = 500
    override val modalPartialMediumViewportAnimationDuration: Int = 500
    override val modalPartialWideViewportAnimationDuration: Int = 500
    // Both tooltip durations are 240, the moderate move and enter value.
    override val tooltipTriggerAnimationFadeTransitionDuration: Int = 240
    override val tooltipAnimationMoveTransitionDuration: Int = 240
    // No other token uses this curve's arguments, and its duration of 3000 is the longest in the
    // set.
    override val skeletonLoaderAnimationEasing: MarketStyleDictionary.MarketAnimationCurve =
      MarketStyleDictionary.MarketAnimationCurve(0.0f, 0.0f, 1.0f, 1.0f)
    override val skeletonLoaderAnimationDuration: Int = 3000
    // The value 160 matches the moderate exit duration.
    override val headerMainTextTransitionDuration: Int = 160
  }
