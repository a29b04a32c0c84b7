/*
 * Holds the measurement results for one line of buttons, with an optional more-button placeable.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class LineIntrinsics(
  val moreButtonPlaceable: Placeable?,
  val visibleButtons: Int,
  val usedWidth: Int,
  val desiredButtonWidths: List<Int>,
  val visibleButtonsMeasurables: List<Measurable>,
  val visibleButtonsDesiredWidths: List<Int>
) {
  /**
   * True only when every desired width has a visible button, e.g. 4 visible of 4 widths.
   */
  val allButtonsFit: Boolean
    get() = visibleButtons == desiredButtonWidths.size

  /**
   * Returns null without calling block when moreButtonPlaceable is null.
   */
  fun <T> withMoreButtonPlaceable(block: (moreButtonPlaceable: Placeable) -> T) =
    moreButtonPlaceable?.let(block)
}
