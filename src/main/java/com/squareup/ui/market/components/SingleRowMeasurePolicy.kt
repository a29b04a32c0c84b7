/*
 * Measures a row of buttons whose first child is an overflow element and decides from max
 * intrinsic widths how many buttons fit on one line. measure builds LineIntrinsics and stores the
 * visible count in the shared ButtonGroupState. If not every button fits and overflow is not
 * Ellipsis, it stacks the buttons vertically at the widest button's width; otherwise it hands off
 * to the subclass's lineMeasureAndLayout. The intrinsic size overrides follow the same choice:
 * Ellipsis keeps a single line, and any other overflow sizes for a vertical stack.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

import com.squareup.ui.market.components.MarketButtonGroup.ArrangementOverflow
import com.squareup.ui.market.layout.AlignArrangerState
import com.squareup.ui.market.layout.CenterHorizontally
import com.squareup.ui.market.layout.LineArrangerState
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.TopToBottom
import com.squareup.ui.market.layout.layout

/**
 * Main measurement depending on width required by buttons
 */
internal abstract class SingleRowMeasurePolicy(
  val spacingPx: Int,
  val overflow: MarketButtonGroup.ArrangementOverflow,
  val state: ButtonGroupState,
  val maximumVisibleButtons: Int
) : MeasurePolicy {

  /**
   * Centers each button horizontally and stacks them top to bottom with spacingPx gaps; only
   * stackMeasureAndLayout uses it.
   */
  private val stackPlacer: Placer<AlignArrangerState, LineArrangerState> =
    Placer(CenterHorizontally, TopToBottom(spacingPx))

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val intrinsics = calculateLineIntrinsics(measurables, constraints, spacingPx)
    // Written on every measure pass, so the state holds the count from the latest measurement,
    // even when the stack branch is taken.
    state.visibleButtonsCount = intrinsics.visibleButtons
    return when {
      !intrinsics.allButtonsFit && overflow !is ArrangementOverflow.Ellipsis -> {
        // Index 0 is the overflow element, so it is dropped and only the buttons are stacked.
        stackMeasureAndLayout(measurables.subList(1, measurables.size), intrinsics, constraints)
      }

      else -> lineMeasureAndLayout(intrinsics, constraints)
    }
  }

  protected abstract fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    // Counts only the buttons, with one gap between each pair; four measurables give three buttons
    // and two gaps.
    return measurables.subList(1, measurables.size).sumOf { it.maxIntrinsicWidth(height) } +
        (measurables.size - 2) * spacingPx
  }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    return when {
      // With only one child there are no buttons, so that child's width is used.
      measurables.size == 1 -> measurables.first().maxIntrinsicWidth(height)
      // Buttons can hide behind the overflow element in Ellipsis mode, so its width is the
      // narrowest usable width.
      overflow is ArrangementOverflow.Ellipsis -> measurables[0].maxIntrinsicWidth(height)
      else -> measurables.subList(1, measurables.size).maxOf { it.maxIntrinsicWidth(height) }
    }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    // Ellipsis keeps one line at the tallest child's height; any other overflow stacks the
    // buttons, summing their heights plus gaps.
    return when (overflow) {
      is ArrangementOverflow.Ellipsis -> minIntrinsicHeight(measurables, width)
      else -> measurables
          .subList(1, measurables.size)
          .let { buttons -> buttons.sumOf { it.minIntrinsicHeight(width) } + (buttons.lastIndex * spacingPx) }
    }
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    // Includes the overflow element at index 0 along with the buttons.
    return measurables.maxOf { it.minIntrinsicHeight(width) }
  }

  /**
   * Calculates intrinsic widths, also providing tools for measurement depending on width
   */
  protected open fun calculateLineIntrinsics(
    measurables: List<Measurable>,
    constraints: Constraints,
    spacingPx: Int
  ): LineIntrinsics {

    val maxIntrinsics = measurables.map { it.maxIntrinsicWidth(Constraints.Infinity) }
    val buttonMeasurables = measurables.subList(1, measurables.size)
    val buttonsMaxIntrinsics = maxIntrinsics.subList(1, maxIntrinsics.size)

    // Example: widths 40, 60 and 50 with spacing 8 give 150 + 2 * 8 = 166.
    val requiredButtonsWidth = buttonsMaxIntrinsics.sum() +
        buttonsMaxIntrinsics.lastIndex * spacingPx

    // Both the button-count cap and the width limit must hold before the overflow element is
    // skipped.
    val allButtonsFit = buttonMeasurables.size <= maximumVisibleButtons &&
        requiredButtonsWidth <= constraints.maxWidth

    return when {
      allButtonsFit -> LineIntrinsics(
          moreButtonPlaceable = null,
          visibleButtons = buttonsMaxIntrinsics.size,
          usedWidth = requiredButtonsWidth,
          desiredButtonWidths = buttonsMaxIntrinsics,
          visibleButtonsMeasurables = buttonMeasurables,
          visibleButtonsDesiredWidths = buttonsMaxIntrinsics
      )
      else -> {
        // The overflow element is measured at its exact max intrinsic width, and that width is
        // reserved before any button.
        val overflowPlaceable = measurables[0].measure(Constraints.fixedWidth(maxIntrinsics[0]))
        var visibleButtons = 0
        var usedWidth = overflowPlaceable.width
        var requiredWidth = overflowPlaceable.width
        // This is a greedy pass that stops at the first button that does not fit or at the cap.
        // Example: maxWidth 200, overflow 30, spacing 8, buttons 80 and 90 give 118, then 216 >
        // 200, so visibleButtons is 1 and usedWidth is 118.
        for (buttonWidth in buttonsMaxIntrinsics) {
          requiredWidth += spacingPx + buttonWidth
          if (visibleButtons >= maximumVisibleButtons || requiredWidth > constraints.maxWidth) {
            break
          }
          visibleButtons++
          usedWidth = requiredWidth
        }
        LineIntrinsics(
            moreButtonPlaceable = overflowPlaceable,
            visibleButtons = visibleButtons,
            usedWidth = usedWidth,
            desiredButtonWidths = buttonsMaxIntrinsics,
            visibleButtonsMeasurables = buttonMeasurables.subList(0, visibleButtons),
            visibleButtonsDesiredWidths = buttonsMaxIntrinsics.subList(0, visibleButtons)
        )
      }
    }
  }

  /**
   * Measure and layout when current width cannot fit all buttons.
   * All buttons have the same width, width of a widest buttons
   */
  private fun MeasureScope.stackMeasureAndLayout(
    buttonMeasurables: List<Measurable>,
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    // Throws if there are no buttons to size from.
    val widestButton = intrinsics.desiredButtonWidths.maxOrNull()
        ?: error("No measured buttons!")
    // The widest width is clamped into the incoming constraints, so a button wider than maxWidth
    // is narrowed.
    val constrainedWidth = constraints.constrain(Constraints.fixedWidth(widestButton))
    val buttonPlaceables = buttonMeasurables.map { it.measure(constrainedWidth) }
    return layout(stackPlacer, constraints, buttonPlaceables)
  }
}
