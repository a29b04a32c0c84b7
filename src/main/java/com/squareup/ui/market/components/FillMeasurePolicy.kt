/*
 * Measures and places one row of equal-width buttons, treating the first measurable as the "more"
 * overflow button and the rest as buttons. calculateLineIntrinsics either fits every button at the
 * widest button's width and drops the more button, or counts how many fit after it;
 * buttonWidthsMatchingTotal then splits the chosen width evenly. lineMeasureAndLayout takes those
 * intrinsics, measures the visible buttons at their widths and places them with the more button.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.layout.AlignArrangerState
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.EndToStart
import com.squareup.ui.market.layout.LineArrangerState
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.layout

/**
 * MeasurePolicy for contained buttons, which expect to fill the width of their constraints.
 */
internal class FillMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int
) : SingleRowMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {
  private val placer: Placer<LineArrangerState, AlignArrangerState> =
    Placer(EndToStart(spacingPx), CenterVertically)

  /**
   * Reports the width of all buttons at the widest one's width, leaving out the more button; e.g.
   * three buttons up to 80 wide with spacing 8 give 3*80 + 2*8 = 256.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    val nonMoreMeasurables = measurables.subList(1, measurables.size)
    val maxDesiredButtonWidth = nonMoreMeasurables.maxOf { it.maxIntrinsicWidth(height) }
    return nonMoreMeasurables.size * maxDesiredButtonWidth + (nonMoreMeasurables.size - 1) * spacingPx
  }

  override fun calculateLineIntrinsics(
    measurables: List<Measurable>,
    constraints: Constraints,
    spacingPx: Int
  ): LineIntrinsics {
    val desiredWidths = measurables.map { it.maxIntrinsicWidth(Constraints.Infinity) }

    val buttonDesiredWidths = desiredWidths.subList(1, desiredWidths.size)
    val nonMoreMeasurables = measurables.subList(1, measurables.size)

    // Every button is sized to the widest desired width, so the row needs n copies of it plus n-1
    // gaps.
    val desiredTotalWidth =
      buttonDesiredWidths.max() * nonMoreMeasurables.size + (nonMoreMeasurables.size - 1) * spacingPx

    // If the buttons can all be their largest possible width, there will be no more
    // button needed
    if (desiredTotalWidth <= constraints.maxWidth) {
      // Raising the total to the minimum width makes the buttons stretch to fill it rather than
      // leave space.
      val usedWidth = constraints.constrainWidth(desiredTotalWidth)
      val visibleButtonWidths =
        buttonWidthsMatchingTotal(
          totalButtonWidth = usedWidth,
          spacingPx = spacingPx,
          visibleButtons = nonMoreMeasurables.size
        )
      return LineIntrinsics(
        null,
        nonMoreMeasurables.size,
        usedWidth,
        visibleButtonWidths,
        nonMoreMeasurables,
        visibleButtonWidths
      )

      // Otherwise figure out how many buttons can be shown and still fit within the max
      // constraints
    } else {

      val moreButtonPlaceable = measurables[0].measure(Constraints.fixedWidth(desiredWidths[0]))
      // Here the more button keeps its desired width plus one gap.
      var usedWidth: Int = moreButtonPlaceable.width + spacingPx
      var maxVisibleButtonWidth = 0
      var visibleButtonCount = 0
      while (visibleButtonCount < buttonDesiredWidths.size) {
        // Stops at once when the more button and its gap alone fill the width.
        if (usedWidth >= constraints.maxWidth) break
        val offset = 1
        maxVisibleButtonWidth = maxOf(maxVisibleButtonWidth, buttonDesiredWidths[visibleButtonCount])
        // A count is kept only if every visible button, widened to the widest so far, still fits;
        // e.g. maxWidth 300, more 40, spacing 8, desired [100, 120, 90] gives 148, 296, then 424,
        // so two stay visible.
        val potentiallyUsedWidth =
          moreButtonPlaceable.width + (maxVisibleButtonWidth + spacingPx) * (visibleButtonCount + offset)
        if (potentiallyUsedWidth > constraints.maxWidth) {
          break
        } else {
          usedWidth = potentiallyUsedWidth
        }
        visibleButtonCount += offset
      }

      usedWidth = constraints.constrainWidth(usedWidth)

      val newWidths =
        buttonWidthsMatchingTotal(
          usedWidth - moreButtonPlaceable.width - spacingPx,
          spacingPx,
          visibleButtonCount.coerceAtLeast(1)
        )
      // Visible buttons take the even widths, followed by the desired widths of the hidden ones.
      val visibleButtonWidths = newWidths + buttonDesiredWidths.subList(visibleButtonCount, buttonDesiredWidths.size)

      return LineIntrinsics(
        moreButtonPlaceable,
        visibleButtonCount,
        usedWidth,
        visibleButtonWidths,
        nonMoreMeasurables.subList(0, visibleButtonCount),
        newWidths
      )
    }
  }

  /**
   * Splits a total into equal widths after removing the gaps, giving the leftover pixels one each
   * to the first buttons; e.g. 100 total, spacing 10, three buttons: 80 / 3 = 26 remainder 2, so
   * [27, 27, 26].
   */
  private fun buttonWidthsMatchingTotal(
    totalButtonWidth: Int,
    spacingPx: Int,
    visibleButtons: Int
  ): List<Int> {
    val widthWithoutSpacing = totalButtonWidth - spacingPx * (visibleButtons - 1)
    val baseSize = widthWithoutSpacing / visibleButtons
    val remainder = widthWithoutSpacing - baseSize * visibleButtons
    return (0 until visibleButtons).map { index: Int -> if (index < remainder) baseSize + 1 else baseSize }
  }

  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    val usedWidth = constraints.constrainWidth(intrinsics.usedWidth)
    val totalWidth: Int = intrinsics.visibleButtons * spacingPx +
      (intrinsics.moreButtonPlaceable?.run { spacingPx + width } ?: 0)

    val visibleButtonWidths = intrinsics.visibleButtonsDesiredWidths
    val placeables =
      intrinsics.visibleButtonsMeasurables.mapIndexed { index, measurable ->
        measurable.measure(Constraints.fixedWidth(visibleButtonWidths[index]))
      }
    return layout(
      placer,
      constraints,
      buttonsAndExtra(placeables, intrinsics.moreButtonPlaceable)
    )
  }
}
