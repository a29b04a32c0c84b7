/*
 * Maps a stylesheet plus coachmark inputs to a coachmark style by forwarding both to
 * mapCoachmarkStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle

/**
 * Same inputs as CoachmarkDialogStyleFunction, different result type.
 */
internal object CoachmarkStyleFunction :
  (MarketStylesheet, CoachmarkStyleInputs) -> MarketCoachmarkStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: CoachmarkStyleInputs
  ): MarketCoachmarkStyle = mapCoachmarkStyle(stylesheet, inputs)
}
