package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import com.squareup.ui.market.layout.findById
import kotlin.math.max

/**
 * Lays out the footer in one row if possible, otherwise the step indicator is moved into a second row.
 */
internal class CoachmarkFooterMeasurePolicy(
  private val config: Config
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The text link group is required and throws if absent; the step indicator is optional.
    val linkMeasurable = measurables.findById(CoachmarkLayoutIds.TextLinkGroupId)!!
    val stepIndicatorMeasurable = measurables.findById(CoachmarkLayoutIds.StepIndicatorId)

    // The step indicator is measured without constraints.
    val linkPlaceable = linkMeasurable.measure(constraints)
    // Unbounded constraints let the step indicator report its natural width, so it is never
    // squeezed by the link.
    val stepIndicatorPlaceable = stepIndicatorMeasurable?.measure(Constraints())

    // If the link measures narrower than its max intrinsic width, the content is wider than the
    // given constraints and the step indicator needs to move to a second row. It also moves when
    // the link and step indicator together are wider than the given constraints.
    val placeStepIndicatorOnNewLine =
      linkPlaceable.width < linkMeasurable.maxIntrinsicWidth(Int.MAX_VALUE) ||
        linkPlaceable.width + (stepIndicatorPlaceable?.width ?: 0) > constraints.maxWidth
    // Zero keeps everything on one row; otherwise the second row starts below the taller of the
    // two placeables plus spacing.
    val secondRowYOffset = if (placeStepIndicatorOnNewLine) {
      config.verticalSpacingPx + max(linkPlaceable.measuredHeight, stepIndicatorPlaceable?.measuredHeight ?: 0)
    } else {
      0
    }

    // Footer height is the one-row height plus the second-row offset, e.g. 48 + (8 + 40) = 96 px
    // when wrapped.
    val coachmarkHeight = config.rowHeightPx + secondRowYOffset

    // Width always fills the max constraint so the end-aligned indicator lands at the right edge.
    return layout(
      width = constraints.maxWidth,
      height = constraints.constrainHeight(coachmarkHeight)
    ) {
      linkPlaceable.placeRelative(0, 0)
      if (stepIndicatorPlaceable != null) {
        // On one row the indicator hugs the end edge; on a wrapped row it shifts back by its start
        // padding to align under the link.
        stepIndicatorPlaceable.placeRelative(
          x = if (placeStepIndicatorOnNewLine) {
            -config.stepIndicatorPaddingStart
          } else {
            constraints.maxWidth - stepIndicatorPlaceable.measuredWidth
          },
          y = if (placeStepIndicatorOnNewLine) {
            linkPlaceable.height + config.verticalSpacingPx
          } else {
            0
          }
        )
      }
    }
  }

  data class Config(
    val verticalSpacingPx: Int,
    val rowHeightPx: Int,
    val stepIndicatorPaddingStart: Int
  )
}
