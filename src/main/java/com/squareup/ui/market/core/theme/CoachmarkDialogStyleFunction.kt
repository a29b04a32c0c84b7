/*
 * Maps a stylesheet plus coachmark inputs to an anchored dialog style, forwarding both unchanged
 * to mapCoachmarkDialogStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCoachmarkDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle

/**
 * Takes the same CoachmarkStyleInputs as CoachmarkStyleFunction but yields the dialog style
 * instead.
 */
internal object CoachmarkDialogStyleFunction :
  (MarketStylesheet, CoachmarkStyleInputs) -> MarketAnchoredDialogStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: CoachmarkStyleInputs
  ): MarketAnchoredDialogStyle = mapCoachmarkDialogStyle(stylesheet, inputs)
}
