package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Spacing and divider dimensions of a toast, with the margins for its
 * one, two and three row layouts.
 */
data class MarketToastLayoutStyle(
  val startMargin: DimenModel,
  val iconMargin: DimenModel,
  val endMargin: DimenModel,
  val buttonsHorizontalMargin: DimenModel,
  val buttonDividerWidth: DimenModel,
  val buttonDividerHeight: DimenModel,
  val progressIndicatorHeight: DimenModel,
  val oneRow: SameLine,
  val twoRows: TwoButtonsBelow,
  val threeRows: EachButtonBelow
) {
  /**
   * Margins for the one row layout.
   */
  data class SameLine(
    val topMargin: DimenModel,
    val bottomMargin: DimenModel,

    /** Horizontal margin around the text. */
    val textHorizontalMargin: DimenModel
  )

  /**
   * Margins for the two row layout.
   */
  data class TwoButtonsBelow(
    val topMargin: DimenModel,
    val verticalSpacing: DimenModel,
    val bottomMargin: DimenModel
  )

  /**
   * Margins for the three row layout.
   */
  data class EachButtonBelow(
    val topMargin: DimenModel,
    val verticalSpacing: DimenModel,
    val bottomMargin: DimenModel,
  )
}
